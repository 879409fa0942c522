/*
 * Full-screen preview of a single wallpaper with a scrolling strip of its category. initData reads
 * flg, icon and lock from the intent and loads the same category rows that MoreWallpaperActivity
 * shows. initWidget displays icon and lets a strip tap replace it. The set button passes the
 * current icon through a main-thread Handler that opens SetWallpaperDialog, so icon is state
 * shared by the strip, the set button and the handler.
 */
package com.dordevio.phone.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dordevio.phone.R;
import com.dordevio.phone.ad.util.Constants;
import com.dordevio.phone.db.DbController;
import com.dordevio.phone.news.entity.WallPaper;
import com.dordevio.phone.ui.base.BaseActivity;
import com.dordevio.phone.ui.dialog.SetWallpaperDialog;
import com.dordevio.phone.view.HorizontalListView;
import com.dordevio.phone.view.adapter.HorizontalListViewAdapter;

import java.util.ArrayList;

public class WallpaperActivity extends BaseActivity {
    @BindView(R.id.iv_wallpaper)
    ImageView ivWallpaper;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_lock)
    TextView tvLock;
    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.hl)
    HorizontalListView mListView;

    private int flg;
    private boolean lock;
    private String icon;
    private ArrayList<WallPaper> mWallpaperList = new ArrayList<>();
    /**
     * Bound to the main looper, so the dialog is built on the UI thread even though the message
     * comes from a background thread. msg.obj must hold a String path.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            SetWallpaperDialog setWallpaperDialog = new SetWallpaperDialog(WallpaperActivity.this);
            setWallpaperDialog.setPath(path);
            setWallpaperDialog.show();
        }
    };

    @Override
    protected int getContentId() {
        return R.layout.activity_wallpaper;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        // Defaults to FLAG_MORE, unlike MoreWallpaperActivity, which defaults to -1.
        flg = intent.getIntExtra("flg", Constants.FLAG_MORE);
        icon = intent.getStringExtra("icon");
        lock = intent.getBooleanExtra("lock",false);
        addWallpaper();

    }

    /**
     * Uses the same flag-to-type mapping as MoreWallpaperActivity but collects every category into
     * the single mWallpaperList. An unmatched flg leaves the strip empty.
     */
    private void addWallpaper() {
        switch (flg) {
            case Constants.FLAG_MORE:
                for (WallPaper wallPaper : DbController.getInstance(this).searchAll()) {
                    if (wallPaper.getType() == Constants.HotTYPE) {
                        mWallpaperList.add(wallPaper);
                    }
                }
                break;
            case Constants.FLAG_FENGJING:
                for (WallPaper wallPaper : DbController.getInstance(this).searchAll()) {
                    if (wallPaper.getType() == Constants.FengJingTYPE) {
                        mWallpaperList.add(wallPaper);
                    }
                }
                break;
            case Constants.FLAG_JIANZHU:
                for (WallPaper wallPaper : DbController.getInstance(this).searchAll()) {
                    if (wallPaper.getType() == Constants.JianZhuTYPE) {
                        mWallpaperList.add(wallPaper);
                    }
                }
                break;
            case Constants.FLAG_RENWU:
                for (WallPaper wallPaper : DbController.getInstance(this).searchAll()) {
                    if (wallPaper.getType() == Constants.RenWuTYPE) {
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
        // Both the disk and memory caches are skipped, so every display loads the image again from
        // icon.
        Glide.with(WallpaperActivity.this)
                .load(icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ivWallpaper);
        HorizontalListViewAdapter mAdapter = new HorizontalListViewAdapter(this, mWallpaperList);
        mListView.setAdapter(mAdapter);
        // position indexes mWallpaperList directly. Updating icon makes the set button apply
        // whichever wallpaper is currently shown.
        mListView.setOnItemClickListener((adapterView, view, position, id) -> {
            WallPaper wallPaper = mWallpaperList.get(position);
            icon = wallPaper.getIcon();
            Glide.with(WallpaperActivity.this)
                    .load(wallPaper.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivWallpaper);
        });
    }

    @OnClick({R.id.iv_close, R.id.iv_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_set:
                // The worker thread only posts a message. A null or empty icon posts nothing, so
                // no dialog appears.
                new Thread(() -> {
                    if (!TextUtils.isEmpty(icon)) {
                        Message message = mHandler.obtainMessage();
                        message.obj = icon;
                        message.sendToTarget();
                    }
                }).start();
                break;
            default:
                break;
        }
    }
}
