package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad network's information-flow ads, which are not rebuilt here: it hands back
 * a plain view that says it is an ad, sized as asked (width and height in dp, height 0 for the
 * height the text needs).
 */
public final class InfoFlowAd {

    public interface Listener {
        void onAdLoaded(View adView);
    }

    public static void load(Context context, String slotId, int width, int height, Listener listener) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView ad = new TextView(context);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.DKGRAY);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setMinHeight((int) (80 * density));
        ad.setLayoutParams(new FrameLayout.LayoutParams((int) (width * density + 0.5f),
                height > 0 ? (int) (height * density + 0.5f) : ViewGroup.LayoutParams.WRAP_CONTENT));
        listener.onAdLoaded(ad);
    }
}
