/*
 * Maps this module's four layout resources to their binding classes for Android data binding. It
 * also maps view tags back to layout ids and local binding ids to property names. getDataBinder
 * first turns a resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag string before it builds a binding; getLayoutId goes the other way through
 * IncomeLayoutIds. All tables are filled once in static initializers and only read afterwards, and
 * collectDependencies names four further mappers this module relies on.
 */
package com.alromex.ppyw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.income.AccountDetailBindingImpl;
import ui.income.IncomeDetailActivityBinding;
import ui.income.IncomeListBindingImpl;
import ui.income.TitleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Same scheme for the layouts of com.alromex.ppyw. The four local ids, lookup entries, switch cases
 * and the tags in IncomeLayoutIds must stay aligned.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 1;

    private static final int LAYOUT_FRAGMENTINCOME = 2;

    private static final int LAYOUT_ITEMINCOME = 3;

    private static final int LAYOUT_LAYOUTMYEXPERIENCETABITEM = 4;

    /**
     * The key is the R.layout id and the value is the local id 1..4. Local ids start at 1 because
     * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as "not one of
     * these layouts".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income, LAYOUT_FRAGMENTINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income, LAYOUT_ITEMINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_experience_tab_item, LAYOUT_LAYOUTMYEXPERIENCETABITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Example: R.layout.item_income maps to 3, the tag must equal "layout/item_income_0", and
        // an AccountDetailBindingImpl is returned. A layout id from any other module maps to 0 and
        // falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so it throws instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYINCOMEDETAIL: {
                    if ("layout/activity_income_detail_0".equals(tag)) {
                        return new IncomeDetailActivityBinding(component, view);
                    }
                    // Each case accepts only its "_0" tag, so any other tag on a known layout is
                    // an error rather than a null result.
                    throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINCOME: {
                    if ("layout/fragment_income_0".equals(tag)) {
                        return new IncomeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_income is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINCOME: {
                    if ("layout/item_income_0".equals(tag)) {
                        return new AccountDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_income is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMYEXPERIENCETABITEM: {
                    if ("layout/layout_my_experience_tab_item_0".equals(tag)) {
                        return new TitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_my_experience_tab_item is invalid. Received: " + tag);
                }
            }
        }
        // Null marks a layout id this mapper has no entry for.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below is never read from
        // an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. For a known layout a missing tag throws, and
            // every other path ends at return null, because no case here builds a binding from
            // several root views.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same "not found" value used by the layout lookup
        // above.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fragment_income_0" gives R.layout.fragment_income, while
        // "layout/fragment_income_1" is not a key and gives 0.
        Integer tmpVal = IncomeLayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0..36, so an unknown id gives null rather
        // than an exception.
        String tmpVal = IncomeBrIds.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list holding new mapper instances is built on every call, and capacity 4 matches
        // the four entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.lib.core.DataBinderMapperImpl());
        result.add(new com.module.base.DataBinderMapperImpl());
        return result;
    }

    public static class IncomeBrIds {
        /**
         * The index is the local binding id and the value is the property name. Capacity 37 covers
         * ids 0..36, with 0 holding "_all" and the rest in alphabetical order.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(37);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "backgroundColor");
            brNames.put(2, "closeCommand");
            brNames.put(3, "confirm");
            brNames.put(4, "content");
            brNames.put(5, "deviceShow");
            brNames.put(6, "error");
            brNames.put(7, "force");
            brNames.put(8, "haveMessage");
            brNames.put(9, "hideBack");
            brNames.put(10, "hideLine");
            brNames.put(11, "image");
            brNames.put(12, "isreal");
            brNames.put(13, "item");
            brNames.put(14, "jumpCommand");
            brNames.put(15, "leftCommand");
            brNames.put(16, "leftIcon");
            brNames.put(17, "menuRes");
            brNames.put(18, "needBtn");
            brNames.put(19, "onMenuListener");
            brNames.put(20, "progress");
            brNames.put(21, "progressShow");
            brNames.put(22, "rightClick");
            brNames.put(23, "rightColor");
            brNames.put(24, "rightCommand");
            brNames.put(25, "rightText");
            brNames.put(26, "rightVisiable");
            brNames.put(27, "selected");
            brNames.put(28, "showLine");
            brNames.put(29, "special");
            brNames.put(30, "statusBarDarkMode");
            brNames.put(31, "statusBarHeight");
            brNames.put(32, "tips");
            brNames.put(33, "title");
            brNames.put(34, "titleColor");
            brNames.put(35, "visibleGone");
            brNames.put(36, "vm");
        }
    }

    public static class IncomeLayoutIds {
        /**
         * The inverse of the tag checks in getDataBinder: each "layout/<name>_0" tag maps to the
         * R.layout id with that name.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);
        static {
            layoutIds.put("layout/activity_income_detail_0", com.alromex.ppyw.R.layout.activity_income_detail);
            layoutIds.put("layout/fragment_income_0", com.alromex.ppyw.R.layout.fragment_income);
            layoutIds.put("layout/item_income_0", com.alromex.ppyw.R.layout.item_income);
            layoutIds.put("layout/layout_my_experience_tab_item_0", com.alromex.ppyw.R.layout.layout_my_experience_tab_item);
        }
    }
}
