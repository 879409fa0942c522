/*
 * Shows one category of wallpapers in a three-column grid and lets the user open or unlock an
 * item. initData reads the "flg" extra and fills one of four lists with the matching database
 * rows. initWidget relies on flg and those lists, so they must be filled before it runs; it then
 * builds the matching adapter, whose tap listener either starts WallpaperActivity or shows a
 * LockDialog. The activity registers with EventBus in initData and unregisters in onDestroy. In
 * between, onUnlock writes the unlock for the remembered icon and redraws the remembered cell.
 */
package com.dordevio.phone.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordevio.phone.R;
import com.dordevio.phone.ad.util.Constants;
import com.dordevio.phone.ad.util.Logger;
import com.dordevio.phone.db.DbController;
import com.dordevio.phone.news.entity.WallPaper;
import com.dordevio.phone.ui.base.BaseActivity;
import com.dordevio.phone.ui.dialog.LockDialog;
import com.dordevio.phone.ui.event.UnlockEvent;
import com.dordevio.phone.view.adapter.FengjingAdapter;
import com.dordevio.phone.view.adapter.JianzhuAdapter;
import com.dordevio.phone.view.adapter.MoreAdapter;
import com.dordevio.phone.view.adapter.RenWuAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreWallpaperActivity extends BaseActivity {


    @BindView(R.id.toolbar_onBack)
    ImageView toolbarOnBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Used only by onUnlock for the update; every search instead calls DbController.getInstance
     * again.
     */
    private DbController mDbController;
    private RenWuAdapter renWuAdapter;
    private JianzhuAdapter jianzhuAdapter;
    private FengjingAdapter fengjingAdapter;
    /**
     * Category chosen by the caller. It selects which list is filled, which adapter is built and
     * which branch onUnlock takes.
     */
    private int flg;
    /**
     * index and icon describe the most recently tapped item. The tap listeners write them and
     * onUnlock reads them, so an unlock always applies to the last tap.
     */
    private int index;
    private String icon;
    /**
     * Filled only for FLAG_MORE. The three lists below each serve one other category.
     */
    private ArrayList<WallPaper> mWallpaperList = new ArrayList<>();
    private List<WallPaper> fengJingList = new ArrayList<>();
    private List<WallPaper> jianZhuList = new ArrayList<>();
    private List<WallPaper> renWuList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_more_wallpaper;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        registerEventBus();
        mDbController = DbController.getInstance(this);
        // An absent extra gives -1. If -1 matches none of the FLAG_ constants, no list is filled
        // and initWidget falls to its default branch, which shows an empty MoreAdapter grid.
        flg = getIntent().getIntExtra("flg",-1);
        addWallpaper(flg);
    }

    /**
     * Each case scans the whole table once and keeps rows whose type matches, in the order
     * searchAll returns them. It appends without clearing, so a second call would duplicate every
     * entry.
     */
    private void addWallpaper(int flg) {
        switch (flg){
            case Constants.FLAG_FENGJING:
                toolbarTitle.setText("风景");
                for (WallPaper wallPaper : DbController.getInstance(this).searchAll()) {
                    if (wallPaper.getType() == Constants.FengJingTYPE) {
                        fengJingList.add(wallPaper);
                    }
                }
                break;
            case Constants.FLAG_JIANZHU:
                toolbarTitle.setText("建筑");
                for (WallPaper wallPaper : DbController.getInstance(this).searchAll()) {
                    if (wallPaper.getType() == Constants.JianZhuTYPE) {
                        jianZhuList.add(wallPaper);
                    }
                }
                break;
            case Constants.FLAG_RENWU:
                toolbarTitle.setText("人物");
                for (WallPaper wallPaper : DbController.getInstance(this).searchAll()) {
                    if (wallPaper.getType() == Constants.RenWuTYPE) {
                        renWuList.add(wallPaper);
                    }
                }
                break;
            case Constants.FLAG_MORE:
                toolbarTitle.setText("更多");
                for (WallPaper wallPaper : DbController.getInstance(this).searchAll()) {
                    if (wallPaper.getType() == Constants.HotTYPE) {
                        mWallpaperList.add(wallPaper);
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Three columns with every item spanning one column. For example, 7 wallpapers lay out as
        // rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // Each adapter gets the same list object that onUnlock later edits, and index counts
        // positions in that list.
        switch (flg) {
            case Constants.FLAG_FENGJING:
                fengjingAdapter = new FengjingAdapter(this,fengJingList);
                recyclerView.setAdapter(fengjingAdapter);
                // A locked item only shows the unlock dialog. index and icon are stored first so
                // the UnlockEvent that follows knows which item to refresh.
                fengjingAdapter.setOnLockListener(position -> {
                    index = position;
                    WallPaper wallPaper = fengJingList.get(position);
                    icon = wallPaper.getIcon();
                    boolean lock = wallPaper.getLock();
                    if (lock) {
                        new LockDialog(MoreWallpaperActivity.this,"是否解锁此壁纸").show();
                    }else {
                        Intent intent = new Intent(MoreWallpaperActivity.this, WallpaperActivity.class);
                        intent.putExtra("icon",icon);
                        intent.putExtra("flg",flg);
                        intent.putExtra("lock",lock);
                        startActivity(intent);
                    }
                });
                break;
            case Constants.FLAG_JIANZHU:
                jianzhuAdapter = new JianzhuAdapter(this,jianZhuList);
                recyclerView.setAdapter(jianzhuAdapter);
                jianzhuAdapter.setOnLockListener(position -> {
                    index = position;
                    WallPaper wallPaper = jianZhuList.get(position);
                    icon = wallPaper.getIcon();
                    boolean lock = wallPaper.getLock();
                    if (lock) {
                        new LockDialog(MoreWallpaperActivity.this,"是否解锁此壁纸").show();
                    }else {
                        Intent intent = new Intent(MoreWallpaperActivity.this, WallpaperActivity.class);
                        intent.putExtra("icon",icon);
                        intent.putExtra("flg",flg);
                        intent.putExtra("lock",lock);
                        startActivity(intent);
                    }
                });
                break;
            case Constants.FLAG_RENWU:
                renWuAdapter = new RenWuAdapter(this,renWuList);
                recyclerView.setAdapter(renWuAdapter);
                renWuAdapter.setOnLockListener(position -> {
                    index = position;
                    WallPaper wallPaper = renWuList.get(position);
                    icon = wallPaper.getIcon();
                    boolean lock = wallPaper.getLock();
                    if (lock) {
                        new LockDialog(MoreWallpaperActivity.this,"是否解锁此壁纸").show();
                    }else {
                        Intent intent = new Intent(MoreWallpaperActivity.this, WallpaperActivity.class);
                        intent.putExtra("icon",icon);
                        intent.putExtra("flg",flg);
                        intent.putExtra("lock",lock);
                        startActivity(intent);
                    }
                });
                break;
            // Covers FLAG_MORE and any unmatched flg. This listener opens the viewer even for
            // locked items and just forwards the lock flag. No adapter field is kept here, so
            // onUnlock has no cell to refresh for this branch.
            default:
                MoreAdapter moreAdapter = new MoreAdapter(this,mWallpaperList);
                recyclerView.setAdapter(moreAdapter);
                moreAdapter.setOnLockListener(position -> {
                    index = position;
                    WallPaper wallPaper = mWallpaperList.get(position);
                    icon = wallPaper.getIcon();
                    boolean lock = wallPaper.getLock();
                    Intent intent = new Intent(MoreWallpaperActivity.this, WallpaperActivity.class);
                    intent.putExtra("icon",icon);
                    intent.putExtra("flg",flg);
                    intent.putExtra("lock",lock);
                    startActivity(intent);
                });
                break;
        }
        // Keeps up to 21 off-screen item views, which is seven full rows of three, before they go
        // back to the shared pool.
        recyclerView.setItemViewCacheSize(21);
    }


    /**
     * The back arrow in the toolbar closes the screen.
     */
    @OnClick(R.id.toolbar_onBack)
    public void onViewClicked() {
        finish();
    }

    private void registerEventBus(){
        EventBus.getDefault().register(this);
    }

    private void unregisterEventBus(){
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unregistering here pairs with the registration in initData, so no UnlockEvent reaches a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * Runs on the main thread because it touches adapters. Any posted UnlockEvent triggers it, and
     * it acts on the index and icon of the last tap regardless of which dialog posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnlock(UnlockEvent event){
        Logger.outPut("debug","onUnlock");
        switch (flg) {
            case Constants.FLAG_FENGJING:
                //更新UI
                mDbController.update(icon);
                // After the update, the row whose icon matches is re-read and placed at index. If
                // several rows share the icon, the last one scanned wins; if none matches, the
                // list keeps the old entry.
                for (WallPaper wallPaper : DbController.getInstance(this).searchAll()) {
                    if (TextUtils.equals(wallPaper.getIcon(), icon)) {
                        fengJingList.set(index, wallPaper);
                    }
                }
                // Only the tapped cell at index is redrawn.
                fengjingAdapter.setList(fengJingList);
                fengjingAdapter.notifyItemChanged(index);
                break;
            case Constants.FLAG_JIANZHU:
                //更新UI
                mDbController.update(icon);
                for (WallPaper wallPaper : DbController.getInstance(this).searchAll()) {
                    if (TextUtils.equals(wallPaper.getIcon(), icon)) {
                        jianZhuList.set(index, wallPaper);
                    }
                }
                // The list is handed back before notifyItemChanged, so the redrawn cell reads the
                // refreshed record.
                jianzhuAdapter.setList(jianZhuList);
                jianzhuAdapter.notifyItemChanged(index);
                break;
            case Constants.FLAG_RENWU:
                //更新UI
                mDbController.update(icon);
                for (WallPaper wallPaper : DbController.getInstance(this).searchAll()) {
                    if (TextUtils.equals(wallPaper.getIcon(), icon)) {
                        renWuList.set(index, wallPaper);
                    }
                }
                renWuAdapter.setList(renWuList);
                renWuAdapter.notifyItemChanged(index);
                break;
            // FLAG_MORE items never show the lock dialog, so there is nothing to refresh.
            default:
                break;
        }
    }
}
