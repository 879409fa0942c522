package com.dordevio.phone.news.listener;

import com.dordevio.phone.ad.entity.News;

import java.util.List;

/**
 * 新闻访问回调接口
 */
public interface OnNewsListener {

    /**
     * 获取成功返回数据
     *
     * @param dataList
     */
    void onNewsSuccess(List<News.ResultBean.Data> dataList);

    /**
     * 获取失败返回的错误码、错误信息
     *
     * @param code
     * @param msg
     */
    void onNewsFail(int code, String msg);
}
