/*
 * Constant int ids, one per binding variable name, in ascending order of name from backgroundColor
 * at 3 to vm at 70, with unused numbers skipped. Binding code uses these ids to pick the variable
 * being set, so a changed value would stop matching. Names shared with the web module's BR carry
 * the same number there, such as error 16, title 66 and vm 70.
 */
package com.module.user;

/**
 * Variable ids of this module's layouts. The values are the app's (com.elritia.kakawan), which
 * the bindings of this module compare against; names are those of this module's mapper.
 */
public class BR {
  /**
   * Data binding treats id 0 as every variable, used when all bound values must be refreshed at
   * once.
   */
  public static final int _all = 0;

  public static final int backgroundColor = 3;

  public static final int closeCommand = 5;

  public static final int confirm = 9;

  public static final int content = 10;

  public static final int deviceShow = 14;

  public static final int error = 16;

  public static final int force = 17;

  public static final int haveMessage = 18;

  public static final int hideBack = 19;

  public static final int hideLine = 21;

  public static final int image = 22;

  public static final int info = 24;

  public static final int isreal = 27;

  public static final int item = 28;

  public static final int jumpCommand = 29;

  public static final int leftCommand = 30;

  public static final int leftIcon = 31;

  public static final int menuRes = 32;

  public static final int msg = 34;

  public static final int needBtn = 35;

  public static final int onMenuListener = 36;

  public static final int progress = 38;

  public static final int progressShow = 39;

  public static final int rightClick = 44;

  public static final int rightColor = 45;

  public static final int rightCommand = 46;

  public static final int rightText = 47;

  public static final int rightVisiable = 48;

  public static final int selected = 50;

  public static final int showLine = 54;

  public static final int special = 60;

  public static final int statusBarDarkMode = 61;

  public static final int statusBarHeight = 62;

  public static final int tips = 65;

  public static final int title = 66;

  public static final int titleColor = 67;

  public static final int visibleGone = 69;

  public static final int vm = 70;
}
