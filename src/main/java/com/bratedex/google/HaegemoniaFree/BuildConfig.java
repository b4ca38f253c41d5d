package com.bratedex.google.HaegemoniaFree;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
