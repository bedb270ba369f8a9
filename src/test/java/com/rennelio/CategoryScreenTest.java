/*
 * Drives ListCategoryActivity under Robolectric against PortalFixture's HTTP server, which serves
 * categories.tsv and contacts.tsv from a temporary folder. Before each test, the folder gets two
 * categories with one contact each, the server starts, and a CatDaoHelper opens the database the
 * activity uses. Each test then rewrites or deletes files and triggers a fetch by opening the
 * screen, clicking the refresh icon or pulling. After awaitAnswers, it checks list rows, stored
 * rows, shown dialogs and logged errors.
 */
package com.rennelio;

import static com.rennelio.PortalFixture.CATEGORIES;
import static com.rennelio.PortalFixture.CONTACTS;
import static com.rennelio.PortalFixture.awaitAnswers;
import static com.rennelio.PortalFixture.rows;
import static com.rennelio.PortalFixture.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rennelio.activity.ListCategoryActivity;
import com.rennelio.model.CatModel;
import com.rennelio.util.CatDaoHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {
    /**
     * A fresh folder per test, so files rewritten by one test never reach the next.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private File folder;
    private HttpServer server;
    private CatDaoHelper dao;

    @Before
    public void serve() throws Exception {
        folder = temp.getRoot();
        // Rows are tab-separated: category id and name; for contacts, contact id, category id,
        // name and number.
        serveCategories("1\tDoctors", "2\tPolice");
        serveContacts("11\t1\tDr. Mehta\t111", "21\t2\tStation\t100");
        server = PortalFixture.serve(folder);
        dao = new CatDaoHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        // stop(0) returns at once without waiting for open exchanges to finish.
        server.stop(0);
    }

    private void serveCategories(String... rows) throws Exception {
        // The next fetch serves whatever this call wrote last.
        write(folder, "categories.tsv", CATEGORIES, rows);
    }

    private void serveContacts(String... rows) throws Exception {
        write(folder, "contacts.tsv", CONTACTS, rows);
    }

    private ListView open() {
        // setup() takes the activity through create, start and resume, which is when its first
        // fetch goes out.
        return Robolectric.buildActivity(ListCategoryActivity.class).setup().get()
                .findViewById(R.id.review_lv_comments);
    }

    @Test
    public void showsStoredCategoriesAtOnceWithoutNetwork() {
        dao.add(new CatDetail(5L, "Schools", "Schools", "1"));
        dao.add(new CatDetail(7L, "Banks", "Banks", "1"));
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The test then expects the stored
        // rows, Schools then Banks, and no dialog at all.
        shadowOf(manager).setActiveNetworkInfo(null);

        assertEquals(Arrays.asList("Schools", "Banks"), rows(open()));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void firstStartFetchesStoresAndShowsCategories() throws Exception {
        ListView list = open();
        // The database starts empty, so the rows checked below can only have come from the served
        // files.
        awaitAnswers();

        assertEquals(Arrays.asList("Doctors", "Police"), rows(list));
        assertEquals(2, dao.getCatDetail().size());
        assertEquals("Dr. Mehta", dao.getSubCatDetail(1L).get(0).getSubCatName());
    }

    @Test
    public void refreshIconAndPullFetchAgainAndEndThePull() throws Exception {
        ListView list = open();
        awaitAnswers();

        serveCategories("3\tHospitals");
        serveContacts("31\t3\tCivil\t101");
        list.getRootView().findViewById(R.id.review_iv_refresh).performClick();
        awaitAnswers();
        assertEquals(Arrays.asList("Hospitals"), rows(list));
        // Category 1's contact is gone after the refresh, so a fetch replaces the stored contacts
        // rather than merging with them.
        assertEquals(0, dao.getSubCatDetail(1L).size());
        assertEquals("Civil", dao.getSubCatDetail(3L).get(0).getSubCatName());

        serveCategories("4\tFire");
        PortalFixture.pull(list);
        awaitAnswers();
        assertEquals(Arrays.asList("Fire"), rows(list));

        // The first pull was ended, so the next one goes through.
        serveCategories("5\tWater", "6\tPower");
        PortalFixture.pull(list);
        awaitAnswers();
        assertEquals(Arrays.asList("Water", "Power"), rows(list));
    }

    @Test
    public void cachedAnswerShowsItsCategoriesAndTheirTaps() {
        dao.add(new CatDetail(5L, "Schools", "Schools", "1"));
        ListView list = open();
        ListCategoryActivity activity = (ListCategoryActivity) list.getContext();
        // Hands the activity an already parsed answer without the server. Its one category, Roads
        // with id 9, replaces the stored Schools row on screen.
        activity.onCacheResponseComplete(0, new Gson().fromJson(
                "{\"data\":[{\"Cat_Id\":9,\"cat_name\":\"Roads\"}]}", CatModel.class), 1);

        assertEquals(Arrays.asList("Roads"), rows(list));
        // Tapping row 0 must start the next screen with extra "Id" set to the tapped category's id
        // as text, "9".
        list.performItemClick(null, 0, 0);
        assertEquals("9", shadowOf(activity).getNextStartedActivity().getStringExtra("Id"));
    }

    @Test
    public void failingServiceIsLoggedAndLeavesTheList() throws Exception {
        ListView list = open();
        awaitAnswers();

        // With both files gone the fetch fails. The list and category 1's stored contact must stay
        // as they were.
        new File(folder, "categories.tsv").delete();
        new File(folder, "contacts.tsv").delete();
        PortalFixture.pull(list);
        awaitAnswers();
        assertEquals(Arrays.asList("Doctors", "Police"), rows(list));
        assertEquals(1, dao.getSubCatDetail(1L).size());

        // The failed pull was ended, so the next one goes through.
        serveCategories("8\tRoads");
        PortalFixture.pull(list);
        awaitAnswers();
        // The pull above already put Roads on screen. With the server stopped, the refresh click
        // fails too, and Roads stays.
        server.stop(0);
        list.getRootView().findViewById(R.id.review_iv_refresh).performClick();
        awaitAnswers();

        assertEquals(Arrays.asList("Roads"), rows(list));
        // The 5 adds up if each failed file request logs once: 2 on the first pull, 1 for the
        // contacts file still missing on the second, and 2 once the server is stopped.
        assertEquals(5, ShadowLog.getLogsForTag("Tag").stream()
                .filter(log -> log.msg.startsWith("error msg")).count());
    }
}
