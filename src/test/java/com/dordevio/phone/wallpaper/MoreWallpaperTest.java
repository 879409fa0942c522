/*
 * Checks the MoreWallpaperActivity grids and the preview screen, with native graphics so pictures
 * decode and compare. setUp starts the main screen against the local server and waits for the
 * wallpaper rows to be stored. grid(flg) opens MoreWallpaperActivity with that flg and lays its
 * RecyclerView out at a fixed size so cells can be looked up. count reads the store directly, so
 * tests can compare the database with what the grids show.
 */
package com.dordevio.phone.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dordevio.phone.AppTestSupport;
import com.dordevio.phone.R;
import com.dordevio.phone.db.DbController;
import com.dordevio.phone.news.entity.WallPaper;
import com.dordevio.phone.ui.activity.MainActivity;
import com.dordevio.phone.ui.dialog.LockDialog;
import com.dordevio.phone.ui.dialog.SetWallpaperDialog;
import com.dordevio.phone.view.activity.MoreWallpaperActivity;
import com.dordevio.phone.view.activity.WallpaperActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreWallpaperTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStore();
        AppTestSupport.useServer();
        AppTestSupport.guideSeen();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits, running the looper, until the store holds 7 rows of type 1 and 21 of type 5.
        assertTrue(AppTestSupport.idleUntil(() -> count(1, true) == 7 && count(5, true) == 21));
    }

    @Test
    public void gridShowsCategoryWithLocksAndUnlocks() {
        RecyclerView grid = grid(1);
        // Three columns and 21 cells. Positions 15 to 20, the last six, show a lock.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(21, grid.getAdapter().getItemCount());
        for (int i = 0; i < 21; i++) {
            assertEquals(i >= 15, lock(grid, i).getVisibility() == View.VISIBLE);
        }
        // Clicking a locked cell opens LockDialog instead of the preview; confirming it closes the
        // dialog and unlocks the cell.
        cell(grid, 17).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LockDialog);
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Lays the grid out again so the rebound cell is read.
        layOut(grid);
        assertEquals(View.INVISIBLE, lock(grid, 17).getVisibility());
        // flg 1 shows the type 3 rows: 15 were unlocked, and unlocking one more gives 15 + 1 = 16.
        assertEquals(16, count(3, false));

        // A new grid reads the store again, so cell 17 stays unlocked and cell 16 still has its
        // lock.
        RecyclerView again = grid(1);
        assertEquals(View.INVISIBLE, lock(again, 17).getVisibility());
        assertEquals(View.VISIBLE, lock(again, 16).getVisibility());

        // flg 2 and 3 are untouched: position 14 is the last unlocked cell and 15 the first locked
        // one.
        for (int flg = 2; flg <= 3; flg++) {
            RecyclerView other = grid(flg);
            assertEquals(21, other.getAdapter().getItemCount());
            assertEquals(View.INVISIBLE, lock(other, 14).getVisibility());
            assertEquals(View.VISIBLE, lock(other, 15).getVisibility());
        }

        // flg 0 lists 7 wallpapers, none locked.
        RecyclerView more = grid(0);
        assertEquals(7, more.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(View.INVISIBLE, lock(more, i).getVisibility());
        }
    }

    @Test
    public void previewPicksFromStripAndSetsWallpaper() throws Exception {
        RecyclerView grid = grid(1);
        // Cell 0 of the flg 1 grid opens WallpaperActivity with its icon, picture 01 of category
        // 3.
        cell(grid, 0).performClick();
        Intent intent = shadowOf((MoreWallpaperActivity) grid.getContext()).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("icon").endsWith("/wallpaper/3/01.png"));

        WallpaperActivity preview = Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
        // The strip is the first child of the hl container and holds one view per wallpaper of the
        // category, 21.
        ViewGroup strip = (ViewGroup) ((ViewGroup) preview.findViewById(R.id.hl)).getChildAt(0);
        assertEquals(21, strip.getChildCount());
        // Picking strip item 2 switches the preview to picture 03, which the set dialog's private
        // path field then holds.
        strip.getChildAt(2).performClick();
        preview.findViewById(R.id.iv_set).performClick();
        // Waits, running the looper, until the dialog appears.
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SetWallpaperDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Field path = SetWallpaperDialog.class.getDeclaredField("path");
        path.setAccessible(true);
        assertTrue(((String) path.get(dialog)).endsWith("/wallpaper/3/03.png"));
        // Cancel closes the dialog without setting anything. A second press of iv_set opens a new
        // dialog, and its confirm sets the wallpaper.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        preview.findViewById(R.id.iv_set).performClick();
        // Waits for a dialog other than the cancelled one.
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != dialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(preview);
        // Waits, running the looper, until the shadow manager holds a system bitmap and a toast
        // has been shown.
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null
                && ShadowToast.getTextOfLatestToast() != null));
        // The set bitmap must match, by sameAs, the file decoded straight from the server data.
        Bitmap expected = BitmapFactory.decodeFile("stubs/server-data/wallpaper/3/03.png");
        assertTrue(expected.sameAs(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertEquals("壁纸设置成功", ShadowToast.getTextOfLatestToast());

        preview.findViewById(R.id.iv_close).performClick();
        assertTrue(preview.isFinishing());
    }

    /**
     * Stored rows of the given type; with withLocked false, only unlocked rows count.
     */
    private static int count(int type, boolean withLocked) {
        int n = 0;
        for (WallPaper w : DbController.getInstance(RuntimeEnvironment.getApplication()).searchAll()) {
            n += w.getType() == type && (withLocked || !w.getLock()) ? 1 : 0;
        }
        return n;
    }

    /**
     * Each call builds a new activity, so the grid shows the store as it is now.
     */
    private static RecyclerView grid(int flg) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreWallpaperActivity.class).putExtra("flg", flg);
        RecyclerView grid = Robolectric.buildActivity(MoreWallpaperActivity.class, intent).setup().get()
                .findViewById(R.id.recycler_view);
        layOut(grid);
        return grid;
    }

    /**
     * A fixed 360 by 10000 size lets the grid lay out its cells, so
     * findViewHolderForAdapterPosition finds holders for the positions the tests read.
     */
    private static void layOut(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 360, 10000);
    }

    /**
     * Picture view of the cell at this adapter position; the grid must have been laid out.
     */
    private static View cell(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_wallpaper);
    }

    /**
     * Lock view of the cell at this adapter position; the grid must have been laid out.
     */
    private static View lock(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_lock);
    }
}
