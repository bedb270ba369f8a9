/*
 * Stand-in for the outside library com.utilitylib, which no registry serves: only the members
 * RenneLio calls.
 */
package com.utilitylib.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utility {

    /** True while the ConnectivityManager's active network is connected. */
    public static boolean hasConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Starts cls; requestCode is handed to startActivityForResult. */
    public static void startAct(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }
}
