/*
 * Builds the bottom TabLayout from mTitles and swaps the matching entry of mFragments into
 * R.id.fl_container; both arrays share indexes. BaseActivity runs initData before initWidget, so
 * the guide activity is started before the first tab is selected, and the first fragment is still
 * added underneath it. showFragment only hides the previous fragment, so each tab keeps its state
 * across switches.
 */
package com.dordevio.phone.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.dordevio.phone.R;
import com.dordevio.phone.ad.util.Constants;
import com.dordevio.phone.ui.base.BaseActivity;
import com.dordevio.phone.view.fragement.NewsFragment;
import com.dordevio.phone.view.fragement.SettingFragment;
import com.dordevio.phone.view.fragement.StickFragment;

/**
 * The main screen: a bottom bar of three tabs, 壁纸, 新闻 and 设置, each showing its fragment. The
 * guide opens over it until its last page clears Constants.IS_FIRST_START.
 */
public class MainActivity extends BaseActivity {
    private final String[] mTitles = {"壁纸", "新闻", "设置"};
    /**
     * Created once per activity instance. Index i must match mTitles[i], because onTabSelected
     * looks up this array by tab position.
     */
    private final Fragment[] mFragments = {new StickFragment(), new NewsFragment(), new SettingFragment()};
    private Fragment mCurrent;

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing key counts as a first start, so the guide keeps opening until GuideFragment
        // writes false.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(Constants.IS_FIRST_START, true)) {
            startActivity(new Intent(this, GuidePagerActivity.class));
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        TabLayout tabLayout = findViewById(R.id.tab_bottom);
        for (String title : mTitles) {
            // Tabs are added unselected, so no selection happens before the listener exists.
            tabLayout.addTab(tabLayout.newTab().setText(title), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(mFragments[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab already shown does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Selecting tab 0 after the listener is attached calls onTabSelected, which adds
        // StickFragment. The tab was unselected, so this counts as a selection, not a reselect.
        tabLayout.getTabAt(0).select();
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Null only on the first call.
        if (mCurrent != null) {
            transaction.hide(mCurrent);
        }
        // The first showing adds the fragment; later showings only unhide it.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_container, fragment);
        }
        // commit applies on a later main-loop pass, but mCurrent is updated now so the next call
        // hides this fragment.
        transaction.commit();
        mCurrent = fragment;
    }
}
