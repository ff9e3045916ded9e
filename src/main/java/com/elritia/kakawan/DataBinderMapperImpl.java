/*
 * Resolves Android data binding lookups for this package: string tags to layout ids,
 * binding-resource ids to property names, and (layout, view) pairs to binding objects. It also
 * lists ten other mappers that can be consulted for layouts and ids this class does not resolve.
 * All lookups read static tables filled in static initializers. The tag table and layout-id map
 * start empty and nothing here adds to them, so getDataBinder returns null and getLayoutId returns
 * 0; only the name table holds entries.
 */
package com.elritia.kakawan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive value when that layout's views must carry a tag; a missing key
   * reads as 0, which means no tag check.
   */
  public static final SparseIntArray tagLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 matches the ten mappers added below, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.core.DataBinderMapperImpl());
    result.add(new com.module.base.DataBinderMapperImpl());
    result.add(new com.module.game.DataBinderMapperImpl());
    result.add(new com.module.login.DataBinderMapperImpl());
    result.add(new com.module.main.DataBinderMapperImpl());
    result.add(new com.module.user.DataBinderMapperImpl());
    result.add(new com.module.web.DataBinderMapperImpl());
    result.add(new com.alromex.ppyw.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id not in tagLayouts skips the
    // tag check and falls through to null.
    int localizedLayoutId = tagLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagged layout with an untagged view is rejected with an exception rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null on a null or empty array before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the others are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of being passed to the map lookup.
    if (tag == null) {
      return 0;
    }
    // Reads the result as a boxed Integer and tests it for null before unboxing, so an unknown tag
    // yields 0 rather than a NullPointerException.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key: id 66 gives "title", while id 72 or any
    // negative id gives null.
    String tmpVal = BrIdNameMap.brNames.get(localId);
    return tmpVal;
  }

  public static class BrIdNameMap {
    /**
     * Holds ids 0 through 71 with no gaps, one name each; the capacity of 72 fits them without
     * resizing.
     */
    public static final SparseArray<String> brNames;
    static {
      brNames = new SparseArray<String>(72);
      // Id 0 maps to "_all", which is kept apart from the named properties at ids 1 through 71.
      brNames.put(0, "_all");
      brNames.put(1, "additionFormatted");
      brNames.put(2, "backAction");
      brNames.put(3, "backgroundColor");
      brNames.put(4, "closeAction");
      brNames.put(5, "closeCommand");
      brNames.put(6, "closeIcon");
      brNames.put(7, "closeListener");
      brNames.put(8, "config");
      brNames.put(9, "confirm");
      brNames.put(10, "content");
      brNames.put(11, "curTime");
      brNames.put(12, "current");
      brNames.put(13, "darkStatus");
      brNames.put(14, "deviceShow");
      brNames.put(15, "enable");
      brNames.put(16, "error");
      brNames.put(17, "force");
      brNames.put(18, "haveMessage");
      brNames.put(19, "hideBack");
      brNames.put(20, "hideBar");
      brNames.put(21, "hideLine");
      brNames.put(22, "image");
      brNames.put(23, "imageUrl");
      brNames.put(24, "info");
      brNames.put(25, "isEnd");
      brNames.put(26, "isSelected");
      brNames.put(27, "isreal");
      brNames.put(28, "item");
      brNames.put(29, "jumpCommand");
      brNames.put(30, "leftCommand");
      brNames.put(31, "leftIcon");
      brNames.put(32, "menuRes");
      brNames.put(33, "more");
      brNames.put(34, "msg");
      brNames.put(35, "needBtn");
      brNames.put(36, "onMenuListener");
      brNames.put(37, "position");
      brNames.put(38, "progress");
      brNames.put(39, "progressShow");
      brNames.put(40, "refresh");
      brNames.put(41, "refreshEnable");
      brNames.put(42, "retryAction");
      brNames.put(43, "retryListener");
      brNames.put(44, "rightClick");
      brNames.put(45, "rightColor");
      brNames.put(46, "rightCommand");
      brNames.put(47, "rightText");
      brNames.put(48, "rightVisiable");
      brNames.put(49, "secondItem");
      brNames.put(50, "selected");
      brNames.put(51, "show");
      brNames.put(52, "showClose");
      brNames.put(53, "showControl");
      brNames.put(54, "showLine");
      brNames.put(55, "showProgress");
      brNames.put(56, "showSkip");
      brNames.put(57, "showStatus");
      brNames.put(58, "skipEnable");
      brNames.put(59, "skipTxt");
      brNames.put(60, "special");
      brNames.put(61, "statusBarDarkMode");
      brNames.put(62, "statusBarHeight");
      brNames.put(63, "thirdItem");
      brNames.put(64, "tintColor");
      brNames.put(65, "tips");
      brNames.put(66, "title");
      brNames.put(67, "titleColor");
      brNames.put(68, "toolColor");
      brNames.put(69, "visibleGone");
      brNames.put(70, "vm");
      brNames.put(71, "wxLoginVM");
    }
  }

  public static class LayoutIdMap {
    /**
     * Tag-to-layout-id lookup used by getLayoutId; it has no entries, so every tag resolves to 0
     * there.
     */
    public static final HashMap<String, Integer> layoutIds;
    static {
      layoutIds = new HashMap<String, Integer>(0);
    }
  }
}
