/*
 * Resolves data bindings for this module's six layouts. A layout resource id is turned into a
 * local id from 1 to 6, the root view's tag is checked, and the matching binding class is built.
 * The same class answers reverse lookups from a tag to a layout id through WebLayoutIds, and from
 * a local binding id to a property name through WebBrIds. All three tables are static, filled once
 * when the class loads, and only read by the methods. collectDependencies hands back four more
 * mappers for layouts of the modules this one builds on.
 */
package com.module.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentWebBinding;
import app.databinding.LayoutErrorBinding;
import app.databinding.LayoutMiniControlBinding;
import app.databinding.LayoutToastMessageItemBinding;
import app.databinding.WebActivityBindingImpl;
import app.databinding.WebPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYSYSTEMWEB = 1;

    private static final int LAYOUT_ACTIVITYWEB = 2;

    private static final int LAYOUT_FRAGMENTWEB = 3;

    private static final int LAYOUT_LAYOUTERROR = 4;

    private static final int LAYOUT_LAYOUTMINICONTROL = 5;

    private static final int LAYOUT_LAYOUTTOASTMESSAGEITEM = 6;

    /**
     * Maps each R.layout id of this module to a local id in 1..6. No local id is 0, because
     * SparseIntArray.get returns 0 for an absent key and getDataBinder treats 0 as "not ours".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_web, LAYOUT_ACTIVITYSYSTEMWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mini_control, LAYOUT_LAYOUTMINICONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast_message_item, LAYOUT_LAYOUTTOASTMESSAGEITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Example: R.layout.fragment_web gives 3, the tag must be "layout/fragment_web_0", and a
        // FragmentWebBinding is returned. A resource id from another module gives 0 and skips
        // straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // The tag is the only check that the view was inflated from the expected layout,
                // so a known layout without a tag fails at once.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSYSTEMWEB: {
                    // The binding class names do not mirror the layout names here:
                    // activity_system_web builds WebPageBindingImpl and activity_web builds
                    // WebActivityBindingImpl, so a new layout needs its own pairing and not a
                    // name-based guess.
                    if ("layout/activity_system_web_0".equals(tag)) {
                        return new WebPageBindingImpl(component, view);
                    }
                    // A wrong tag on a known layout throws and does not fall through, so the null
                    // at the end is reached only for unknown layout ids.
                    throw new IllegalArgumentException("The tag for activity_system_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new WebActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEB: {
                    if ("layout/fragment_web_0".equals(tag)) {
                        return new FragmentWebBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTERROR: {
                    if ("layout/layout_error_0".equals(tag)) {
                        return new LayoutErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMINICONTROL: {
                    if ("layout/layout_mini_control_0".equals(tag)) {
                        return new LayoutMiniControlBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_mini_control is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTOASTMESSAGEITEM: {
                    if ("layout/layout_toast_message_item_0".equals(tag)) {
                        return new LayoutToastMessageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toast_message_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Null or empty input returns null before views[0] is touched.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout, only the tag of the first view is read, and only to insist that
            // it exists. Every layout still ends at return null, since no case builds a binding
            // from several root views.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered before the map lookup and yields 0, the same value as an unknown
        // tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = WebLayoutIds.layoutIds.get(tag);
        // Unboxing is guarded: a missing key gives a null Integer, which becomes 0 instead of
        // throwing NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for ids outside 0..48. Ids are local to each mapper: "backgroundColor" is 2
        // here but 1 in the com.alromex.ppyw mapper, so an id from one mapper must not be passed to
        // another.
        String tmpVal = WebBrIds.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list of new mapper instances, so callers can change the returned
        // list without affecting later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lib.core.DataBinderMapperImpl());
        result.add(new com.module.base.DataBinderMapperImpl());
        return result;
    }

    public static class WebBrIds {
        /**
         * Entries run in alphabetical order after "_all" at 0, and the capacity of 49 matches the
         * 49 entries.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(49);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "backAction");
            brNames.put(2, "backgroundColor");
            brNames.put(3, "closeAction");
            brNames.put(4, "closeCommand");
            brNames.put(5, "closeIcon");
            brNames.put(6, "closeListener");
            brNames.put(7, "confirm");
            brNames.put(8, "content");
            brNames.put(9, "darkStatus");
            brNames.put(10, "deviceShow");
            brNames.put(11, "error");
            brNames.put(12, "force");
            brNames.put(13, "hideBack");
            brNames.put(14, "hideBar");
            brNames.put(15, "hideLine");
            brNames.put(16, "image");
            brNames.put(17, "isreal");
            brNames.put(18, "jumpCommand");
            brNames.put(19, "leftCommand");
            brNames.put(20, "leftIcon");
            brNames.put(21, "menuRes");
            brNames.put(22, "needBtn");
            brNames.put(23, "onMenuListener");
            brNames.put(24, "progress");
            brNames.put(25, "progressShow");
            brNames.put(26, "refresh");
            brNames.put(27, "refreshEnable");
            brNames.put(28, "retryAction");
            brNames.put(29, "retryListener");
            brNames.put(30, "rightClick");
            brNames.put(31, "rightColor");
            brNames.put(32, "rightCommand");
            brNames.put(33, "rightText");
            brNames.put(34, "rightVisiable");
            brNames.put(35, "showClose");
            brNames.put(36, "showControl");
            brNames.put(37, "showLine");
            brNames.put(38, "showProgress");
            brNames.put(39, "showStatus");
            brNames.put(40, "special");
            brNames.put(41, "statusBarDarkMode");
            brNames.put(42, "statusBarHeight");
            brNames.put(43, "tips");
            brNames.put(44, "title");
            brNames.put(45, "titleColor");
            brNames.put(46, "toolColor");
            brNames.put(47, "visibleGone");
            brNames.put(48, "vm");
        }
    }

    public static class WebLayoutIds {
        /**
         * Six entries, one for each "layout/<name>_0" tag accepted in getDataBinder, each mapped
         * to the R.layout id of that name in this module.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(6);
        static {
            layoutIds.put("layout/activity_system_web_0", com.module.web.R.layout.activity_system_web);
            layoutIds.put("layout/activity_web_0", com.module.web.R.layout.activity_web);
            layoutIds.put("layout/fragment_web_0", com.module.web.R.layout.fragment_web);
            layoutIds.put("layout/layout_error_0", com.module.web.R.layout.layout_error);
            layoutIds.put("layout/layout_mini_control_0", com.module.web.R.layout.layout_mini_control);
            layoutIds.put("layout/layout_toast_message_item_0", com.module.web.R.layout.layout_toast_message_item);
        }
    }
}
