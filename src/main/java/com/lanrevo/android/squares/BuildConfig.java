package com.lanrevo.android.squares;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
