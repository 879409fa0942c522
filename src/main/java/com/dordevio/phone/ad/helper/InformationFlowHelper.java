package com.dordevio.phone.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.dordevio.phone.ad.util.Constants;

import adnetwork.InfoFlowAd;

/**
 * Loads an information-flow ad for Constants' info-flow slot and puts its view into a container.
 */
public class InformationFlowHelper {
    private final Context mContext;

    private InformationFlowHelper(Context context) {
        mContext = context;
    }

    public static InformationFlowHelper create(Context context) {
        return new InformationFlowHelper(context);
    }

    /**
     * width and height are in dp; a height of 0 lets the ad take the height it needs.
     */
    public void showInfoAd(FrameLayout container, int width, int height, Activity activity) {
        InfoFlowAd.load(activity, Constants.Tencent_INFO_FLOW_ID, width, height, adView -> {
            container.removeAllViews();
            container.addView(adView);
        });
    }
}
