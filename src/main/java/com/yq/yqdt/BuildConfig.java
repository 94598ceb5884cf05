package com.yq.yqdt;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
