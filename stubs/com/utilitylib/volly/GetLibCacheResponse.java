/*
 * Stand-in for the outside library com.utilitylib, which no registry serves: only a field's type in
 * the activities.
 */
package com.utilitylib.volly;

public class GetLibCacheResponse {
}
