/*
 * Checks the pages inside the wallpaper tab of the main screen: the recommend page's banner,
 * six-cell grid, more button and floating icon; the choiceness grid with its last six locked; the
 * special page's three categories; toasts while no server answers and too few rows are stored;
 * answers after the screen is gone; and Tool.isDatePass. start keeps the activity controller in
 * main so tearDown can destroy it. fragment finds a page among StickFragment's child fragments,
 * and the store helpers read and write through DbController directly.
 */
package com.dordevio.phone.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dordevio.phone.AppTestSupport;
import com.dordevio.phone.R;
import com.dordevio.phone.ad.activity.TuiaActivity;
import com.dordevio.phone.ad.util.Constants;
import com.dordevio.phone.ad.util.Tool;
import com.dordevio.phone.db.DbController;
import com.dordevio.phone.https.RequestManager;
import com.dordevio.phone.https.listener.OnWallPaperListener;
import com.dordevio.phone.news.entity.WallPaper;
import com.dordevio.phone.ui.activity.MainActivity;
import com.dordevio.phone.view.activity.MoreWallpaperActivity;
import com.dordevio.phone.view.activity.WallpaperActivity;
import com.dordevio.phone.view.fragement.ChoicenessFragment;
import com.dordevio.phone.view.fragement.RecommendFragment;
import com.dordevio.phone.view.fragement.SpecialFragment;
import com.dordevio.phone.view.fragement.StickFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPagesTest {
    /**
     * Controller of the activity built by start. tearDown destroys it, so a test that destroys it
     * itself either starts a new one or sets it to null.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStore();
        AppTestSupport.useServer();
        AppTestSupport.guideSeen();
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.destroy();
        }
    }

    @Test
    public void recommendShowsBannerSixWallpapersMoreAndFloatingIcon() throws Exception {
        MainActivity a = start();
        View page = page(a, RecommendFragment.class);
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        // The grid shows 6 cells while the store holds 7 rows of type 1.
        assertTrue(AppTestSupport.idleUntil(() -> count(grid) == 6));
        assertEquals(7, rows(1));

        ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(0, banner.getCurrentItem());
        // After 3000 ms of looper time, the banner has moved on one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, banner.getCurrentItem());
        // Banner page i opens MoreWallpaperActivity with flg i + 1.
        for (int i = 0; i < 3; i++) {
            banner.getChildAt(i).performClick();
            assertStarted(a, MoreWallpaperActivity.class, i + 1);
        }

        // Grid cell 5 opens the preview with flg 0.
        cell(grid, 5).performClick();
        assertStarted(a, WallpaperActivity.class, 0);

        // The more button asks first: cancel closes the dialog and starts nothing, and confirm
        // starts MoreWallpaperActivity with flg 0.
        page.findViewById(R.id.tv_more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Runs queued work from the closed dialog before the button is pressed again.
        idle();
        page.findViewById(R.id.tv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertStarted(a, MoreWallpaperActivity.class, 0);

        // The floating icon opens TuiaActivity, which loads Constants.Url_TUIA in its web view.
        View xuanfu = page.findViewById(R.id.iv_xuanfu);
        assertEquals(View.VISIBLE, xuanfu.getVisibility());
        xuanfu.performClick();
        Intent tuia = shadowOf(a).getNextStartedActivity();
        assertEquals(TuiaActivity.class.getName(), tuia.getComponent().getClassName());
        TuiaActivity t = Robolectric.buildActivity(TuiaActivity.class, tuia).setup().get();
        assertEquals(Constants.Url_TUIA, shadowOf((WebView) t.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void choicenessLocksLastSixAndUnlocksOnConfirm() throws Exception {
        MainActivity a = start();
        RecyclerView grid = page(a, ChoicenessFragment.class).findViewById(R.id.recycler_view);
        assertTrue(AppTestSupport.idleUntil(() -> count(grid) == 21));
        // Positions 15 to 20, the last six of 21, show a lock.
        for (int i = 0; i < 21; i++) {
            assertEquals(i >= 15, cell(grid, i).findViewById(R.id.iv_lock).getVisibility() == View.VISIBLE);
        }

        // An unlocked cell opens the preview; position 14 gives flg 4.
        cell(grid, 14).findViewById(R.id.iv_wallpaper).performClick();
        assertStarted(a, WallpaperActivity.class, 4);

        // A locked cell starts nothing and shows a dialog; confirming it unlocks only that cell,
        // and cell 16 keeps its lock.
        cell(grid, 15).findViewById(R.id.iv_wallpaper).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(View.INVISIBLE, cell(grid, 15).findViewById(R.id.iv_lock).getVisibility());
        assertEquals(View.VISIBLE, cell(grid, 16).findViewById(R.id.iv_lock).getVisibility());
        // Type 2 had 6 locked rows; one is now unlocked, leaving 5.
        int locked = 0;
        for (WallPaper w : store().searchAll()) {
            locked += w.getType() == 2 && w.getLock() ? 1 : 0;
        }
        assertEquals(5, locked);
    }

    @Test
    public void specialStoresThreeCategoriesAndOpensThem() throws Exception {
        MainActivity a = start();
        // Waits until 21 rows of type 5 are stored.
        assertTrue(AppTestSupport.idleUntil(() -> rows(5) == 21));
        for (WallPaper w : store().searchAll()) {
            if (w.getType() >= 3) {
                // Ids run in blocks of 21 per type, starting at 43 for type 3, then 64 and 85.
                // Within a block, ids from first + 15 on, the last six, are locked: for type 4,
                // ids 79 to 84.
                long first = 43 + 21 * (w.getType() - 3);
                assertEquals(w.getId() >= first + 15, w.getLock());
            }
        }
        assertEquals(21, rows(3));
        assertEquals(21, rows(4));

        View page = page(a, SpecialFragment.class);
        int[] ids = {R.id.rl_fengjing, R.id.rl_jianzhu, R.id.renwu};
        for (int i = 0; i < 3; i++) {
            // A looper pass before each click clears queued work from the previous start.
            idle();
            page.findViewById(ids[i]).performClick();
            assertStarted(a, MoreWallpaperActivity.class, i + 1);
        }
    }

    @Test
    public void serverDownToastsUntilEnoughRowsAreStored() throws Exception {
        // Starting with no server shows two toasts, the last one the network-settings message.
        AppTestSupport.useNoServer();
        start();
        assertTrue(AppTestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 2));
        assertEquals("请检查您的网络设置", ShadowToast.getTextOfLatestToast());

        // Stores 5 rows of type 1 (ids 0 to 4) and 20 of type 2 (ids 22 to 41). Each is one short
        // of 6 and 21, so the next start still toasts twice, 4 in all.
        for (long id = 0; id < 5; id++) {
            insert(id, 1);
        }
        for (long id = 22; id < 42; id++) {
            insert(id, 2);
        }
        main.destroy();
        start();
        assertTrue(AppTestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 4));

        // One more row each makes 6 and 21. Both grids then show their full counts right after
        // start, with no looper pass, and no further toast follows.
        insert(5, 1);
        insert(42, 2);
        main.destroy();
        MainActivity a = start();
        assertEquals(6, count(page(a, RecommendFragment.class).findViewById(R.id.recyclerView)));
        assertEquals(21, count(page(a, ChoicenessFragment.class).findViewById(R.id.recycler_view)));
        // Gives any request time to answer; the toast count must stay at 4.
        Thread.sleep(500);
        idle();
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void answersAfterLeavingAreStoredAndShowNothing() throws Exception {
        MainActivity a = start();
        // The two fragments are kept past the activity's destroy and passed in directly as the
        // request listeners.
        Fragment recommend = fragment(a, RecommendFragment.class), choiceness = fragment(a, ChoicenessFragment.class);
        main.destroy();
        // Null so that tearDown does not destroy the activity a second time.
        main = null;
        RequestManager.getInstance().requestWallPaper("1", (OnWallPaperListener) recommend);
        RequestManager.getInstance().requestWallPaper("2", (OnWallPaperListener) choiceness);
        // Gives the answers time to arrive and runs their callbacks. The rows are still stored, 7
        // and 21, although the fragments are gone.
        Thread.sleep(500);
        idle();
        assertEquals(7, rows(1));
        assertEquals(21, rows(2));

        // Failed requests for detached fragments show no toast.
        AppTestSupport.useNoServer();
        RequestManager.getInstance().requestWallPaper("1", (OnWallPaperListener) recommend);
        RequestManager.getInstance().requestWallPaper("2", (OnWallPaperListener) choiceness);
        Thread.sleep(500);
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void datePassesOnlyAfterConstantsYmd() {
        // Constants.YMD is a shared static, so it is saved here and restored in finally.
        String saved = Constants.YMD;
        // The test writes YMD as dd/MM/yyyy: yesterday passes, while today and tomorrow do not.
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        try {
            Constants.YMD = f.format(new Date(now - day));
            assertTrue(Tool.isDatePass());
            Constants.YMD = f.format(new Date(now));
            assertFalse(Tool.isDatePass());
            Constants.YMD = f.format(new Date(now + day));
            assertFalse(Tool.isDatePass());
        } finally {
            Constants.YMD = saved;
        }
    }

    /**
     * Builds and sets up MainActivity, keeping its controller in main for destroy.
     */
    private MainActivity start() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    private static View page(MainActivity a, Class<? extends Fragment> type) {
        return fragment(a, type).getView();
    }

    /**
     * First child fragment of the given class under a StickFragment; throws AssertionError if
     * there is none.
     */
    private static Fragment fragment(MainActivity a, Class<? extends Fragment> type) {
        for (Fragment stick : a.getSupportFragmentManager().getFragments()) {
            if (stick instanceof StickFragment) {
                for (Fragment f : stick.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f)) {
                        return f;
                    }
                }
            }
        }
        throw new AssertionError("no page " + type);
    }

    /**
     * Item count of the grid's adapter, or -1 before an adapter is set, so waits can poll before a
     * page has data.
     */
    private static int count(RecyclerView grid) {
        return grid.getAdapter() == null ? -1 : grid.getAdapter().getItemCount();
    }

    /**
     * Measures and lays out at 720 by 20000 before each lookup, so the cell has a view holder that
     * reflects any change since the last layout.
     */
    private static View cell(RecyclerView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 20000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs the looper, then checks the class and flg extra of the next recorded start; -1 stands
     * for a missing flg.
     */
    private static void assertStarted(MainActivity a, Class<?> type, int flg) {
        idle();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(flg, intent.getIntExtra("flg", -1));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DbController store() {
        return DbController.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Count of stored rows of the given type.
     */
    private static int rows(int type) {
        List<WallPaper> all = store().searchAll();
        return (int) all.stream().filter(w -> w.getType() == type).count();
    }

    /**
     * Stores an unlocked row whose icon points at port 1, where nothing listens.
     */
    private static void insert(long id, int type) {
        WallPaper w = new WallPaper();
        w.setId(id);
        w.setType(type);
        w.setLock(false);
        w.setIcon("http://127.0.0.1:1/" + id + ".png");
        store().insert(w);
    }
}
