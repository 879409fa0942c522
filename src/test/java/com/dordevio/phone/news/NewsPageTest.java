/*
 * Opens the news tab of the main screen against the local test server and checks each of the ten
 * category tabs. For each it checks the title, that a tab click or a pager move selects both the
 * tab and the page, and that the tab's indicator shows. It also checks that the page's list
 * matches, in order, that type's rows in the server's news.tsv, with a picture loaded in every
 * row. NewsFailureTest also uses openNews.
 */
package com.dordevio.phone.news;

import static org.junit.Assert.*;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevio.phone.AppTestSupport;
import com.dordevio.phone.R;
import com.dordevio.phone.news.adapter.ViewPagerAdapter;
import com.dordevio.phone.ui.activity.MainActivity;
import com.dordevio.phone.view.fragement.NewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class NewsPageTest {
    /**
     * TITLES and TYPES are parallel: index i gives the tab title and the news.tsv type value of
     * the same page.
     */
    static final String[] TITLES = {"头条", "军事", "财经", "国际", "国内", "科技", "社会", "时尚", "体育", "娱乐"};
    static final String[] TYPES = {"top", "junshi", "caijing", "guoji", "guonei", "keji", "shehui", "shishang", "tiyu", "yule"};

    /**
     * Starts MainActivity past the guide with a fresh store, selects the second bottom tab and
     * runs the looper once. It returns the view of the first NewsFragment found, or throws
     * AssertionError if none is attached.
     */
    static View openNews() throws Exception {
        AppTestSupport.guideSeen();
        AppTestSupport.freshStore();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) a.findViewById(R.id.tab_bottom)).getTabAt(1).select();
        AppTestSupport.idleUntil(() -> true);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) return f.getView();
        }
        throw new AssertionError("no NewsFragment");
    }

    @Test
    public void tabsAndPagesShowEachCategory() throws Exception {
        AppTestSupport.useServer();
        View news = openNews();
        TabLayout tabs = news.findViewById(R.id.tab_tl_indicator);
        ViewPager pager = news.findViewById(R.id.viewPager);
        assertEquals(10, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
        // Lines starting with # are skipped; the rest split on tabs. Column 0 is the type, and
        // columns 2, 3 and 4 are the title, source and date a row shows.
        List<String[]> tsv = Files.readAllLines(Paths.get("stubs/server-data/news/news.tsv")).stream()
                .filter(l -> !l.startsWith("#")).map(l -> l.split("\t")).collect(Collectors.toList());
        for (int i = 0; i < 10; i++) {
            View tabView = tabs.getTabAt(i).getCustomView();
            assertEquals(TITLES[i], ((TextView) tabView.findViewById(R.id.text1)).getText().toString());
            // Odd positions are chosen by clicking the tab's view in the strip and even ones by
            // moving the pager, so the link between tabs and pages is checked both ways.
            if (i % 2 == 1) ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
            else pager.setCurrentItem(i);
            AppTestSupport.idleUntil(() -> true);
            assertEquals(i, tabs.getSelectedTabPosition());
            assertEquals(i, pager.getCurrentItem());
            assertEquals(View.VISIBLE, tabView.findViewById(R.id.indicator).getVisibility());
            String type = TYPES[i];
            List<String[]> rows = tsv.stream().filter(c -> c[0].equals(type)).collect(Collectors.toList());
            RecyclerView list = ((ViewPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerView);
            // Waits until the list has one child per tsv row of this type and the last row's
            // picture is set; the type is the failure message.
            assertTrue(type, AppTestSupport.idleUntil(() -> list.getChildCount() == rows.size()
                    && ((ImageView) list.getChildAt(rows.size() - 1).findViewById(R.id.iv_news_picture)).getDrawable() != null));
            for (int j = 0; j < rows.size(); j++) {
                View row = list.getChildAt(j);
                assertEquals(rows.get(j)[2], text(row, R.id.tv_news_title));
                assertEquals(rows.get(j)[3], text(row, R.id.tv_news_source));
                assertEquals(rows.get(j)[4], text(row, R.id.tv_news_date));
                assertNotNull(((ImageView) row.findViewById(R.id.iv_news_picture)).getDrawable());
            }
        }
    }

    /**
     * Text of the TextView with this id inside a row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
