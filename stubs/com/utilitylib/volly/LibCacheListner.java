/*
 * Stand-in for the outside library com.utilitylib, which no registry serves: implemented by the
 * activities, called by nothing here.
 */
package com.utilitylib.volly;

public interface LibCacheListner {
    void onCacheResponseComplete(int status, Object clsGson, int requestCode);
}
