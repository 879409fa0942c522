/*
 * Shows three wallpaper category entries, each opening MoreWallpaperActivity with its own flag.
 * The first time it loads, it also fills the local wallpaper database. It does this by fetching
 * three categories one after another, and the index field records which response is expected next.
 */
package com.dordevio.phone.view.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;
import butterknife.Unbinder;

import com.dordevio.phone.R;
import com.dordevio.phone.ad.util.Constants;
import com.dordevio.phone.db.DbController;
import com.dordevio.phone.https.RequestManager;
import com.dordevio.phone.https.listener.OnWallPaperListener;
import com.dordevio.phone.news.BaseFragment;
import com.dordevio.phone.news.entity.WallPaper;
import com.dordevio.phone.view.activity.MoreWallpaperActivity;
import com.dordevio.phone.view.entity.getWallpaper;

import java.util.List;

public class SpecialFragment extends BaseFragment implements OnWallPaperListener{

    Unbinder unbinder;
    /**
     * Step of the request chain: 0 expects the "3" response, 1 the "4" response, and 2 the "5"
     * response.
     */
    int index = 0;
    /**
     * Stays true unless a stored wallpaper of the last chain type is found.
     */
    boolean isInsert = true;
    @Override
    protected int getContentId() {
        return R.layout.fragment_special;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // RenWuTYPE rows are written by the last step of the chain, so any one of them means the
        // chain already finished on an earlier run.
        List<WallPaper> allWallPaperList = DbController.getInstance(getContext()).searchAll();
        for(WallPaper wallPaper : allWallPaperList){
            if(wallPaper.getType() == Constants.RenWuTYPE){
                isInsert = false;
                break;
            }
        }
        if(isInsert){
            // Only the first request is made here; each later one is sent from the success
            // callback.
            RequestManager.getInstance().requestWallPaper("3", this);
        }
    }

    @OnClick({R.id.rl_fengjing, R.id.rl_jianzhu, R.id.renwu})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getContext(), MoreWallpaperActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An id outside these three cases starts the activity with no "flg" extra.
        switch (view.getId()) {
            case R.id.rl_fengjing: //风景壁纸
                intent.putExtra("flg", Constants.FLAG_FENGJING);
                break;
            case R.id.rl_jianzhu: //建筑壁纸
                intent.putExtra("flg", Constants.FLAG_JIANZHU);
                break;
            case R.id.renwu: //人物壁纸
                intent.putExtra("flg", Constants.FLAG_RENWU);
                break;
        }
        getActivity().startActivity(intent);
    }

    @Override
    public void onGetPaperSuccess(List<getWallpaper.DataBean> dataBeans) {
        // Trace: the "3" response is stored as FengJing and asks for "4", that one as JianZhu and
        // asks for "5", and that one as RenWu. At index 2 nothing further is requested.
        switch (index){
            case 0:
                index = 1;
                insert(dataBeans, Constants.FengJingTYPE, Constants.FengJingID);
                RequestManager.getInstance().requestWallPaper("4", this);
                break;
            case 1:
                index = 2;
                insert(dataBeans, Constants.JianZhuTYPE, Constants.JianZhuID);
                RequestManager.getInstance().requestWallPaper("5", this);
                break;
            case 2:
                insert(dataBeans, Constants.RenWuTYPE, Constants.RenWuID);
                break;
        }
    }

    /**
     * Gives each item the id initialID+i and the given type. For 10 items, the ids run from
     * initialID to initialID+9, and items 4 to 9 are locked.
     */
    public void insert(List<getWallpaper.DataBean> dataBeans, int type, int initialID){
        for(int i = 0; i < dataBeans.size(); i++){
            WallPaper wallPaper = new WallPaper();
            wallPaper.setId((long) (initialID+i));
            wallPaper.setType(type);
            // With fewer than 6 items, size-6 is negative, so every item is locked.
            if(i >= dataBeans.size() - 6 && i < dataBeans.size()) // 最后6张壁纸加锁
                wallPaper.setLock(true);
            else
                wallPaper.setLock(false);
            wallPaper.setIcon(dataBeans.get(i).getWallpaperUrl());
            // One database insert per item, in list order.
            DbController.getInstance(getContext()).insert(wallPaper);
        }
    }

    /**
     * Nothing happens on failure, so the chain stops there and the later categories are not
     * fetched.
     */
    @Override
    public void onGetPaperFail(int code, String msg) {

    }
}
