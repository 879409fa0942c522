/*
 * Hosts ten news category fragments in a ViewPager under a TabLayout of custom tab views, keeping
 * tab and page in step in both directions. initWidget fills the fragment list and adds the tabs.
 * processLogic then attaches the adapter, selects tab 0 and installs both listeners; the adapter
 * step needs the list filled by initWidget. The selected tab shows its indicator with the
 * TabLayoutTextSize1 style. An unselected tab hides its indicator and uses
 * TabLayoutTextSizeDefault1.
 */
package com.dordevio.phone.view.fragement;

import android.annotation.SuppressLint;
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
import com.dordevio.phone.news.adapter.ViewPagerAdapter;
import com.dordevio.phone.news.fragment.CaijingFragment;
import com.dordevio.phone.news.fragment.GuojiFragment;
import com.dordevio.phone.news.fragment.GuoneiFragment;
import com.dordevio.phone.news.fragment.JunshiFragment;
import com.dordevio.phone.news.fragment.KejiFragment;
import com.dordevio.phone.news.fragment.ShehuiFragment;
import com.dordevio.phone.news.fragment.ShishangFragment;
import com.dordevio.phone.news.fragment.TiyuFragment;
import com.dordevio.phone.news.fragment.ToutiaoFragment;
import com.dordevio.phone.news.fragment.YuleFragment;

import java.util.ArrayList;

public class NewsFragment extends BaseFragment {

    @BindView(R.id.tab_tl_indicator)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Tab i shows tabTitles[i] and selects page i of mFragmentList. The tab loop is fixed at 10, so
     * tabTitles, the fragment list and that bound must change together.
     */
    private String[] tabTitles = {"头条", "军事", "财经", "国际", "国内", "科技", "社会", "时尚", "体育", "娱乐"};
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mViewPager.setOffscreenPageLimit(1);
        CaijingFragment caijingFragment = new CaijingFragment();
        JunshiFragment junshiFragment = new JunshiFragment();
        ToutiaoFragment toutiaoFragment = new ToutiaoFragment();
        GuojiFragment guojiFragment = new GuojiFragment();
        GuoneiFragment guoneiFragment = new GuoneiFragment();
        KejiFragment kejiFragment = new KejiFragment();
        ShehuiFragment shehuiFragment = new ShehuiFragment();
        ShishangFragment shishangFragment = new ShishangFragment();
        TiyuFragment tiyuFragment = new TiyuFragment();
        YuleFragment yuleFragment = new YuleFragment();
        // The order of these adds fixes each fragment's page index, and it must match the order of
        // tabTitles, since tab i selects page i.
        mFragmentList.add(toutiaoFragment);
        mFragmentList.add(junshiFragment);
        mFragmentList.add(caijingFragment);
        mFragmentList.add(guojiFragment);
        mFragmentList.add(guoneiFragment);
        mFragmentList.add(kejiFragment);
        mFragmentList.add(shehuiFragment);
        mFragmentList.add(shishangFragment);
        mFragmentList.add(tiyuFragment);
        mFragmentList.add(yuleFragment);
        // Keeps three pages on each side of the current one alive. This value replaces the limit
        // of 1 set earlier in this method.
        mViewPager.setOffscreenPageLimit(3);
        for (int i = 0; i < 10; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // Each tab gets its own view inflated from tab_text_item. Its text1 child holds the
            // title, and its indicator child is shown or hidden by the selection code.
            @SuppressLint("InflateParams") View tabView = LayoutInflater.from(getContext()).inflate(R.layout.tab_text_item, null);
            TextView textView = tabView.findViewById(R.id.text1);
            textView.setText(tabTitles[i]);
            tab.setCustomView(tabView);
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

    /**
     * Selects the tab, moves the pager to the selected tab without animation, then restyles that
     * tab's text and shows its indicator. Calling select() on a tab that is already selected goes
     * to onTabReselected, which does nothing, so the call from onTabSelected does not loop.
     */
    private void selectTab(int position) {
        mTabLayout.getTabAt(position).select();
        mViewPager.setCurrentItem(mTabLayout.getSelectedTabPosition(), false);
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        View tabView = tab.getCustomView();
        TextView textView = tab.getCustomView().findViewById(R.id.text1);
        TextView indicator = tabView.findViewById(R.id.indicator);
        textView.setTextAppearance(App.getContext(), R.style.TabLayoutTextSize1);
        indicator.setVisibility(View.VISIBLE);
    }

    private void initTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager first. selectTab then sets the same item again and applies the
                // selected style.
                mViewPager.setCurrentItem(tab.getPosition(), false);
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView == null) {
                    tab.setCustomView(R.layout.tab_text_item);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                TextView indicator = tabView.findViewById(R.id.indicator);
                 textView.setTextAppearance(App.getContext(), R.style.TabLayoutTextSizeDefault1);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initAdapter() {
        ViewPagerAdapter mFragmentAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mFragmentAdapter.setFragmentList(mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        // Styles tab 0 directly, because the tab listener is installed only after this call.
        selectTab(0);
    }

    private void initViewPagerListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int currentPosition) {
                // A swipe selects the matching tab. That runs onTabSelected for the new tab and
                // onTabUnselected for the old one, so the styles follow the page.
                mTabLayout.getTabAt(currentPosition).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
