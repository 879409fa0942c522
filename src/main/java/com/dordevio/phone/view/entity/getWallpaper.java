/*
 * Holds one server answer exactly as given to the constructor: a status code, a message and a list
 * of DataBean entries, each carrying one image URL. It has no setters.
 */
package com.dordevio.phone.view.entity;

import java.util.List;

/**
 * The wallpaper server's answer for one category: code 0 and the list of wallpapers.
 */
public class getWallpaper {
    private int code;
    private String msg;
    private List<DataBean> data;

    public getWallpaper(int code, String msg, List<DataBean> data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the list reference that was passed in, which may be null; callers share it with this
     * object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String wallpaperUrl;

        public DataBean(String wallpaperUrl) {
            this.wallpaperUrl = wallpaperUrl;
        }

        public String getWallpaperUrl() {
            return wallpaperUrl;
        }
    }
}
