/*
 * Runs the app without a device. main starts PortalFixture's HTTP server on the folder named by
 * args[0], runs the one start test through JUnitCore, and prints each failure's trace to stderr.
 * It then stops the server and exits with 0 on success or 1 otherwise. The test builds
 * ListCategoryActivity through Robolectric, waits for the server's answers and prints each list
 * row.
 */
package com.rennelio;

import android.widget.ListView;

import com.rennelio.activity.ListCategoryActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The start: Robolectric plays Android and opens ListCategoryActivity, the launcher, against the
 * portal stand-in serving the folder given as argument; prints what the list shows, then exits.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) throws Exception {
        // The server must be up before the test runs, because the activity sends its first fetch
        // during setup.
        HttpServer server = PortalFixture.serve(new File(args[0]));
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop(0);
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ListCategoryActivity activity = Robolectric.buildActivity(ListCategoryActivity.class)
                .setup().get();
        // Without this wait, the list would be read before the fetched categories reach it.
        PortalFixture.awaitAnswers();
        System.out.println("RenneLio categories:");
        for (String row : PortalFixture.rows((ListView) activity.findViewById(R.id.review_lv_comments))) {
            System.out.println("  " + row);
        }
    }
}
