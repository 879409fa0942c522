package com.dordevio.phone.https.listener;

import com.dordevio.phone.view.entity.getWallpaper;

import java.util.List;

/**
 * 壁纸请求回调接口
 */
public interface OnWallPaperListener {

    /**
     * 获取成功返回壁纸列表
     */
    void onGetPaperSuccess(List<getWallpaper.DataBean> list);

    /**
     * 获取失败返回的错误码、错误信息
     */
    void onGetPaperFail(int code, String msg);
}
