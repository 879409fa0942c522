/*
 * Shows a three-page guide. onCreate inflates the layout, binds the ViewPager and registers with
 * EventBus. It then builds three GuideFragments and hands them to a ViewPagerAdapter. Each
 * GuideEvent received while registered moves the pager forward one page and stops at the last.
 */
package com.dordevio.phone.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordevio.phone.R;
import com.dordevio.phone.news.adapter.ViewPagerAdapter;
import com.dordevio.phone.ui.event.GuideEvent;
import com.dordevio.phone.ui.fragment.GuideFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuidePagerActivity extends AppCompatActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ArrayList<Fragment>mFragmentArrayList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_pager);
        ButterKnife.bind(this);
        // Registration must happen before any GuideEvent is posted. onDestroy unregisters so the
        // bus keeps no reference to a destroyed activity.
        EventBus.getDefault().register(this);
        initFragmentList();
        initWidget();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化fragment list,将三个fragment加入list
     */
    private void initFragmentList() {

        // The loop index becomes the "type" argument, so pages 0, 1 and 2 receive types 0, 1 and
        // 2.
        for (int i = 0; i <3 ; i++) {
            //向fragment传值
            GuideFragment guideFragment=new GuideFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("type",i);
            guideFragment.setArguments(bundle);
            mFragmentArrayList.add(guideFragment);
        }
    }

    private void initWidget() {
        ViewPagerAdapter adapter=new ViewPagerAdapter(getSupportFragmentManager());
        // The list must already be filled here, which is why initFragmentList runs before
        // initWidget in onCreate.
        adapter.setFragmentList(mFragmentArrayList);
        viewPager.setAdapter(adapter);
    }

    /**
     * MAIN mode delivers the event on the UI thread, which is needed because the handler changes
     * the ViewPager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(GuideEvent event){
        // Page 0 goes to 1 and page 1 goes to 2. On page 2 no case matches, so the event has no
        // effect.
        switch (viewPager.getCurrentItem()){
            case 0:
                viewPager.setCurrentItem(1);
                break;
            case 1:
                viewPager.setCurrentItem(2);
                break;
        }
    }
}
