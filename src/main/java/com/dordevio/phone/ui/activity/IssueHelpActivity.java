/*
 * A feedback form with a suggestion field, a contact field and a submit button. initWidget styles
 * the toolbar with a white back icon, a white title and a blue background. initClick attaches a
 * watcher that keeps a character counter for the suggestion field. onViewClicked closes the screen
 * on back. On submit it checks the suggestion, shows a toast and clears both fields.
 */
package com.dordevio.phone.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordevio.phone.R;
import com.dordevio.phone.ui.base.BaseActivity;

/**
 * 问题反馈
 *
 */

public class IssueHelpActivity extends BaseActivity {
    @BindView(R.id.toolbar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.et_input_suggestion)
    EditText mEtInputSuggestion;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.et_input_contact)
    EditText mEtInputContact;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout mToolLayout;
    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.icon_back_white);
        mTitle.setText("问题反馈");
        mTitle.setTextColor(Color.WHITE);
        mToolLayout.setBackgroundResource(R.color.colorBlue1);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the UTF-16 characters in the whole current text, so typing 12 characters
                // shows "12/150".
                int length = s.toString().length();
                // Exactly 150 characters still show "150/150". At 151 a toast appears instead and
                // the counter keeps its last value, while the typed text itself is left as is.
                if (length<=150){
                    mTvCount.setText(length+"/150");
                }else {
                    Toast.makeText(IssueHelpActivity.this, "150字以内", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Both the back icon and the commit button are routed into this one method, which tells them
     * apart by view id.
     */
    @OnClick({R.id.toolbar_onBack, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_onBack:
                finish();
                break;
            case R.id.btn_commit:
                // Only the suggestion is required, and the contact field may be empty. Text of
                // only spaces passes, because isEmpty checks length alone.
                if (TextUtils.isEmpty(mEtInputSuggestion.getText().toString())){
                    Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                    // Clearing the text fires the watcher again, which resets the counter to
                    // "0/150".
                    mEtInputSuggestion.getText().clear();
                    mEtInputContact.getText().clear();
                }

                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }
}
