/*
 * Puts the "title" extra in the toolbar, makes the back button call finish, and loads getUrl()'s
 * page in a WebView with JavaScript on. With no "flg" extra, or with any value other than 1 or 2,
 * getUrl returns null and the WebView stays blank.
 */
package com.dordevio.phone.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dordevio.phone.R;
import com.dordevio.phone.ad.util.Constants;
import com.dordevio.phone.ui.base.BaseActivity;

/**
 * A web page under the shared toolbar: the "title" extra, a back button, and the privacy
 * statement (flg 1) or the user agreement (flg 2).
 */
public class WebActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.toolbar_onBack).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient makes links load inside this WebView instead of going to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getUrl();
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Protected, so a subclass can supply another page; null means nothing is loaded.
     */
    protected String getUrl() {
        switch (getIntent().getIntExtra("flg", 0)) {
            case 1:
                return Constants.Url_YinSi;
            case 2:
                return Constants.Url_User_XieYi;
            default:
                return null;
        }
    }
}
