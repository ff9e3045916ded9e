/*
 * Maps Android data-binding layout resources to the binding classes this module supplies and maps
 * binding property ids back to their names. The static layoutIds table turns a resource id into a
 * small local id, and getDataBinder switches on that local id to check the view's tag and build a
 * binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup. collectDependencies hands the
 * library three further mappers for layouts not listed here.
 */
package com.module.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.AgreementBindingImpl;
import bindings.DialogUpdateBinding;
import bindings.HeaderBindingImpl;
import bindings.KnowDialogBinding;
import bindings.KnowPageBinding;
import bindings.LayoutEmptyBinding;
import bindings.LayoutLevitationBallBinding;
import bindings.LayoutLevitationRedBallBinding;
import bindings.LinearBaseBindingImpl;
import bindings.PermissionLayoutBindingImpl;
import bindings.TextImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 11 and must stay above zero, because getDataBinder takes 0 to mean an
   * unknown layout.
   */
  private static final int LAYOUT_DIALOGIMAGE = 1;

  private static final int LAYOUT_DIALOGPERMISSION = 2;

  private static final int LAYOUT_DIALOGPROTOCOL = 3;

  private static final int LAYOUT_DIALOGSYSTEMBULLETIN = 4;

  private static final int LAYOUT_DIALOGUPDATE = 5;

  private static final int LAYOUT_GAMEGUIDEHOMEHOVERBALL = 6;

  private static final int LAYOUT_GAMEGUIDEHOMEHOVERBALLCONFIRM = 7;

  private static final int LAYOUT_GAMEGUIDEHOMESTEP = 8;

  private static final int LAYOUT_LAYOUTEMPTY = 9;

  private static final int LAYOUT_LAYOUTLEVITATIONBALL = 10;

  private static final int LAYOUT_LAYOUTLEVITATIONREDBALL = 11;

  /**
   * Shared static table from layout resource id to local id, sized for its 11 entries.
   * SparseIntArray.get returns 0 for a key that was never put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    // Adding a layout takes an entry here, a matching case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; the three must agree or binding fails.
    layoutIds.put(R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
    layoutIds.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    layoutIds.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    layoutIds.put(R.layout.dialog_system_bulletin, LAYOUT_DIALOGSYSTEMBULLETIN);
    layoutIds.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    layoutIds.put(R.layout.game_guide_home_hover_ball, LAYOUT_GAMEGUIDEHOMEHOVERBALL);
    layoutIds.put(R.layout.game_guide_home_hover_ball_confirm, LAYOUT_GAMEGUIDEHOMEHOVERBALLCONFIRM);
    layoutIds.put(R.layout.game_guide_home_step, LAYOUT_GAMEGUIDEHOMESTEP);
    layoutIds.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    layoutIds.put(R.layout.layout_levitation_ball, LAYOUT_LAYOUTLEVITATIONBALL);
    layoutIds.put(R.layout.layout_levitation_red_ball, LAYOUT_LAYOUTLEVITATIONREDBALL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of three other packages, so layouts and property ids not listed in this class can
    // still be resolved through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 32.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id missing from layoutIds yields 0, so the method falls through to null;
    // R.layout.dialog_update yields 5 and reaches the dialog_update case.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the inflated view really is the expected layout, so an
      // untagged view is rejected outright rather than treated as unknown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only the "_0" tag string of its own layout, and any other tag throws.
      // The binding class is not named after the layout, e.g. dialog_image gets
      // TextImageBindingImpl and dialog_protocol gets AgreementBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGIMAGE: {
          if ("layout/dialog_image_0".equals(tag)) {
            return new TextImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new PermissionLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new AgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSTEMBULLETIN: {
          if ("layout/dialog_system_bulletin_0".equals(tag)) {
            return new HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_bulletin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEGUIDEHOMEHOVERBALL: {
          if ("layout/game_guide_home_hover_ball_0".equals(tag)) {
            return new LinearBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_guide_home_hover_ball is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEGUIDEHOMEHOVERBALLCONFIRM: {
          if ("layout/game_guide_home_hover_ball_confirm_0".equals(tag)) {
            return new KnowDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_guide_home_hover_ball_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEGUIDEHOMESTEP: {
          if ("layout/game_guide_home_step_0".equals(tag)) {
            return new KnowPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_guide_home_step is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEVITATIONBALL: {
          if ("layout/layout_levitation_ball_0".equals(tag)) {
            return new LayoutLevitationBallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_levitation_ball is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEVITATIONREDBALL: {
          if ("layout/layout_levitation_red_ball_0".equals(tag)) {
            return new LayoutLevitationRedBallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_levitation_red_ball is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutIds, telling the caller that this mapper does not
    // handle the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "not found" value that layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For a known layout the first view still must carry a tag, but every path ends here with
    // null, so multi-root layouts get no binding from this mapper.
    return null;
  }

  /**
   * Inverse of the getDataBinder cases: tag string to layout resource id, with one entry per
   * layout in layoutIds.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/dialog_image_0", R.layout.dialog_image);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
      sKeys.put("layout/dialog_system_bulletin_0", R.layout.dialog_system_bulletin);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/game_guide_home_hover_ball_0", R.layout.game_guide_home_hover_ball);
      sKeys.put("layout/game_guide_home_hover_ball_confirm_0", R.layout.game_guide_home_hover_ball_confirm);
      sKeys.put("layout/game_guide_home_step_0", R.layout.game_guide_home_step);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_levitation_ball_0", R.layout.layout_levitation_ball);
      sKeys.put("layout/layout_levitation_red_ball_0", R.layout.layout_levitation_red_ball);
    }
  }

  public static class InnerBrLookup {
    /**
     * Property ids 0 to 32 are contiguous, and index 0 holds "_all"; the capacity of 33 matches
     * the entry count.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(33);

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
    }
  }
}
