/*
 * Callback that reports whether a request succeeded or failed, identified by requestType.
 */
package com.dordevio.phone.ad.listener;

public interface OnOFFListener {

    /**
     * 请求成功
     */
    void onOffSuccess(int requestType);

    /**
     * 请求失败
     */
    void onOffFail(int requestType, String msg);
}
