package com.dordevio.phone.ui.dialog;

import android.content.Context;

import com.dordevio.phone.ui.event.UnlockEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks whether to unlock a wallpaper; 确定 posts an UnlockEvent.
 */
public class LockDialog extends ConfirmDialog {

    public LockDialog(Context context, String message) {
        super(context, message);
    }

    @Override
    protected void onConfirm() {
        EventBus.getDefault().post(new UnlockEvent());
        dismiss();
    }
}
