package com.zalrilin.game137;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
