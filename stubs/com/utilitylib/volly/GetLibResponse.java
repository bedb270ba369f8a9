/*
 * Stand-in for the outside library com.utilitylib, which no registry serves: a GET through Volley
 * whose body Gson parses into the class of the model it was handed.
 */
package com.utilitylib.volly;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GetLibResponse {
    private static RequestQueue queue;
    private static Context queueContext;

    /**
     * Sends the request at once; the listener hears on the main thread. showProgress shows a
     * ProgressDialog until the answer comes, shouldCache is Volley's.
     */
    public GetLibResponse(Context context, final Object model, final LibListner listener,
                          String url, final int requestCode, boolean showProgress,
                          boolean shouldCache) {
        final ProgressDialog dialog = showProgress
                ? ProgressDialog.show(context, null, "Loading...") : null;
        StringRequest request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String body) {
                dismiss(dialog);
                Object parsed;
                try {
                    parsed = new Gson().fromJson(body, model.getClass());
                } catch (JsonParseException e) {
                    listener.onResponseError(e.toString(), requestCode);
                    return;
                }
                listener.onResponseComplete(parsed, requestCode);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismiss(dialog);
                listener.onResponseError(error.toString(), requestCode);
            }
        });
        request.setShouldCache(shouldCache);
        queue(context).add(request);
    }

    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** One RequestQueue for the application. */
    private static synchronized RequestQueue queue(Context context) {
        Context app = context.getApplicationContext();
        if (queue == null || queueContext != app) {
            queue = Volley.newRequestQueue(app);
            queueContext = app;
        }
        return queue;
    }
}
