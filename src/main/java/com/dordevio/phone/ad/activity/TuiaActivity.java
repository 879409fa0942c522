package com.dordevio.phone.ad.activity;

import com.dordevio.phone.ad.util.Constants;
import com.dordevio.phone.ui.activity.WebActivity;

/**
 * The promotion page that the floating icon opens: Constants.Url_TUIA in a web page with a back
 * button.
 */
public class TuiaActivity extends WebActivity {

    @Override
    protected String getUrl() {
        return Constants.Url_TUIA;
    }
}
