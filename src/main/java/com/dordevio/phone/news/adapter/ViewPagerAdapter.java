/*
 * Feeds a ViewPager from one fragment list: the list's order is the page order and its size the
 * page count.
 */
package com.dordevio.phone.news.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the fragments given to setFragmentList, page i showing fragment i.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so the pager has 0 pages until setFragmentList is called.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(List<Fragment> fragmentList) {
        // Keeps the caller's list; notifyDataSetChanged makes the pager recount pages.
        mFragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
