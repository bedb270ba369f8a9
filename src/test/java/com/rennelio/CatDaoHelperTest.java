/*
 * Checks CatDaoHelper against a real SQLite database under Robolectric. add and addSubCatAll
 * return the row key and replace a row that has the same key, getSubCatDetail filters by category
 * id, and deleteCat and deleteSubCat each clear only their own table. Row counts are asserted from
 * zero, so each test relies on starting with an empty database.
 */
package com.rennelio;

import static org.junit.Assert.assertEquals;

import com.rennelio.util.CatDaoHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CatDaoHelperTest {
    /**
     * Opened on the application Robolectric creates for each test, so every test method gets its
     * own database.
     */
    private final CatDaoHelper dao = new CatDaoHelper(RuntimeEnvironment.getApplication());

    @Test
    public void addInsertsThenUpdatesAnExistingKey() {
        assertEquals(4, dao.add(new CatDetail(4L, "Doctors", "Doctors", "1")));
        // Same key 4 a second time: the return is still 4 and the count below stays 1, so the call
        // updated the row rather than inserting another.
        assertEquals(4, dao.add(new CatDetail(4L, "Hospitals", "Hospitals", "1")));

        List<CatDetail> stored = dao.getCatDetail();
        assertEquals(1, stored.size());
        assertEquals("Hospitals", stored.get(0).getCatName());
    }

    @Test
    public void addSubCatAllInsertsThenUpdatesAndReturnsTheRowsKey() {
        assertEquals(11, dao.addSubCatAll(new SubCatDetail(11L, 1L, "Dr. Mehta", "111", "1")));
        assertEquals(11, dao.addSubCatAll(new SubCatDetail(11L, 1L, "Dr. Shah", "112", "1")));

        List<SubCatDetail> stored = dao.getSubCatDetail(1L);
        assertEquals(1, stored.size());
        assertEquals("Dr. Shah", stored.get(0).getSubCatName());
        assertEquals("112", stored.get(0).getSubCatNumber());
    }

    @Test
    public void getSubCatDetailReturnsOneCategorysRows() {
        dao.addSubCatAll(new SubCatDetail(11L, 1L, "Dr. Mehta", "111", "1"));
        dao.addSubCatAll(new SubCatDetail(21L, 2L, "Station", "100", "1"));
        dao.addSubCatAll(new SubCatDetail(22L, 2L, "Control room", "112", "1"));

        List<SubCatDetail> police = dao.getSubCatDetail(2L);
        assertEquals(2, police.size());
        // Rows come back as they were added, 21 then 22. Category 3 has none and yields an empty
        // list, not null.
        assertEquals(Long.valueOf(21), police.get(0).getSubCatId());
        assertEquals(Long.valueOf(22), police.get(1).getSubCatId());
        assertEquals(0, dao.getSubCatDetail(3L).size());
    }

    @Test
    public void deleteCatAndDeleteSubCatEmptyTheirTables() {
        dao.add(new CatDetail(1L, "Doctors", "Doctors", "1"));
        dao.addSubCatAll(new SubCatDetail(11L, 1L, "Dr. Mehta", "111", "1"));

        dao.deleteCat();
        assertEquals(0, dao.getCatDetail().size());
        // The contact under category 1 survives deleteCat, so deleting categories does not remove
        // their contacts.
        assertEquals(1, dao.getSubCatDetail(1L).size());
        dao.deleteSubCat();
        assertEquals(0, dao.getSubCatDetail(1L).size());
    }
}
