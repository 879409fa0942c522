package com.dordevio.phone.view.adapter;

import android.support.v4.app.FragmentManager;

import com.dordevio.phone.news.adapter.ViewPagerAdapter;

/**
 * The wallpaper tab's pager adapter: the same as the news one.
 */
public class FragmentAdapter extends ViewPagerAdapter {
    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }
}
