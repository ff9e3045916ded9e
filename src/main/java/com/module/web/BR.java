package com.module.web;

/**
 * Variable ids of this module's layouts. The values are the app's (com.elritia.kakawan), which
 * the bindings of this module compare against; names are those of this module's mapper.
 */
public class BR {
  public static final int _all = 0;

  public static final int backAction = 2;

  public static final int closeAction = 4;

  public static final int closeIcon = 6;

  public static final int darkStatus = 13;

  public static final int error = 16;

  public static final int hideBack = 19;

  public static final int hideBar = 20;

  public static final int leftIcon = 31;

  public static final int progress = 38;

  public static final int progressShow = 39;

  public static final int refresh = 40;

  public static final int refreshEnable = 41;

  public static final int retryAction = 42;

  public static final int retryListener = 43;

  public static final int showClose = 52;

  public static final int showControl = 53;

  public static final int showLine = 54;

  public static final int showProgress = 55;

  public static final int showStatus = 57;

  public static final int title = 66;

  public static final int titleColor = 67;

  public static final int toolColor = 68;

  public static final int visibleGone = 69;

  public static final int vm = 70;
}
