package com.dordevio.phone.ui.dialog;

import android.content.Context;

import com.dordevio.phone.ui.event.LookMoreEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks whether to see more wallpapers; 确定 posts a LookMoreEvent.
 */
public class LookMoreDialog extends ConfirmDialog {

    public LookMoreDialog(Context context, String message) {
        super(context, message);
    }

    @Override
    protected void onConfirm() {
        EventBus.getDefault().post(new LookMoreEvent());
        dismiss();
    }
}
