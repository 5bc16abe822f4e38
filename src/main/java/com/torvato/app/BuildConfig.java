package com.torvato.app;

/** Build-variant settings read by MyApp. */
public final class BuildConfig {
  public static final boolean IS_OFFLINE = false;
  public static final boolean IS_SHOW_AD_ID = false;

  private BuildConfig() {}
}
