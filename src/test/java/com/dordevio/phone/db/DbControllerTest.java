/*
 * Checks the database controller against a fresh store in each test. It covers the three category
 * tables (FengJing, JianZhu, RenWu) and the WallPaper table: insert-or-replace by id, listing in
 * id order, lookup by icon, and unlocking by icon. setUp clears the controller's singleton before
 * calling getInstance, so each test works on the current application's store.
 */
package com.dordevio.phone.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dordevio.phone.AppTestSupport;
import com.dordevio.phone.news.entity.FengJing;
import com.dordevio.phone.news.entity.JianZhu;
import com.dordevio.phone.news.entity.RenWu;
import com.dordevio.phone.news.entity.WallPaper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbControllerTest {
    private DbController db;

    @Before
    public void setUp() throws Exception {
        // Must run before getInstance; otherwise getInstance would hand back the controller bound
        // to an earlier test's application.
        AppTestSupport.freshStore();
        db = DbController.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void categoryTablesListInIdOrderFindAndUnlockByIcon() {
        db.insertOrReplace(new FengJing(5L, "f5", true));
        db.insertOrReplace(new FengJing(2L, "f2", true));
        // Id 5 again replaces the earlier row, so icon f5 is gone and only ids 2, 5 and 6 remain.
        db.insertOrReplace(new FengJing(5L, "f5b", true));
        // A null id is assigned the next id after the largest stored, 5, giving the 6 asserted
        // below.
        db.insertOrReplace(new FengJing(null, "f6", false));
        List<FengJing> list = db.searchAllFengJing();
        assertEquals(3, list.size());
        assertEquals("f2 f5b f6", list.get(0).getIcon() + " " + list.get(1).getIcon() + " " + list.get(2).getIcon());
        assertEquals(6L, (long) list.get(2).getId());
        assertNull(db.searchFengJing("f5"));
        // An icon with no row changes nothing; f2 below still reads locked.
        db.updateFengJing("nope");
        db.updateFengJing("f5b");
        assertFalse(db.searchFengJing("f5b").getLock());
        assertTrue(db.searchFengJing("f2").getLock());

        db.insertOrReplace(new JianZhu(9L, "j9", true));
        db.insertOrReplace(new JianZhu(1L, "j1", true));
        db.insertOrReplace(new RenWu(null, "r1", true));
        assertEquals("j1", db.searchAllJianZhu().get(0).getIcon());
        assertEquals(2, db.searchAllJianZhu().size());
        assertEquals(1, db.searchAllRenWu().size());
        // Each table is searched on its own, so an icon stored in another table gives null.
        assertNull(db.searchJianZhu("f2"));
        assertNull(db.searchRenWu("j1"));
        // These two calls name icons from the other table and unlock nothing; only the two
        // matching calls after them unlock j9 and r1, which leaves j1 locked.
        db.updateJianZhu("r1");
        db.updateRenWu("j9");
        db.updateJianZhu("j9");
        db.updateRenWu("r1");
        assertFalse(db.searchJianZhu("j9").getLock());
        assertTrue(db.searchJianZhu("j1").getLock());
        assertFalse(db.searchRenWu("r1").getLock());
    }

    @Test
    public void wallPaperInsertSkipsStoredIdAndUpdateUnlocks() throws Exception {
        db.insert(new WallPaper(43L, 3, "u43", true));
        // insert, unlike insertOrReplace, keeps the first row for an id: this second id 43 is
        // dropped, so type 3, icon u43 remains.
        db.insert(new WallPaper(43L, 5, "other", false));
        db.insert(new WallPaper(7L, 1, "u7", true));
        db.update("nope");
        db.update("u43");
        // Reading back through a new controller instance shows that the values asserted below come
        // from the stored database, not from the first instance.
        AppTestSupport.freshStore();
        List<WallPaper> all = DbController.getInstance(RuntimeEnvironment.getApplication()).searchAll();
        assertEquals(2, all.size());
        // searchAll order is not asserted here, so the id 43 row is picked by id. indexOf(w) ^ 1
        // then gives the other of the two rows: 0 becomes 1, and 1 becomes 0.
        WallPaper w = all.get(0).getId() == 43L ? all.get(0) : all.get(1);
        assertEquals("3 u43 false", w.getType() + " " + w.getIcon() + " " + w.getLock());
        assertTrue(all.get(all.indexOf(w) ^ 1).getLock());
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("paint.db").exists());
    }
}
