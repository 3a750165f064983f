package com.kakao.s2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.kakao.s2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fullReal";
  public static final int VERSION_CODE = 66;
  public static final String VERSION_NAME = "1.10.0";
  // Fields from product flavor: full
  public static final String FLAVOR_adid = "full";
  // Fields from product flavor: real
  public static final String FLAVOR_phase = "real";
  public static final String DEPLOY_PHASE = "real";
}
