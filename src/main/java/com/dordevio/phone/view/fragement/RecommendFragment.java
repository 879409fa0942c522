/*
 * Builds the recommend page: an auto-playing banner of three local images, a three-column grid of
 * up to six Hot-type wallpapers, a "more" link and a floating GIF. Wallpapers come from the
 * database when six Hot rows are stored; otherwise request "1" fetches them, all are stored and
 * the first six are shown. Banner taps and each LookMoreEvent open MoreWallpaperActivity, with a
 * flg extra that picks the category. EventBus is registered in initData and unregistered in
 * onDestroy. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.dordevio.phone.view.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dordevio.phone.R;
import com.dordevio.phone.ad.util.Constants;
import com.dordevio.phone.ad.activity.TuiaActivity;
import com.dordevio.phone.ad.util.Tool;
import com.dordevio.phone.db.DbController;
import com.dordevio.phone.https.RequestManager;
import com.dordevio.phone.https.listener.OnWallPaperListener;
import com.dordevio.phone.news.BaseFragment;
import com.dordevio.phone.news.entity.WallPaper;
import com.dordevio.phone.ui.dialog.LookMoreDialog;
import com.dordevio.phone.ui.event.LookMoreEvent;
import com.dordevio.phone.view.activity.MoreWallpaperActivity;
import com.dordevio.phone.view.activity.WallpaperActivity;
import com.dordevio.phone.view.adapter.HotAdapter;
import com.dordevio.phone.view.entity.getWallpaper;
import com.dordevio.phone.view.loader.YouthBannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class RecommendFragment extends BaseFragment implements OnBannerListener, OnWallPaperListener {
    @BindView(R.id.banner)
    Banner mYouthBanner;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_xuanfu)
    GifImageView ivXuanfu;

    private ArrayList<Integer> mImageList = new ArrayList<>();
    private ArrayList<Integer> mBannerImageList = new ArrayList<>();
    private ArrayList<WallPaper> mWallpaperList;
    private boolean isInsert = true;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        registerEventBus();
        initBannerList();

        mWallpaperList = new ArrayList<>();
        // Only Hot-type rows are kept, in the order searchAll returns them.
        for (WallPaper wallPaper : DbController.getInstance(getContext()).searchAll()) {
            if (wallPaper.getType() != Constants.HotTYPE) {
                continue;
            } else {
                // isInsert is cleared once six type-1 rows are listed, so no request is made.
                mWallpaperList.add(wallPaper);
                if (mWallpaperList.size() >= 6) {
                    isInsert = false;
                    break;
                }
            }
        }
        // With fewer than six stored Hot rows, the partial list is dropped; onGetPaperSuccess
        // builds the list again from the response.
        if (isInsert) {
            RequestManager.getInstance().requestWallPaper("1", this);
        } else  {
            initAdapter();
        }
    }

    private void initBannerList() {
        // initBanner passes these three drawables to the banner, so its click positions run from 0
        // to 2.
        mImageList.add(R.drawable.icon_banner_one);
        mImageList.add(R.drawable.icon_banner_two);
        mImageList.add(R.drawable.icon_banner_three);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initBanner();
    }


    public void initAdapter() {
        GridLayoutManager gridLayoutConfig = new GridLayoutManager(getContext(), 3);
        gridLayoutConfig.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        // The floating GIF is visible only when Tool.isDatePass() returns true. Tapping it opens
        // TuiaActivity.
        if (Tool.isDatePass()) {
            ivXuanfu.setVisibility(View.VISIBLE);
        } else {
            ivXuanfu.setVisibility(View.GONE);
        }
        ivXuanfu.setOnClickListener(view -> startActivity(new Intent(getContext(), TuiaActivity.class)));
        recyclerView.setLayoutManager(gridLayoutConfig);
        HotAdapter hotAdapter = new HotAdapter(getContext(), mWallpaperList);
        recyclerView.setAdapter(hotAdapter);
        recyclerView.setItemViewCacheSize(mWallpaperList.size());
        // Every grid tap opens WallpaperActivity with FLAG_MORE and the row's own lock flag; this
        // screen shows no lock dialog.
        hotAdapter.setOnLockListener(position -> {
            WallPaper wallPaper = mWallpaperList.get(position);
            boolean isLock = wallPaper.getLock();
            Intent intent = new Intent(getContext(), WallpaperActivity.class);
            intent.putExtra("icon", wallPaper.getIcon());
            intent.putExtra("flg", Constants.FLAG_MORE);
            intent.putExtra("lock", isLock);
            startActivity(intent);
        });
    }

    private void initBanner() {
        mYouthBanner.setBannerStyle(1);
        mYouthBanner.setImageLoader(new YouthBannerImageLoader());
        mYouthBanner.setImages(mImageList);
        mYouthBanner.setBannerAnimation(Transformer.Default);
        // The banner waits 3000 ms between slides and turns them automatically.
        mYouthBanner.setDelayTime(3000);
        mYouthBanner.isAutoPlay(true);
        mYouthBanner.setIndicatorGravity(6)
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(getContext(), MoreWallpaperActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Positions 0, 1 and 2 each map to a category flag. Any other position starts the activity
        // with no flg extra.
        if (position == 0) {
            intent.putExtra("flg", Constants.FLAG_FENGJING);
        } else if (position == 1) {
           intent.putExtra("flg", Constants.FLAG_JIANZHU);
        } else if (position == 2) {
           intent.putExtra("flg", Constants.FLAG_RENWU);
        }
       getActivity().startActivity(intent);
    }

    @OnClick(R.id.tv_more)
    public void onViewClicked() {
        // The dialog is only shown here; opening the more screen is done in onMore when a
        // LookMoreEvent arrives.
        new LookMoreDialog(getContext(), "是否查看更多壁纸").show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMore(LookMoreEvent moreEvent) {
        Intent intent = new Intent(getContext(), MoreWallpaperActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("flg", Constants.FLAG_MORE);
        getActivity().startActivity(intent);
    }

    private void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    private void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    Unbinder unbinder2;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder2.unbind();
    }

    @Override
    public void onGetPaperSuccess(List<getWallpaper.DataBean> list) {
        // Each item becomes an unlocked Hot row with id i, and every item is inserted into the
        // database, but only indices 0 to 5 enter the list. For example, with 10 items, 10 rows
        // are stored and 6 are shown.
        mWallpaperList = new ArrayList<>();
        for (int i = 0; i < list.size(); i ++) {
            WallPaper wallPaper = new WallPaper();
            wallPaper.setId((long) i);
            wallPaper.setType(Constants.HotTYPE);
            wallPaper.setLock(false);
            wallPaper.setIcon(list.get(i).getWallpaperUrl());
            DbController.getInstance(getContext()).insert(wallPaper);
            if (i < 6) {
                mWallpaperList.add(wallPaper);
            }
        }
        // After the user has left, the views are unbound: the rows stay stored, nothing is shown.
        if (recyclerView != null) {
            initAdapter();
        }
    }

    @Override
    public void onGetPaperFail(int errorCode, String errorMsg) {
        // The callback can arrive after the fragment is detached, when there is no context for a
        // toast.
        if (getContext() != null) {
            Toast.makeText(getContext(), "请检查您的网络设置", Toast.LENGTH_SHORT).show();
        }
    }
}
