/*
 * Fetches wallpaper and news lists from an HTTP server. Each request runs on a pooled worker
 * thread, where get() joins the server.url property (or the default) with a path, checks the
 * status and parses the body as JSON; the caller then builds entities and checks the answer's
 * code. Success and failure are both posted through one main-thread Handler, so listeners may
 * touch views. Failures carry the server or HTTP code, or -1 for any other exception.
 */
package com.dordevio.phone.https;

import android.os.Handler;
import android.os.Looper;

import com.dordevio.phone.ad.entity.News;
import com.dordevio.phone.https.listener.OnWallPaperListener;
import com.dordevio.phone.news.listener.OnNewsListener;
import com.dordevio.phone.view.entity.getWallpaper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Asks the wallpaper and news server over http on a worker thread and answers on the main
 * thread. The server's address is the system property "server.url", by default this machine.
 */
public class RequestManager {
    public static final String SERVER_URL = "server.url";
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8089";
    private static RequestManager instance;

    /**
     * Creates threads as needed and reuses idle ones, so concurrent requests do not queue.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Lazy singleton; synchronized so two threads cannot both create an instance.
     */
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /**
     * Asks for the wallpapers of one category ("1" to "5").
     */
    public void requestWallPaper(String category, OnWallPaperListener listener) {
        executor.execute(() -> {
            try {
                // Encoding keeps characters such as spaces or & in the category from breaking the
                // query.
                JSONObject json = get("/wallpaper?category=" + URLEncoder.encode(category, "UTF-8"));
                // The answer must have a data array; without one this lookup throws and the
                // listener gets -1, before code is read.
                JSONArray array = json.getJSONArray("data");
                List<getWallpaper.DataBean> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(new getWallpaper.DataBean(array.getJSONObject(i).getString("wallpaperUrl")));
                }
                getWallpaper answer = new getWallpaper(json.getInt("code"), json.optString("msg"), list);
                if (answer.getCode() != 0) {
                    // Thrown inside the try, so the catch below reports the server's code and msg.
                    throw new RequestException(answer.getCode(), answer.getMsg());
                }
                mainHandler.post(() -> listener.onGetPaperSuccess(answer.getData()));
            } catch (RequestException e) {
                mainHandler.post(() -> listener.onGetPaperFail(e.code, e.getMessage()));
            } catch (Exception e) {
                // Other failures, such as a timeout or malformed JSON, become code -1 with the
                // exception's text.
                mainHandler.post(() -> listener.onGetPaperFail(-1, String.valueOf(e)));
            }
        });
    }

    /**
     * Asks for the news of one category (top, junshi, caijing, ...).
     */
    public void requestNews(String type, OnNewsListener listener) {
        executor.execute(() -> {
            try {
                JSONObject json = get("/news?type=" + URLEncoder.encode(type, "UTF-8"));
                // A missing result is allowed and gives an empty list; a result with no data array
                // throws and reports -1.
                JSONObject result = json.optJSONObject("result");
                List<News.ResultBean.Data> list = new ArrayList<>();
                for (int i = 0; result != null && i < result.getJSONArray("data").length(); i++) {
                    JSONObject item = result.getJSONArray("data").getJSONObject(i);
                    // optString gives "" for absent keys, so incomplete items still load.
                    list.add(new News.ResultBean.Data(item.optString("title"), item.optString("date"),
                            item.optString("author_name"), item.optString("thumbnail_pic_s")));
                }
                News news = new News(json.optString("reason"), json.getInt("error_code"), new News.ResultBean(list));
                if (news.getError_code() != 0) {
                    throw new RequestException(news.getError_code(), news.getReason());
                }
                mainHandler.post(() -> listener.onNewsSuccess(news.getResult().getData()));
            } catch (RequestException e) {
                mainHandler.post(() -> listener.onNewsFail(e.code, e.getMessage()));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onNewsFail(-1, String.valueOf(e)));
            }
        });
    }

    /**
     * GETs the path from the server and reads the answer as JSON; an error status throws.
     */
    private JSONObject get(String path) throws Exception {
        URL url = new URL(System.getProperty(SERVER_URL, DEFAULT_SERVER_URL) + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Up to 5 s to connect and 10 s per read.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                // For example, a 404 reaches the listener as code 404 with message "http 404".
                throw new RequestException(status, "http " + status);
            }
            return new JSONObject(read(connection.getInputStream()));
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        // Decoded as UTF-8 whatever charset the server declares.
        return out.toString("UTF-8");
    }

    private static class RequestException extends Exception {
        final int code;

        RequestException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
