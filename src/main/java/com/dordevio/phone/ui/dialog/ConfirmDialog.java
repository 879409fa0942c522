/*
 * Sets up a dialog with no title bar from R.layout.dialog_tip in its constructor and leaves the
 * confirm action to subclasses.
 */
package com.dordevio.phone.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.dordevio.phone.R;

/**
 * A message with 取消, which only closes, and 确定, which runs onConfirm.
 */
public abstract class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, String message) {
        super(context);
        // Must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tip);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        // Confirm does not dismiss on its own; onConfirm has to call dismiss if the dialog should
        // close.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> onConfirm());
    }

    protected abstract void onConfirm();
}
