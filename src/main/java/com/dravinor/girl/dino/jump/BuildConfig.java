package com.dravinor.girl.dino.jump;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.comic.avatar.dino.vivo";
  public static final String BUILD_TYPE = "vivoad";
  public static final String FLAVOR = "vivo";
  public static final int VERSION_CODE = 1011;
  public static final String VERSION_NAME = "1.0.1.1";
  public static final boolean M233_AD = false;
  public static final boolean MI_AD = false;
  public static final boolean M4399_AD = false;
  public static final boolean OPPO_AD = false;
  public static final boolean TT_AD = false;
  public static final boolean VIVO_AD = true;
}
