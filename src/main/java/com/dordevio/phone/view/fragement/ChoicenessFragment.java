/*
 * Shows a three-column grid of Choiceness-type wallpapers. They come from the local database when
 * 21 such rows are stored; otherwise request "2" fetches them, and the response is stored and
 * shown. Tapping an unlocked cell opens WallpaperActivity. Tapping a locked cell saves its
 * position and icon and shows a LockDialog. A later UnlockEvent, received through EventBus,
 * updates that stored row and refreshes the grid. initData registers with EventBus and onDestroy
 * unregisters.
 */
package com.dordevio.phone.view.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;

import com.dordevio.phone.R;
import com.dordevio.phone.ad.util.Constants;
import com.dordevio.phone.db.DbController;
import com.dordevio.phone.https.RequestManager;
import com.dordevio.phone.https.listener.OnWallPaperListener;
import com.dordevio.phone.news.BaseFragment;
import com.dordevio.phone.news.entity.WallPaper;
import com.dordevio.phone.ui.dialog.LockDialog;
import com.dordevio.phone.ui.event.UnlockEvent;
import com.dordevio.phone.view.activity.WallpaperActivity;
import com.dordevio.phone.view.adapter.MoreAdapter;
import com.dordevio.phone.view.entity.getWallpaper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoicenessFragment extends BaseFragment implements OnWallPaperListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ArrayList<WallPaper> mWallpaperList;
    MoreAdapter moreAdapter;
    int index;
    String icon;
    private boolean isInsert = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        registerEventBus();
        mWallpaperList = new ArrayList<>();
        // Collects stored Choiceness rows in the order searchAll returns them. The 21st row clears
        // isInsert and ends the scan; with 20 or fewer rows the loop runs to the end and isInsert
        // stays true.
        for (WallPaper wallPaper : DbController.getInstance(getContext()).searchAll()) {
            if (wallPaper.getType() != Constants.ChoicenessTYPE) {
                continue;
            } else {
                mWallpaperList.add(wallPaper);
                if (mWallpaperList.size() == 21) {
                    isInsert = false;
                    break;
                }
            }
        }
        // With fewer than 21 stored rows the partly filled list is not shown. The grid waits for
        // onGetPaperSuccess, which builds a new list, or onGetPaperFail, which only shows a toast.
        if (isInsert) {
            RequestManager.getInstance().requestWallPaper("2", this);
        } else  {
            initAdapter();
        }
    }

    public void initAdapter() {
        // Three columns, and the lookup gives every position a span of 1, so each row holds
        // exactly three cells.
        GridLayoutManager gridLayoutConfig = new GridLayoutManager(getContext(), 3);
        gridLayoutConfig.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutConfig);
        moreAdapter = new MoreAdapter(getContext(), mWallpaperList);
        recyclerView.setAdapter(moreAdapter);
        // The cache size equals the list size, so views already made for cells are kept rather
        // than rebound while scrolling.
        recyclerView.setItemViewCacheSize(mWallpaperList.size());
        // index and icon are saved in fields so that onUnlock, which runs later on an UnlockEvent,
        // knows which cell and which stored row to refresh.
        moreAdapter.setOnLockListener(position -> {
            index = position;
            WallPaper wallPaper = mWallpaperList.get(position);
            icon = wallPaper.getIcon();
            boolean isLock = wallPaper.getLock();
            if (isLock) {
                new LockDialog(getContext(), "是否解锁此壁纸").show();
            } else {
                Intent intent = new Intent(getContext(), WallpaperActivity.class);
                intent.putExtra("icon", icon);
                intent.putExtra("flg", Constants.FLAG_JINGXUAN);
                intent.putExtra("lock", isLock);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_choiceness;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
    }

    @Override
    public void onGetPaperSuccess(List<getWallpaper.DataBean> list) {
        // Replaces the list instead of adding to it. Each item becomes a row with id i +
        // ChoicenessID, and every row is inserted into the database.
        mWallpaperList = new ArrayList<>();
        for (int i = 0; i < list.size(); i ++) {
            WallPaper wallPaper = new WallPaper();
            wallPaper.setId((long) (i + Constants.ChoicenessID));
            wallPaper.setType(Constants.ChoicenessTYPE);
            // Only the last six items are locked. For example, with 21 items, indices 15 to 20 are
            // locked and 0 to 14 are open; with 4 items, all four are locked.
            if (i >= list.size() - 6 && i < list.size()) {
                wallPaper.setLock(true);
            } else {
                wallPaper.setLock(false);
            }
            wallPaper.setIcon(list.get(i).getWallpaperUrl());
            DbController.getInstance(getContext()).insert(wallPaper);
           mWallpaperList.add(wallPaper);
        }
        // After the user has left, the views are unbound: the rows stay stored, nothing is shown.
        if (recyclerView != null) {
            initAdapter();
        }
    }

    @Override
    public void onGetPaperFail(int errorCode, String errorMsg) {
        // The callback can arrive after the fragment is detached, when getContext() returns null
        // and no toast can be made.
        if (getContext() != null) {
            Toast.makeText(getContext(), "请检查您的网络设置", Toast.LENGTH_SHORT).show();
        }
    }

    private void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    private void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnlock(UnlockEvent unlockEvent) {
        // Writes the change for the saved icon first, then re-reads all rows. The matching row
        // replaces the cell at the saved index, so the adapter shows the stored state.
        DbController.getInstance(getContext()).update(icon);
        // Every stored row whose icon equals the saved icon is written to the saved index, so if
        // several match, the last one found wins.
        for (WallPaper wallPaper : DbController.getInstance(getContext()).searchAll()) {
            if (TextUtils.equals(wallPaper.getIcon(), icon)) {
                mWallpaperList.set(index, wallPaper);
            }
        }
        moreAdapter.setList(mWallpaperList);
        moreAdapter.notifyDataSetChanged();
    }
}
