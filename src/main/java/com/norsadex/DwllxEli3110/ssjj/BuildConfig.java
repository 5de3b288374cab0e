package com.norsadex.DwllxEli3110.ssjj;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
