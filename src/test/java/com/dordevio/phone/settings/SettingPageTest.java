/*
 * Opens the settings tab of the main screen and checks its title, the package's version name, four
 * visible rows and the ad frame. The privacy and user-agreement rows start WebActivity with a
 * title and flg 1 or 2; WebActivity then loads the matching Constants URL and finishes on back.
 * The issue row starts IssueHelpActivity.
 */
package com.dordevio.phone.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordevio.phone.AppTestSupport;
import com.dordevio.phone.R;
import com.dordevio.phone.ad.util.Constants;
import com.dordevio.phone.ui.activity.IssueHelpActivity;
import com.dordevio.phone.ui.activity.MainActivity;
import com.dordevio.phone.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingPageTest {

    @Test
    public void settingsShowsVersionRowsAdAndOpensPages() throws Exception {
        AppTestSupport.guideSeen();
        AppTestSupport.freshStore();
        AppTestSupport.useServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_bottom)).getTabAt(2).select();
        // The settings view exists only once the third tab's page is built, so the test waits for
        // the version text and treats its parent as the page root.
        assertTrue(AppTestSupport.idleUntil(() -> main.findViewById(R.id.tv_version_code) != null));
        View setting = (View) main.findViewById(R.id.tv_version_code).getParent();
        assertEquals("设置", ((TextView) setting.findViewById(R.id.toolbar_title)).getText().toString());
        String version = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        assertEquals("1.0.0", version);
        assertEquals(version, ((TextView) setting.findViewById(R.id.tv_version_code)).getText().toString());
        for (int id : new int[]{R.id.ll_yinsi, R.id.ll_user, R.id.ll_issue, R.id.ll_collection}) {
            assertEquals(View.VISIBLE, setting.findViewById(id).getVisibility());
        }
        FrameLayout ad = setting.findViewById(R.id.frame_ad);
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());

        // Row i pairs with title pages[i][0] and URL pages[i][1], and the flg extra is i + 1: 1
        // for privacy, 2 for the user agreement.
        String[][] pages = {{"隐私声明", Constants.Url_YinSi}, {"用户协议", Constants.Url_User_XieYi}};
        int[] rows = {R.id.ll_yinsi, R.id.ll_user};
        for (int i = 0; i < 2; i++) {
            assertTrue(setting.findViewById(rows[i]).performClick());
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pages[i][0], intent.getStringExtra("title"));
            assertEquals(i + 1, intent.getIntExtra("flg", 0));
            // Robolectric records started activities without launching them, so the web page is
            // built here from the recorded intent.
            WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(pages[i][0], ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
            WebView webView = web.findViewById(R.id.web_view);
            assertEquals(pages[i][1], shadowOf(webView).getLastLoadedUrl());
            web.findViewById(R.id.toolbar_onBack).performClick();
            assertTrue(web.isFinishing());
            // Runs queued work from the finish before the next row is clicked.
            AppTestSupport.idleUntil(() -> true);
        }
        setting.findViewById(R.id.ll_issue).performClick();
        assertEquals(IssueHelpActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AppTestSupport.idleUntil(() -> true);
    }
}
