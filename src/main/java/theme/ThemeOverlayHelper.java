/*
 * Wraps a context in the theme named by a view's materialThemeOverlay attribute, then layers the
 * view's own theme attribute on top. The overlay is read with the given default style attribute
 * and resource, so it can come from the attribute set, a style or a default. When no overlay is
 * set, or the context is already a ContextThemeWrapper with that same theme, the original context
 * is returned so repeated wrapping does not stack.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/**
 * 根据控件的materialThemeOverlay属性，为Context包裹一层主题。
 */
public class ThemeOverlayHelper {
    /**
     * 【android内置属性和自定义属性】
     * android.R.attr.theme和R.attr.theme两个主题属性的id。
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    /**
     * 【主题覆盖属性】
     * R.attr.materialThemeOverlay属性的id。
     */
    public static final int[] THEME_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    /**
     * 【用materialThemeOverlay包裹Context】
     * 读取materialThemeOverlay指定的主题，若存在且与当前Context的主题不同，
     * 则返回使用该主题的ContextThemeWrapper，并再应用控件上的theme属性；否则返回原Context。
     */
    @NonNull
    public static Context wrapWithThemeOverlay(
            @NonNull Context context,
            @Nullable AttributeSet set,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(set, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // getResourceId returns the default 0 when no overlay is found, and 0 is treated below as
        // no overlay.
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        boolean sameTheme = false;
        //context已经是使用相同主题的ContextThemeWrapper
        if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == resourceId) {
            sameTheme = true;
        }
        if (resourceId != 0 && !sameTheme) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
            // Read from the original context without default styles, so only theme values on the
            // attribute set count.
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(set, THEME_ATTRS);
            //获取当前控件android属性上主题属性
            int systemId = obtainStyledAttributes2.getResourceId(0, 0);
            //获取当前控件自定义属性上主题属性
            int selfId = obtainStyledAttributes2.getResourceId(1, 0);
            obtainStyledAttributes2.recycle();
            // android:theme wins; the library theme attribute is used only when android:theme is
            // absent. For example, with android:theme unset and theme set to a style, selfId is
            // applied.
            if (systemId == 0) {
                systemId = selfId;
            }
            if (systemId != 0) {
                //为当前控件设置主题,会覆盖其相同的属性
                contextThemeWrapper.getTheme().applyStyle(systemId, true);
            }
            // The wrapper carries the overlay plus, when present, the view's theme applied last so
            // its values take precedence.
            return contextThemeWrapper;
        }
        return context;
    }
}
