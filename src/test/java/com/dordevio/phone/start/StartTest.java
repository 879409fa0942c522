/*
 * Checks first start and the main screen. With the guide not yet seen, MainActivity starts
 * GuidePagerActivity. After the guide's three buttons are pressed in turn, the guide finishes, and
 * a later MainActivity starts nothing. With the guide seen, the main screen has three bottom tabs,
 * shows StickFragment first and switches to NewsFragment when the second tab is selected.
 */
package com.dordevio.phone.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordevio.phone.AppTestSupport;
import com.dordevio.phone.R;
import com.dordevio.phone.ui.activity.GuidePagerActivity;
import com.dordevio.phone.ui.activity.MainActivity;
import com.dordevio.phone.view.fragement.NewsFragment;
import com.dordevio.phone.view.fragement.StickFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Every test gets a fresh store and the local server. The guide flag is set only in the
        // test that goes straight to the main screen, and the guide test relies on its being
        // unset.
        AppTestSupport.freshStore();
        AppTestSupport.useServer();
    }

    @Test
    public void mainScreenShowsThreeTabsAndSwitchesPages() {
        AppTestSupport.guideSeen();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the guide seen, no other activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TabLayout tabs = activity.findViewById(R.id.tab_bottom);
        assertEquals(3, tabs.getTabCount());
        assertEquals("壁纸", tabs.getTabAt(0).getText());
        assertEquals("新闻", tabs.getTabAt(1).getText());
        assertEquals("设置", tabs.getTabAt(2).getText());
        assertTrue(shown(activity) instanceof StickFragment);
        // The selected tab's text colour differs from an unselected one; after switching, the
        // comparison holds the other way.
        assertNotEquals(textColor(tabs, 0), textColor(tabs, 1));

        tabs.getTabAt(1).select();
        // Commits the fragment switch at once, so shown finds the new fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown(activity) instanceof NewsFragment);
        assertNotEquals(textColor(tabs, 1), textColor(tabs, 0));
    }

    @Test
    public void guideWalksItsPagesOnceThenTheMainScreen() {
        // No guideSeen here, so this first start hands off to the guide.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(GuidePagerActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        GuidePagerActivity guide = Robolectric.buildActivity(GuidePagerActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // Each page's button is pressed while that page is current. The first two presses move the
        // pager on; the third leaves it at 2 and finishes the guide.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertFalse(guide.isFinishing());
            guideButton(guide, page).performClick();
        }
        assertEquals(2, pager.getCurrentItem());
        assertTrue(guide.isFinishing());

        // The last guide page marks the guide as seen, so this start opens nothing else.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    /**
     * First fragment the manager reports as visible, or null if none is.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Colour of the first TextView child in the tab's view; throws AssertionError if the tab has
     * none.
     */
    private static int textColor(TabLayout tabs, int position) {
        ViewGroup tabView = tabs.getTabAt(position).view;
        for (int i = 0; i < tabView.getChildCount(); i++) {
            if (tabView.getChildAt(i) instanceof TextView) {
                return ((TextView) tabView.getChildAt(i)).getCurrentTextColor();
            }
        }
        throw new AssertionError("no text in tab " + position);
    }

    /**
     * Guide pages are told apart by their "type" argument, which equals the page index 0 to 2.
     */
    private static View guideButton(GuidePagerActivity guide, int page) {
        for (Fragment fragment : guide.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("type") == page) {
                return fragment.getView().findViewById(R.id.btn_guide);
            }
        }
        throw new AssertionError("no guide page " + page);
    }
}
