/*
 * Holds one parsed answer from the news server: a reason text, an error code and a ResultBean
 * whose list carries the items of one category. RequestManager.requestNews builds it field by
 * field from JSON and hands only the inner item list to its listener, and only when the code is 0.
 */
package com.dordevio.phone.ad.entity;

import java.util.List;

/**
 * The news server's answer: error_code 0 and, in result, the items of one category.
 */
public class News {
    private String reason;
    /**
     * Zero means success; RequestManager turns any other value into a failure that carries this
     * code and the reason.
     */
    private int error_code;
    private ResultBean result;

    public News(String reason, int error_code, ResultBean result) {
        this.reason = reason;
        this.error_code = error_code;
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public int getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * When requestNews builds it, this is never null: a missing result still yields an empty
         * list.
         */
        private List<Data> data;

        public ResultBean(List<Data> data) {
            this.data = data;
        }

        public List<Data> getData() {
            return data;
        }

        /**
         * One news item.
         */
        public static class Data {
            private String title;
            private String date;
            private String author_name;
            /**
             * URL of the item's picture, which NewsAdapter passes to Glide; built from JSON with
             * optString, so a missing key gives "" rather than null.
             */
            private String thumbnail_pic_s;

            public Data(String title, String date, String author_name, String thumbnail_pic_s) {
                this.title = title;
                this.date = date;
                this.author_name = author_name;
                this.thumbnail_pic_s = thumbnail_pic_s;
            }

            public String getTitle() {
                return title;
            }

            public String getDate() {
                return date;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getThumbnail_pic_s() {
                return thumbnail_pic_s;
            }
        }
    }
}
