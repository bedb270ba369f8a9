package com.rennelio;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import portal.PortalServer;

/** Shared by the tests and the start: the portal stand-in, the app's answers and its rows. */
public class PortalFixture {
    public static final String CATEGORIES = "Cat_Id\tcat_name";
    public static final String CONTACTS = "Sub_Cat_Id\tCat_Id\tContact_Name\tContact_Number";

    /** Starts the stand-in on a free port of 127.0.0.1 and points the app's URLs at it. */
    public static HttpServer serve(File folder) throws IOException {
        HttpServer server = PortalServer.start(folder, 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    /** Writes a data file of the stand-in: its header line, then the rows. */
    public static void write(File folder, String file, String header, String... rows) throws IOException {
        List<String> lines = new ArrayList<String>(Arrays.asList(rows));
        lines.add(0, header);
        Files.write(new File(folder, file).toPath(), lines, StandardCharsets.UTF_8);
    }

    /** Runs the main looper until every request's progress dialog is gone (at most 10 s). */
    public static void awaitAnswers() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean open = false;
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                open |= dialog.isShowing();
            }
            if (!open) {
                return;
            }
            Thread.sleep(20);
        }
        fail("no answer from the portal");
    }

    /** The text of each row the list shows, its text views joined by a space. */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(text(adapter.getView(i, null, list)).trim());
        }
        return rows;
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        String text = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += text(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }

    /** A finger pulling the list down by its whole height. */
    public static void pull(ListView list) {
        int height = Math.max(list.getHeight(), 100);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 5 + height, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 5 + height, 0));
    }
}
