/*
 * Drives the feedback screen. An empty submit is refused with a toast, and the counter shows the
 * suggestion's length out of 150. A 151-character text is refused with a toast and leaves the
 * count as it was. A submit with text and a contact answers with a toast, clears both fields and
 * resets the counter to 0/150.
 */
package com.dordevio.phone.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.EditText;
import android.widget.TextView;

import com.dordevio.phone.R;
import com.dordevio.phone.ui.activity.IssueHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IssueHelpTest {

    @Test
    public void feedbackCountsAndAnswersSubmit() {
        IssueHelpActivity a = Robolectric.buildActivity(IssueHelpActivity.class).setup().get();
        EditText suggestion = a.findViewById(R.id.et_input_suggestion);
        EditText contact = a.findViewById(R.id.et_input_contact);
        TextView count = a.findViewById(R.id.tv_count);
        assertEquals("问题反馈", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());

        a.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        // Runs queued main-thread work before the next step.
        shadowOf(Looper.getMainLooper()).idle();

        suggestion.setText("好用");
        assertEquals("2/150", count.getText().toString());
        // Builds 151 'a' characters by replacing each NUL of a 151-char array. That is one over
        // the limit, so the toast appears and the counter keeps 2/150.
        suggestion.setText(new String(new char[151]).replace('\0', 'a'));
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
        assertEquals("2/150", count.getText().toString());

        contact.setText("13800000000");
        a.findViewById(R.id.btn_commit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", suggestion.getText().toString());
        assertEquals("", contact.getText().toString());
        assertEquals("0/150", count.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
