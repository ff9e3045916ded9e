/*
 * Integer ids of the data-binding variables this module's layouts use. Bindings set and notify
 * variables by id, so a value must equal the id the rest of the app gives the same name. Ids run
 * from 1 to 71 without gaps, in the code-point order of the names with capitals before lower case,
 * and every name in the base module's BR has the same value here.
 */
package com.module.game;

/**
 * Ids of the data-binding variables of the game module's layouts. They carry the app-wide numbers
 * (the app mapper's table), as the module BRs of the original build did.
 */
public class BR {
  /**
   * 0 is the id that signals a change to all properties.
   */
  public static final int _all = 0;

  /**
   * This is the lowest named id, and the sorted names count up from here, so additionFormatted
   * gets 1 and backAction gets 2.
   */
  public static final int additionFormatted = 1;

  public static final int backAction = 2;

  public static final int backgroundColor = 3;

  public static final int closeAction = 4;

  public static final int closeCommand = 5;

  public static final int closeIcon = 6;

  public static final int closeListener = 7;

  public static final int config = 8;

  public static final int confirm = 9;

  public static final int content = 10;

  /**
   * curTime precedes current because upper-case T sorts before lower-case r.
   */
  public static final int curTime = 11;

  public static final int current = 12;

  public static final int darkStatus = 13;

  public static final int deviceShow = 14;

  public static final int enable = 15;

  public static final int error = 16;

  public static final int force = 17;

  public static final int haveMessage = 18;

  public static final int hideBack = 19;

  public static final int hideBar = 20;

  public static final int hideLine = 21;

  public static final int image = 22;

  public static final int imageUrl = 23;

  public static final int info = 24;

  public static final int isEnd = 25;

  public static final int isSelected = 26;

  /**
   * isreal follows isEnd and isSelected for the same reason: capitals E and S sort before r.
   */
  public static final int isreal = 27;

  public static final int item = 28;

  public static final int jumpCommand = 29;

  public static final int leftCommand = 30;

  public static final int leftIcon = 31;

  public static final int menuRes = 32;

  public static final int more = 33;

  public static final int msg = 34;

  public static final int needBtn = 35;

  public static final int onMenuListener = 36;

  public static final int position = 37;

  public static final int progress = 38;

  public static final int progressShow = 39;

  public static final int refresh = 40;

  public static final int refreshEnable = 41;

  public static final int retryAction = 42;

  public static final int retryListener = 43;

  public static final int rightClick = 44;

  public static final int rightColor = 45;

  public static final int rightCommand = 46;

  public static final int rightText = 47;

  public static final int rightVisiable = 48;

  public static final int secondItem = 49;

  public static final int selected = 50;

  public static final int show = 51;

  public static final int showClose = 52;

  public static final int showControl = 53;

  /**
   * showLine is 54 in both BRs, like every other shared name.
   */
  public static final int showLine = 54;

  public static final int showProgress = 55;

  public static final int showSkip = 56;

  public static final int showStatus = 57;

  public static final int skipEnable = 58;

  public static final int skipTxt = 59;

  public static final int special = 60;

  public static final int statusBarDarkMode = 61;

  public static final int statusBarHeight = 62;

  public static final int thirdItem = 63;

  public static final int tintColor = 64;

  public static final int tips = 65;

  public static final int title = 66;

  public static final int titleColor = 67;

  public static final int toolColor = 68;

  public static final int visibleGone = 69;

  /**
   * vm, 70, has no entry in the base BR.
   */
  public static final int vm = 70;

  /**
   * 71 is the highest id, while the base module's BR stops at 69 with visibleGone.
   */
  public static final int wxLoginVM = 71;
}
