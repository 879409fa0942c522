/*
 * Builds its three child fragments in initData and its tab views in initWidget. Then processLogic
 * attaches the adapter, selects the first tab and adds the listeners. processLogic depends on the
 * other two having run, because the adapter takes mFragmentList and selectTab reads the tab at
 * position 0. The tab listener moves the pager and restyles the tab text and indicator, and the
 * page listener moves the tab back, so swipes and taps stay in step.
 */
package com.dordevio.phone.view.fragement;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dordevio.phone.R;
import com.dordevio.phone.ad.application.App;
import com.dordevio.phone.news.BaseFragment;
import com.dordevio.phone.view.adapter.FragmentAdapter;

import java.util.ArrayList;

/**
 * Hosts three tabs bound to a ViewPager, where tab i drives page i. tabTitles, mFragmentList and
 * the loop bound of 3 must keep the same length.
 */
public class StickFragment extends BaseFragment {
    private static final String TAG = StickFragment.class.getName();

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Order must match mFragmentList: recommend, choiceness, special.
     */
    private String[] tabTitles = {"推荐", " 精选", "专题"};

    /**
     * Filled once in initData and handed to the adapter in initAdapter.
     */
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.fragment_stick;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // With three pages, a limit of 3 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        RecommendFragment recommendFragment = new RecommendFragment();
        ChoicenessFragment choicenessFragment = new ChoicenessFragment();
        SpecialFragment specialFragment = new SpecialFragment();
        mFragmentList.add(recommendFragment);
        mFragmentList.add(choicenessFragment);
        mFragmentList.add(specialFragment);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // Each custom view must contain both text1 and indicator, because the selection code
            // looks up both ids.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.tab_text_item, null);
            ((TextView) v.findViewById(R.id.text1)).setText(tabTitles[i]);
            tab.setCustomView(v);
            mTabLayout.addTab(tab);
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        initAdapter();
        initTabListener();
        initViewPagerListener();
    }

    private void initAdapter() {
        // The child manager is used because the pages live inside this fragment, not directly in
        // the activity.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.setFragmentList(mFragmentList);
        mViewPager.setAdapter(adapter);

        // Runs before initTabListener registers its listener, so the selected style for tab 0 is
        // applied here by hand.
        selectTab(0);
    }

    private void selectTab(int position) {
        mTabLayout.getTabAt(position).select();
        // Reads the selected position back from the tab layout, which here equals position.
        mViewPager.setCurrentItem(mTabLayout.getSelectedTabPosition());
        TabLayout.Tab tab = mTabLayout.getTabAt(position);

        View view = tab.getCustomView();
        TextView tv = tab.getCustomView().findViewById(R.id.text1);
        TextView indicator = view.findViewById(R.id.indicator);

        tv.setTextAppearance(App.getContext(), R.style.TabLayoutTextSize1);
        indicator.setVisibility(View.VISIBLE);
    }

    private void initTabListener() {
        // Selected tabs get the TabLayoutTextSize1 style and a visible indicator; unselected ones
        // return to the default style with the indicator hidden.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager on the page of the tapped tab.
                mViewPager.setCurrentItem(tab.getPosition());
                View cusTab = tab.getCustomView();
                if (cusTab == null)
                    tab.setCustomView(R.layout.tab_text_item);
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                TextView indicator = cusTab.findViewById(R.id.indicator);

                //修改字号
                textView.setTextAppearance(App.getContext(), R.style.TabLayoutTextSize1);
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View cusTab = tab.getCustomView();
                if (cusTab == null)
                    tab.setCustomView(R.layout.tab_text_item);
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                TextView indicator = cusTab.findViewById(R.id.indicator);
                //恢复字号
                textView.setTextAppearance(App.getContext(), R.style.TabLayoutTextSizeDefault1);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initViewPagerListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab runs onTabSelected, which sets the pager to the page already
                // shown, so the two listeners do not bounce back and forth.
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
