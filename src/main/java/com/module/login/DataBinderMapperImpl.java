/*
 * Maps this module's two layouts to their binding classes and back. getDataBinder turns a layout
 * resource id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and
 * builds LoginBinding or PhoneLoginBindingImpl. getLayoutId goes the other way, from tag to layout
 * id, through InnerLayoutIdLookup. convertBrIdToString names binding variables through
 * InnerBrLookup. collectDependencies lists the mappers of the libraries and modules this one
 * builds on, so their layouts can be resolved as well.
 */
package com.module.login;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.binding.LoginBinding;
import app.login.binding.PhoneLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 2;

  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.login.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.login.R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from elsewhere maps to 0 and falls through to null, which leaves it to another
    // mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The tag must match exactly. For example, a root view tagged "layout/activity_login_0"
          // builds LoginBinding, while any other non-null tag on this layout throws.
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new PhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is mapped for several root views, so the switch has no cases and even a
      // valid tag ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag yield 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, so unknown ids come back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.core.DataBinderMapperImpl());
    result.add(new com.module.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Each key is the binding variable id that convertBrIdToString looks up. Id 0 is "_all", and
     * the capacity matches the 35 entries put below.
     */
    public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(35);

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
      sKeys.put(11, "isreal");
      sKeys.put(12, "jumpCommand");
      sKeys.put(13, "leftCommand");
      sKeys.put(14, "leftIcon");
      sKeys.put(15, "menuRes");
      sKeys.put(16, "needBtn");
      sKeys.put(17, "onMenuListener");
      sKeys.put(18, "progress");
      sKeys.put(19, "progressShow");
      sKeys.put(20, "rightClick");
      sKeys.put(21, "rightColor");
      sKeys.put(22, "rightCommand");
      sKeys.put(23, "rightText");
      sKeys.put(24, "rightVisiable");
      sKeys.put(25, "showLine");
      sKeys.put(26, "special");
      sKeys.put(27, "statusBarDarkMode");
      sKeys.put(28, "statusBarHeight");
      sKeys.put(29, "tips");
      sKeys.put(30, "title");
      sKeys.put(31, "titleColor");
      sKeys.put(32, "visibleGone");
      sKeys.put(33, "vm");
      sKeys.put(34, "wxLoginVM");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // The keys are the same tag strings that getDataBinder compares against, so getLayoutId and
      // getDataBinder agree on both layouts.
      sKeys.put("layout/activity_login_0", com.module.login.R.layout.activity_login);
      sKeys.put("layout/activity_phone_login_0", com.module.login.R.layout.activity_phone_login);
    }
  }
}
