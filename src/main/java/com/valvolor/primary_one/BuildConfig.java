package com.valvolor.primary_one;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
