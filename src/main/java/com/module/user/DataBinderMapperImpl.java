/*
 * Turns data binding requests for this module's layouts into binding objects. A layout resource id
 * is first reduced to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder
 * then checks the root view's tag against the expected "layout/<name>_0" string before building
 * the binding class paired with that layout. getLayoutId runs the other way, from a tag string
 * back to a resource id, and convertBrIdToString turns a BR property number into its name. All
 * three tables are static, filled once in static initializers and shared by every instance.
 * collectDependencies supplies the four other mappers that cover layouts and properties this one
 * does not.
 */
package com.module.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.aboutus.databinding.BannerImageBinding;
import app.aboutus.databinding.BenefitItemBindingImpl;
import app.aboutus.databinding.AboutOursBindingImpl;
import app.aboutus.databinding.AccountManagerBindingImpl;
import app.aboutus.databinding.BindAddressBindingImpl;
import app.aboutus.databinding.BindInviterBindingImpl;
import app.aboutus.databinding.FragmentBindPhoneBinding;
import app.aboutus.databinding.BindZfbBindingImpl;
import app.aboutus.databinding.CustomerServiceBinding;
import app.aboutus.databinding.MyExperienceBinding;
import app.aboutus.databinding.MessageDetailBinding;
import app.aboutus.databinding.ModifyNameBindingImpl;
import app.aboutus.databinding.MyRankBinding;
import app.aboutus.databinding.DialogBindInviteeConfirmBinding;
import app.aboutus.databinding.FragmentMessageBinding;
import app.aboutus.databinding.MyFragmentBinding;
import app.aboutus.databinding.MessageItemBindingImpl;
import app.aboutus.databinding.SwitchItemBindingImpl;
import app.aboutus.databinding.LayoutMySettingItemBinding;

/**
 * Subclasses the androidx DataBinderMapper so the data binding runtime can ask it, along with the
 * mappers from collectDependencies, for bindings and lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because getDataBinder treats a lookup result of 0 as "not
   * a layout of this module". The 19 constants run from 1 to 19, one per layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTOURS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 2;

  private static final int LAYOUT_ACTIVITYBINDADDRESS = 3;

  private static final int LAYOUT_ACTIVITYBINDINVITER = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_ACTIVITYBINDZFB = 6;

  private static final int LAYOUT_ACTIVITYEXCLUSIVEMANAGER = 7;

  private static final int LAYOUT_ACTIVITYMESSAGE = 8;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYMODIFYNICKNAME = 10;

  private static final int LAYOUT_ACTIVITYMYRANKLIST = 11;

  private static final int LAYOUT_DIALOGBINDINVITEECONFIRM = 12;

  private static final int LAYOUT_FRAGMENTMESSAGE = 13;

  private static final int LAYOUT_FRAGMENTMY = 14;

  private static final int LAYOUT_ITEMMESSAGE = 15;

  private static final int LAYOUT_ITEMRANKLIST = 16;

  private static final int LAYOUT_LAYOUTMYMESSAGETABITEM = 17;

  private static final int LAYOUT_LAYOUTMYSETTINGITEM = 18;

  private static final int LAYOUT_USERBANNERITEM = 19;

  /**
   * Maps each R.layout id of this module to its internal constant. SparseIntArray.get returns 0
   * for an absent key, and that is how ids from other modules are recognised. The capacity of 19
   * matches the 19 puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each resource id is paired with exactly one constant. Adding a layout needs four matching
    // edits: a constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. If one is missing, lookups in one direction will miss the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.activity_about_ours, LAYOUT_ACTIVITYABOUTOURS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.activity_bind_address, LAYOUT_ACTIVITYBINDADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.activity_bind_inviter, LAYOUT_ACTIVITYBINDINVITER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.activity_bind_zfb, LAYOUT_ACTIVITYBINDZFB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.activity_exclusive_manager, LAYOUT_ACTIVITYEXCLUSIVEMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.activity_modify_nick_name, LAYOUT_ACTIVITYMODIFYNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.activity_my_rank_list, LAYOUT_ACTIVITYMYRANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.dialog_bind_invitee_confirm, LAYOUT_DIALOGBINDINVITEECONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.item_message, LAYOUT_ITEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.item_rank_list, LAYOUT_ITEMRANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.layout_my_message_tab_item, LAYOUT_LAYOUTMYMESSAGETABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.layout_my_setting_item, LAYOUT_LAYOUTMYSETTINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.user.R.layout.user_banner_item, LAYOUT_USERBANNERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_my gives 14 and reaches the LAYOUT_FRAGMENTMY case. An id from
    // another module gives 0, skips the whole block and returns null, which leaves the layout to
    // another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout the view was inflated from, and the binding is
      // matched on it.
      final Object tag = view.getTag();
      // For a recognised layout, a missing tag is treated as a broken view and throws, rather than
      // returning null as an unknown layout does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTOURS: {
          // The tag must equal this exact string. A different tag, such as another layout's tag
          // passed with this id, throws IllegalArgumentException that includes the tag received.
          // Every case below follows the same check-then-construct pattern.
          if ("layout/activity_about_ours_0".equals(tag)) {
            return new AboutOursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_ours is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new AccountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDADDRESS: {
          if ("layout/activity_bind_address_0".equals(tag)) {
            return new BindAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINVITER: {
          if ("layout/activity_bind_inviter_0".equals(tag)) {
            return new BindInviterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_inviter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            // The class built for each layout is the one paired with it here, whatever its name.
            // For example, activity_bind_phone yields FragmentBindPhoneBinding.
            return new FragmentBindPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDZFB: {
          if ("layout/activity_bind_zfb_0".equals(tag)) {
            return new BindZfbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_zfb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCLUSIVEMANAGER: {
          if ("layout/activity_exclusive_manager_0".equals(tag)) {
            return new CustomerServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exclusive_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new MyExperienceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new MessageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNICKNAME: {
          if ("layout/activity_modify_nick_name_0".equals(tag)) {
            return new ModifyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRANKLIST: {
          if ("layout/activity_my_rank_list_0".equals(tag)) {
            return new MyRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDINVITEECONFIRM: {
          if ("layout/dialog_bind_invitee_confirm_0".equals(tag)) {
            return new DialogBindInviteeConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_invitee_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new MyFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLIST: {
          if ("layout/item_rank_list_0".equals(tag)) {
            return new BenefitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYMESSAGETABITEM: {
          if ("layout/layout_my_message_tab_item_0".equals(tag)) {
            return new SwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_message_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYSETTINGITEM: {
          if ("layout/layout_my_setting_item_0".equals(tag)) {
            return new LayoutMySettingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBANNERITEM: {
          if ("layout/user_banner_item_0".equals(tag)) {
            return new BannerImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_banner_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not one of this module's layouts. For every recognised id, the
    // switch either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is inspected. For a recognised layout a missing tag still throws,
    // but no case here constructs a binding, so a tagged view also ends at the final null.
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
    // A null tag returns 0, the value that means "no layout known", without querying the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_message_0" gives R.layout.item_message. Any string not among the 19
    // keys gives 0, including one with a suffix other than _0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys 0 to 38 map to property names, with 0 mapping to "_all". Any other number is absent
    // from the SparseArray and yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. Fresh instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.core.DataBinderMapperImpl());
    result.add(new com.module.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts BR property numbers into names and is read only by convertBrIdToString. Keys run
   * without gaps from 0 to 38, so a capacity of 39 fits exactly.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "closeCommand");
      sKeys.put(3, "confirm");
      sKeys.put(4, "content");
      sKeys.put(5, "deviceShow");
      sKeys.put(6, "error");
      sKeys.put(7, "force");
      sKeys.put(8, "haveMessage");
      sKeys.put(9, "hideBack");
      sKeys.put(10, "hideLine");
      sKeys.put(11, "image");
      sKeys.put(12, "info");
      sKeys.put(13, "isreal");
      sKeys.put(14, "item");
      sKeys.put(15, "jumpCommand");
      sKeys.put(16, "leftCommand");
      sKeys.put(17, "leftIcon");
      sKeys.put(18, "menuRes");
      sKeys.put(19, "msg");
      sKeys.put(20, "needBtn");
      sKeys.put(21, "onMenuListener");
      sKeys.put(22, "progress");
      sKeys.put(23, "progressShow");
      sKeys.put(24, "rightClick");
      sKeys.put(25, "rightColor");
      sKeys.put(26, "rightCommand");
      sKeys.put(27, "rightText");
      sKeys.put(28, "rightVisiable");
      sKeys.put(29, "selected");
      sKeys.put(30, "showLine");
      sKeys.put(31, "special");
      sKeys.put(32, "statusBarDarkMode");
      sKeys.put(33, "statusBarHeight");
      sKeys.put(34, "tips");
      sKeys.put(35, "title");
      sKeys.put(36, "titleColor");
      sKeys.put(37, "visibleGone");
      sKeys.put(38, "vm");
    }
  }

  /**
   * Maps tag strings to layout resource ids and is read only by getLayoutId. Its 19 keys must be
   * the same strings getDataBinder compares tags against. Otherwise a tag that resolves here could
   * still be rejected when the binding is built.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_about_ours_0", com.module.user.R.layout.activity_about_ours);
      sKeys.put("layout/activity_account_manager_0", com.module.user.R.layout.activity_account_manager);
      sKeys.put("layout/activity_bind_address_0", com.module.user.R.layout.activity_bind_address);
      sKeys.put("layout/activity_bind_inviter_0", com.module.user.R.layout.activity_bind_inviter);
      sKeys.put("layout/activity_bind_phone_0", com.module.user.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_zfb_0", com.module.user.R.layout.activity_bind_zfb);
      sKeys.put("layout/activity_exclusive_manager_0", com.module.user.R.layout.activity_exclusive_manager);
      sKeys.put("layout/activity_message_0", com.module.user.R.layout.activity_message);
      sKeys.put("layout/activity_message_detail_0", com.module.user.R.layout.activity_message_detail);
      sKeys.put("layout/activity_modify_nick_name_0", com.module.user.R.layout.activity_modify_nick_name);
      sKeys.put("layout/activity_my_rank_list_0", com.module.user.R.layout.activity_my_rank_list);
      sKeys.put("layout/dialog_bind_invitee_confirm_0", com.module.user.R.layout.dialog_bind_invitee_confirm);
      sKeys.put("layout/fragment_message_0", com.module.user.R.layout.fragment_message);
      sKeys.put("layout/fragment_my_0", com.module.user.R.layout.fragment_my);
      sKeys.put("layout/item_message_0", com.module.user.R.layout.item_message);
      sKeys.put("layout/item_rank_list_0", com.module.user.R.layout.item_rank_list);
      sKeys.put("layout/layout_my_message_tab_item_0", com.module.user.R.layout.layout_my_message_tab_item);
      sKeys.put("layout/layout_my_setting_item_0", com.module.user.R.layout.layout_my_setting_item);
      sKeys.put("layout/user_banner_item_0", com.module.user.R.layout.user_banner_item);
    }
  }
}
