/*
 * Checks that DaoHelper's add methods insert new rows and overwrite rows whose id is already
 * stored.
 */
package com.rennelio;

import static org.junit.Assert.assertEquals;

import com.rennelio.util.DaoHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoHelperTest {
    private final DaoHelper dao = new DaoHelper(RuntimeEnvironment.getApplication());

    @Test
    public void addMethodsStoreNewRowsAndUpdateStoredOnes() {
        dao.addCategory(new Category("5", "Schools", "1"));
        dao.addCat(new Category("7", "Banks", "1"));
        // Adding id "5" again through addCat replaces Schools, which is why two categories remain
        // and "5" reads Colleges.
        dao.addCat(new Category("5", "Colleges", "1"));
        dao.addSubCategory(new SubCategoryContact(11L, "5", "Principal", "111", "1"));
        // The sub-category id 11 is the same, so Office overwrites Principal and one row is left.
        dao.addSubCategory(new SubCategoryContact(11L, "5", "Office", "112", "1"));
        // addSubCategoryAll keeps its rows apart, since getSubCategory() still counts only one.
        dao.addSubCategoryAll(new SubCategoryContactAll(12L, "7", "Manager", "121", "1"));

        assertEquals(2, dao.getCategory().size());
        assertEquals("Colleges", dao.getCategory("5").get(0).getCatName());
        assertEquals(1, dao.getSubCategory().size());
        assertEquals("Office", dao.getSubCategory("5").get(0).getContact_Name());
        assertEquals(1, dao.getSubCategoryAll("7").size());
    }
}
