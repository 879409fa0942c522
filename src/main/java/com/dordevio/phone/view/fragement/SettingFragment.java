/*
 * Sets up the settings screen: a yellow toolbar with a title and hidden back button, the version
 * code, clickable rows and an information-flow ad. initWidget styles the views. onViewClicked
 * opens a WebActivity page or IssueHelpActivity. initData loads the ad into frame_ad, sized from
 * the screen width.
 */
package com.dordevio.phone.view.fragement;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordevio.phone.R;
import com.dordevio.phone.ad.helper.InformationFlowHelper;
import com.dordevio.phone.ad.util.Tool;
import com.dordevio.phone.news.BaseFragment;
import com.dordevio.phone.ui.activity.IssueHelpActivity;
import com.dordevio.phone.ui.activity.WebActivity;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.toolbar_onBack)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rl_tool_layout)
    RelativeLayout mToolLayout;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;
    @BindView(R.id.frame_ad)
    FrameLayout mFrameAdLayout;

    @Override
    protected int getContentId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The toolbar background is the yellow color resource, and the back icon is made
        // invisible, so it still takes up its space.
        mToolLayout.setBackgroundResource(R.color.yellow);

        mToolbarTitle.setText(R.string.setting);
        mToolbarTitle.setTextColor(Color.WHITE);
        mToolbarBack.setVisibility(View.INVISIBLE);

        mTvVersionCode.setText(Tool.getVersionCode(getContext()));
    }

    /**
     * Only the R.id cases below act; a click whose id matches no case does nothing.
     */
    @OnClick({R.id.ll_yinsi, R.id.ll_user, R.id.ll_issue, R.id.ll_collection})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_yinsi:
                // Both WebActivity rows pass a title and an int flg: 1 for this row, 2 for the
                // next.
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title","隐私声明");
                intent.putExtra("flg",1);
                startActivity(intent);
                break;
            case R.id.ll_user:
                intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("flg",2);
                startActivity(intent);
                break;
            case R.id.ll_issue:
                intent = new Intent(getContext(), IssueHelpActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        int dw = Tool.getScreenWidth(getContext());
        // The ad width is the px2dip result of the screen width. It is passed with frame_ad as the
        // container and the host activity.
        int width = Tool.px2dip(getContext(), dw);
        InformationFlowHelper.create(getContext()).showInfoAd(mFrameAdLayout, width, 0, getActivity());
    }
}
