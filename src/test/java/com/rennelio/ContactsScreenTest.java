/*
 * Checks the contacts screen under Robolectric: tapping a category opens ListSubCategoryActivity
 * with that category's id and name as extras, and the screen lists only that category's stored
 * contacts. Every test starts from the rows that store() puts in the local database. The network
 * tests point the app at PortalServer and wait with awaitAnswers before reading the list. A row is
 * compared as its text views joined by spaces, so "Station 100" is a contact's name and then its
 * number.
 */
package com.rennelio;

import static com.rennelio.PortalFixture.awaitAnswers;
import static com.rennelio.PortalFixture.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rennelio.activity.ListCategoryActivity;
import com.rennelio.activity.ListSubCategoryActivity;
import com.rennelio.model.SubCatModel;
import com.rennelio.util.CatDaoHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ContactsScreenTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private CatDaoHelper dao;

    @Before
    public void store() {
        // Runs before each test. Doctors (id 1) gets one contact, Police (id 2) two and Banks (id
        // 3) none, and the list assertions below rest on these counts.
        dao = new CatDaoHelper(RuntimeEnvironment.getApplication());
        dao.add(new CatDetail(1L, "Doctors", "Doctors", "1"));
        dao.add(new CatDetail(2L, "Police", "Police", "1"));
        dao.add(new CatDetail(3L, "Banks", "Banks", "1"));
        dao.addSubCatAll(new SubCatDetail(11L, 1L, "Dr. Mehta", "111", "1"));
        dao.addSubCatAll(new SubCatDetail(21L, 2L, "Station", "100", "1"));
        dao.addSubCatAll(new SubCatDetail(22L, 2L, "Control room", "112", "1"));
    }

    /**
     * Builds the intent the category screen would send. Both extras are strings, so the id 2
     * travels as "2".
     */
    private static Intent contacts(String id, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), ListSubCategoryActivity.class)
                .putExtra("Id", id).putExtra("category", name);
    }

    private static ListSubCategoryActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so the list is filled
        // before a test reads it.
        return Robolectric.buildActivity(ListSubCategoryActivity.class, intent).setup().get();
    }

    private static ListView list(ListSubCategoryActivity activity) {
        return activity.findViewById(R.id.review_lv_comments);
    }

    @Test
    public void categoryTapShowsThatCategorysContacts() {
        ListCategoryActivity categories = Robolectric.buildActivity(ListCategoryActivity.class)
                .setup().get();
        ListView list = categories.findViewById(R.id.review_lv_comments);
        // Position 1 is the second stored category, Police, so the started intent should carry
        // Police's id and name.
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        Intent intent = shadowOf(categories).getNextStartedActivity();
        assertEquals(ListSubCategoryActivity.class.getName(), intent.getComponent().getClassName());

        // The test opens the captured intent rather than one built by contacts(), so the extras
        // checked are the ones the category screen really sends.
        ListSubCategoryActivity activity = open(intent);
        assertEquals("Police", ((TextView) activity.findViewById(R.id.review_tv_title)).getText());
        ListView contacts = list(activity);
        // Only Police's two contacts appear, in stored order, and Doctors' Dr. Mehta is left out.
        assertEquals(Arrays.asList("Station 100", "Control room 112"), rows(contacts));
        TextView number = contacts.getAdapter().getView(0, null, contacts)
                .findViewById(R.id.subcategory_inflator_number);
        assertEquals(Typeface.createFromAsset(activity.getAssets(), "shruti.ttf"), number.getTypeface());
    }

    @Test
    public void categoryWithoutContactsShowsEmptyList() {
        // With no contacts the screen sets no adapter at all, so the adapter is null rather than
        // an empty one.
        assertNull(list(open(contacts("3", "Banks"))).getAdapter());
    }

    @Test
    public void refreshIconAndPullStoreNewContactsAndShowThisCategorys() throws Exception {
        // The answer holds contacts of two categories, and the screen on Police must show only the
        // one with Cat_Id 2.
        PortalFixture.write(temp.getRoot(), "contacts.tsv", PortalFixture.CONTACTS,
                "23\t2\tHighway\t103", "31\t3\tState bank\t555");
        HttpServer server = PortalFixture.serve(temp.getRoot());
        try {
            ListSubCategoryActivity activity = open(contacts("2", "Police"));
            activity.findViewById(R.id.review_iv_refresh).performClick();
            // The list is read only after the request's progress dialog has closed, which means
            // its answer has been handled.
            awaitAnswers();
            assertEquals(Arrays.asList("Highway 103"), rows(list(activity)));
            // Dr. Mehta is gone and Banks now has State bank, so a refresh replaces all stored
            // contacts with the whole answer, not only those of the shown category.
            assertEquals(0, dao.getSubCatDetail(1L).size());
            assertEquals("State bank", dao.getSubCatDetail(3L).get(0).getSubCatName());

            PortalFixture.write(temp.getRoot(), "contacts.tsv", PortalFixture.CONTACTS,
                    "24\t2\tTraffic\t104");
            // Drags the list down by its whole height from its top, which starts the same fetch as
            // the refresh icon.
            PortalFixture.pull(list(activity));
            awaitAnswers();
            assertEquals(Arrays.asList("Traffic 104"), rows(list(activity)));

            // The answer ends the pull, so a second pull fetches again.
            PortalFixture.write(temp.getRoot(), "contacts.tsv", PortalFixture.CONTACTS,
                    "25\t2\tPatrol\t105");
            PortalFixture.pull(list(activity));
            awaitAnswers();
            assertEquals(Arrays.asList("Patrol 105"), rows(list(activity)));

            // A failed pull is ended too; an unreachable portal is logged and leaves the list.
            new File(temp.getRoot(), "contacts.tsv").delete();
            PortalFixture.pull(list(activity));
            awaitAnswers();
            PortalFixture.write(temp.getRoot(), "contacts.tsv", PortalFixture.CONTACTS,
                    "26\t2\tSiren\t106");
            PortalFixture.pull(list(activity));
            awaitAnswers();
            // With the server stopped the refresh cannot connect, and the list must keep Siren
            // 106.
            server.stop(0);
            activity.findViewById(R.id.review_iv_refresh).performClick();
            awaitAnswers();
            assertEquals(Arrays.asList("Siren 106"), rows(list(activity)));
            assertTrue(ShadowLog.getLogsForTag("Tag").stream().anyMatch(log -> log.msg.startsWith("error msg")));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void cachedAnswerShowsThisCategorysContacts() {
        ListSubCategoryActivity activity = open(contacts("2", "Police"));
        // Feeds a cached answer straight to the listener, with no network involved. The row with
        // Cat_Id 3 must be dropped, since Police has id 2.
        activity.onCacheResponseComplete(0, new Gson().fromJson("{\"data\":["
                + "{\"Sub_Cat_Id\":23,\"Cat_Id\":2,\"Contact_Name\":\"Highway\",\"Contact_Number\":\"103\"},"
                + "{\"Sub_Cat_Id\":31,\"Cat_Id\":3,\"Contact_Name\":\"Bank\",\"Contact_Number\":\"555\"}]}",
                SubCatModel.class), 1);
        assertEquals(Arrays.asList("Highway 103"), rows(list(activity)));
    }

    @Test
    public void callButtonCallsTheRowsNumber() {
        ListSubCategoryActivity activity = open(contacts("2", "Police"));
        ListView contacts = list(activity);
        // Row 1 of Police is Control room, so its call button must dial 112.
        contacts.getAdapter().getView(1, null, contacts)
                .findViewById(R.id.subcategory_inflator_call).performClick();

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:112", call.getDataString());
    }

    @Test
    public void backArrowAndBackKeyReturnToCategories() {
        // The back arrow and the back key, sent as a down event then an up event, must act alike.
        ListSubCategoryActivity arrow = open(contacts("1", "Doctors"));
        arrow.findViewById(R.id.review_iv_back).performClick();
        ListSubCategoryActivity key = open(contacts("1", "Doctors"));
        key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        for (ListSubCategoryActivity activity : Arrays.asList(arrow, key)) {
            assertTrue(activity.isFinishing());
            // Both ways finish this screen and start ListCategoryActivity for a result with
            // request code 1.
            IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(ListCategoryActivity.class.getName(), next.intent.getComponent().getClassName());
            assertEquals(1, next.requestCode);
        }
    }
}
