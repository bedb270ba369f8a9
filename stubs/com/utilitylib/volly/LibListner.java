/*
 * Stand-in for the outside library com.utilitylib, which no registry serves: called by GetLibResponse.
 */
package com.utilitylib.volly;

public interface LibListner {
    void onResponseComplete(Object clsGson, int requestCode);

    void onResponseError(String errorMessage, int requestCode);
}
