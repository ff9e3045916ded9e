/*
 * Turns this module's six data-binding layouts into binding objects, maps root-view tags back to
 * layout resource ids, and maps numeric binding variable ids to their names. getDataBinder first
 * converts a layout resource id to a small local index through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag against the tag expected for that layout before building the matching
 * binding class. getLayoutId reads InnerLayoutIdLookup and convertBrIdToString reads
 * InnerBrLookup; both tables are filled once in static blocks and only read afterwards.
 * collectDependencies lists four further mappers from other libraries and modules.
 */
package com.module.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device.databinding.ActivityAdvertBindingImpl;
import app.device.databinding.ActivityMainBindingImpl;
import app.device.databinding.ActivitySplashBinding;
import app.device.databinding.DeviceInfoBinding;
import app.device.databinding.DialogAgreeBinding;
import app.device.databinding.MainLayoutTabItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYADVERT = 1;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_DIALOGAGREE = 5;

  private static final int LAYOUT_MAINLAYOUTTABITEM = 6;

  /**
   * Keyed by layout resource id, valued by the local LAYOUT_ constants; the switch in
   * getDataBinder depends on each of the six put calls below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advert, LAYOUT_ACTIVITYADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agree, LAYOUT_DIALOGAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_tab_item, LAYOUT_MAINLAYOUTTABITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.activity_main maps to 3 and selects the LAYOUT_ACTIVITYMAIN case,
    // while any layout id from another module reads 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view with a null tag
      // fails only for this module's layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVERT: {
          // The tag must equal "layout/activity_advert_0" exactly; any other tag means the view
          // was not inflated from this layout, and the exception reports the tag it received.
          if ("layout/activity_advert_0".equals(tag)) {
            return new ActivityAdvertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_advert is invalid. Received: " + tag);
        }
        // The activity_device_info layout is bound by DeviceInfoBinding, whose class name does not
        // follow the layout name the way the other cases do.
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new DeviceInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREE: {
          if ("layout/dialog_agree_0".equals(tag)) {
            return new DialogAgreeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTTABITEM: {
          if ("layout/main_layout_tab_item_0".equals(tag)) {
            return new MainLayoutTabItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_tab_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's six layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns early so that views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only checks that the first view has a tag; there is no switch here, so every call that does
    // not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_agree_0" gives R.layout.dialog_agree, and a tag not in the map
    // gives null here, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 39 gives "vm" and 40 or any negative id
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of new mapper instances on every call; the capacity of 4 matches the four
    // add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.core.DataBinderMapperImpl());
    result.add(new com.module.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds ids 0 through 39 with no gaps, which is why the capacity is 40; id 0 is "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "closeCommand");
      sKeys.put(3, "confirm");
      sKeys.put(4, "content");
      sKeys.put(5, "deviceShow");
      sKeys.put(6, "error");
      sKeys.put(7, "force");
      sKeys.put(8, "hideBack");
      sKeys.put(9, "hideLine");
      sKeys.put(10, "image");
      sKeys.put(11, "imageUrl");
      sKeys.put(12, "isreal");
      sKeys.put(13, "item");
      sKeys.put(14, "jumpCommand");
      sKeys.put(15, "leftCommand");
      sKeys.put(16, "leftIcon");
      sKeys.put(17, "menuRes");
      sKeys.put(18, "needBtn");
      sKeys.put(19, "onMenuListener");
      sKeys.put(20, "progress");
      sKeys.put(21, "progressShow");
      sKeys.put(22, "rightClick");
      sKeys.put(23, "rightColor");
      sKeys.put(24, "rightCommand");
      sKeys.put(25, "rightText");
      sKeys.put(26, "rightVisiable");
      sKeys.put(27, "selected");
      sKeys.put(28, "showLine");
      sKeys.put(29, "showSkip");
      sKeys.put(30, "skipEnable");
      sKeys.put(31, "skipTxt");
      sKeys.put(32, "special");
      sKeys.put(33, "statusBarDarkMode");
      sKeys.put(34, "statusBarHeight");
      sKeys.put(35, "tips");
      sKeys.put(36, "title");
      sKeys.put(37, "titleColor");
      sKeys.put(38, "visibleGone");
      sKeys.put(39, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key must match one of the tag strings that getDataBinder compares against, or
     * getLayoutId will return 0 for views that getDataBinder accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_advert_0", R.layout.activity_advert);
      sKeys.put("layout/activity_device_info_0", R.layout.activity_device_info);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_agree_0", R.layout.dialog_agree);
      sKeys.put("layout/main_layout_tab_item_0", R.layout.main_layout_tab_item);
    }
  }
}
