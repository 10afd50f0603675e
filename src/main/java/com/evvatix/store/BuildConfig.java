package com.evvatix.store;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.jimu.dandan.box";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jimu";
  public static final int VERSION_CODE = 15400;
  public static final String VERSION_NAME = "1.5.4";
  public static final String target = "";
  public static final boolean isDebug = false;
  public static final String dyappid = "YOUR_DY_APP_ID";
  public static final String wechatAppId = "YOUR_WECHAT_APP_ID";
}
