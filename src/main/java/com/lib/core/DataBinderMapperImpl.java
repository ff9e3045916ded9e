/*
 * Maps this module's three data-bound layouts to their binding classes for the data binding
 * framework. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small local constant. The view's root tag is then compared with the exact tag string expected
 * for that layout before the matching binding class is built. getLayoutId goes the other way, from
 * tag string to resource id, and convertBrIdToString turns bindable property ids into names.
 * collectDependencies supplies two further mappers so that layouts and ids from those modules
 * resolve as well.
 */
package com.lib.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.toolbar.CommonDialogBindingImpl;
import app.binding.toolbar.ToolbarBindingImpl;
import app.binding.toolbar.ToolbarLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of ours".
   */
  private static final int LAYOUT_DIALOGCOMMON = 1;

  private static final int LAYOUT_LAYOUTTOOLBAR = 2;

  private static final int LAYOUT_TOOLBARLAYOUT = 3;

  /**
   * Maps a layout resource id to a local constant. It is filled once in the static block below and
   * read by both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lib.core.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lib.core.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lib.core.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id registered by another module yields 0, which skips the whole block and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the exact string for its layout. For example, a view inflated from
      // dialog_common must carry "layout/dialog_common_0". A null tag throws RuntimeException, and
      // any other value throws IllegalArgumentException naming the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMON: {
          if("layout/dialog_common_0".equals(tag)) {
            return new CommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if("layout/layout_toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUT: {
          if("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids this mapper does not register. The switch has no default because the
    // lookup only yields 1, 2 or 3.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and it must be non-null for a layout this mapper
    // registers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, and that is mapped to 0 here rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry returns null, because SparseArray.get is called without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper and the quick-adapter library's mapper are listed so that their
    // layouts and property ids resolve alongside this module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The index is the bindable property id. Id 0 maps to "_all", the id data binding uses to mean
   * every property at once.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "hideBack");
      sKeys.put(3, "hideLine");
      sKeys.put(4, "leftCommand");
      sKeys.put(5, "leftIcon");
      sKeys.put(6, "menuRes");
      sKeys.put(7, "onMenuListener");
      sKeys.put(8, "rightClick");
      sKeys.put(9, "rightColor");
      sKeys.put(10, "rightCommand");
      sKeys.put(11, "rightText");
      sKeys.put(12, "rightVisiable");
      sKeys.put(13, "showLine");
      sKeys.put(14, "statusBarDarkMode");
      sKeys.put(15, "statusBarHeight");
      sKeys.put(16, "title");
      sKeys.put(17, "titleColor");
      sKeys.put(18, "visibleGone");
    }
  }

  /**
   * The reverse direction, from each accepted root tag string to its layout resource id.
   * getLayoutId reads it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_common_0", com.lib.core.R.layout.dialog_common);
      sKeys.put("layout/layout_toolbar_0", com.lib.core.R.layout.layout_toolbar);
      sKeys.put("layout/toolbar_layout_0", com.lib.core.R.layout.toolbar_layout);
    }
  }
}
