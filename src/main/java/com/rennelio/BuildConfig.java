package com.rennelio;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
