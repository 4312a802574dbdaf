package com.Action.Movie.Ringtones;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
