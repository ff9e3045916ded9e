/*
 * Binds a toolbar layout to the properties declared in ToolbarBinding; the layout is a root
 * LinearLayout, a Toolbar, two text views and a divider. Each property change goes through
 * setVariable or a typed setter, which stores the value, ORs a bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings then takes and clears the bits, computes
 * derived values, and reapplies only the view properties whose mask overlaps the taken bits.
 * Navigation clicks go through navigationCallback into onAction. onAction forwards the view to the
 * bound clickConsumer or, if there is none, to the shared CommonToolbarBinding.backCommand.
 */
package app.binding.toolbar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lib.core.R;
import com.lib.core.binding.command.BindingConsumer;
import com.lib.core.binding.command.CommonToolbarBinding;
import com.lib.core.binding.viewadapter.toolbar.ToolbarAdapter;
import com.lib.core.binding.viewadapter.view.ViewAdapter;

import listener.ActionClickListener;

/**
 * Several properties drive a view other than the one their name points to. titleColor sets the
 * root background, subtitle fills titleView, and title fills subtitleView. Check executeBindings() before
 * renaming or rewiring.
 */
public class ToolbarBindingImpl extends ToolbarBinding implements ActionClickListener.ActionCallback {

    /**
     * These are set once by the constructor: rootLayout is slot 0, toolbar is slot 1 and
     * dividerView is slot 4 of the binding array.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View dividerView;
    /**
     * Created once in the constructor with action id 1. onAction never reads the id, so every
     * click routed to it is handled the same way.
     */
    @Nullable
    public final View.OnClickListener navigationCallback;

    /* flag mapping
        0x1 titleColor, 0x2 statusBarVisible, 0x4 statusBarPadding, 0x8 showNavigationIcon,
        0x10 navigationIconRes, 0x20 statusBarDark, 0x40 navigationClickListener, 0x80 clickConsumer,
        0x100 backgroundColor, 0x200 subtitle, 0x400 menuId, 0x800 showMenu, 0x1000 titleVisible,
        0x2000 title, 0x4000 menuItemClickListener, 0x8000 menuRes, 0x10000 everything
    */
    public long mDirtyFlags = -1L;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so the five slots are filled from the views' tags, and the
        // constructor clears each tag after storing the view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, null));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Assigned before invalidateAll so the pass that call requests can hand it to the toolbar.
        navigationCallback = new ActionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as -1L, so this returns true until the first executeBindings() pass.
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10000 is part of every mask in executeBindings(), so every view property is reapplied. It is
            // also the only bit that attaches navigationCallback to the toolbar.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With a local field count of 0, no observable fields are registered, and this returns
            // false for any call.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are checked in turn. Seven of them delegate to the typed setters, and the rest
        // assign the field inline with the same steps. An unmatched id returns false without
        // touching the flags.
        boolean variableSet = true;
        if (3 == variableId) {
            
            this.titleColor = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= (0x1L);
            }
            notifyPropertyChanged(3);
            requestRebind();
            
        } else if (69 == variableId) {
            
            this.statusBarVisible = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= (0x2L);
            }
            notifyPropertyChanged(69);
            requestRebind();
            
        } else if (48 == variableId) {
            
            this.setStatusBarPadding((Boolean) variable);
            
        } else if (19 == variableId) {
            
            // The setter takes a primitive boolean, so passing null for this id throws a
            // NullPointerException during unboxing.
            this.setShowNavigationIcon((Boolean) variable);
            
        } else if (31 == variableId) {
            
            this.navigationIconRes = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= (0x10L);
            }
            notifyPropertyChanged(31);
            requestRebind();
            
        } else if (61 == variableId) {
            
            this.statusBarDark = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= (0x20L);
            }
            notifyPropertyChanged(61);
            requestRebind();
            
        } else if (44 == variableId) {
            
            this.setNavigationClickListener((View.OnClickListener) variable);
            
        } else if (30 == variableId) {
            
            // No mask in executeBindings() includes 0x80. This value is only read when a click reaches onAction.
            this.clickConsumer = (BindingConsumer) variable;
            synchronized (this) {
                mDirtyFlags |= (0x80L);
            }
            notifyPropertyChanged(30);
            requestRebind();
            
        } else if (45 == variableId) {
            
            this.setBackgroundColor((Integer) variable);
            
        } else if (47 == variableId) {
            
            this.setSubtitle((String) variable);
            
        } else if (32 == variableId) {
            
            this.menuId = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= (0x400L);
            }
            notifyPropertyChanged(32);
            requestRebind();
            
        } else if (21 == variableId) {
            
            this.setShowMenu((Boolean) variable);
            
        } else if (62 == variableId) {
            
            this.titleVisible = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= (0x1000L);
            }
            notifyPropertyChanged(62);
            requestRebind();
            
        } else if (66 == variableId) {
            
            this.setTitle((String) variable);
            
        } else if (36 == variableId) {
            
            this.menuItemClickListener = (Toolbar.OnMenuItemClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= (0x4000L);
            }
            notifyPropertyChanged(36);
            requestRebind();
            
        } else if (67 == variableId) {
            
            this.menuRes = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= (0x8000L);
            }
            notifyPropertyChanged(67);
            requestRebind();
            
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setters below follow one pattern. For example, setTitle sets 0x2000, which only the mask
     * 0x12000 in executeBindings matches, so the next pass rewrites nothing but subtitleView's
     * text.
     */
    @Override
    public void setStatusBarPadding(@Nullable Boolean StatusBarPadding) {
        this.statusBarPadding = StatusBarPadding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowNavigationIcon(boolean ShowNavigationIcon) {
        this.showNavigationIcon = ShowNavigationIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setShowMenu(@Nullable Boolean ShowMenu) {
        this.showMenu = ShowMenu;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setNavigationClickListener(@Nullable View.OnClickListener NavigationClickListener) {
        this.navigationClickListener = NavigationClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.backgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void onAction(int id, View view) {
        // The field is read once into a local, so the null check and the call see the same
        // reference even if setVariable replaces the field meanwhile.
        final BindingConsumer clickConsumer = this.clickConsumer;
        // a bound consumer takes precedence over the shared back command
        if (clickConsumer != null) {
            clickConsumer.call(view);
        } else {
            // backCommand is a static field shared across instances. When it is null too, the
            // click does nothing.
            BindingConsumer<View> backCommand = CommonToolbarBinding.backCommand;
            if (backCommand != null) {
                backCommand.call(view);
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, but the fields are read without it, so a
        // property set mid-pass sets a fresh bit and is applied on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer titleColor = this.titleColor;
        Boolean statusBarVisible = this.statusBarVisible;
        Boolean statusBarPadding = this.statusBarPadding;
        // This is a primitive field, so unlike the boxed values read alongside it, it needs no
        // null test.
        boolean showNavigationIcon = this.showNavigationIcon;
        Integer navigationIconRes = this.navigationIconRes;
        Boolean statusBarDark = this.statusBarDark;
        View.OnClickListener navigationClickListener = this.navigationClickListener;
        Integer backgroundColor = this.backgroundColor;
        String subtitle = this.subtitle;
        Integer menuId = this.menuId;
        Boolean showMenu = this.showMenu;
        Boolean titleVisible = this.titleVisible;
        String title = this.title;
        Toolbar.OnMenuItemClickListener menuItemClickListener = this.menuItemClickListener;
        Integer menuRes = this.menuRes;
        // These locals keep their defaults unless their block below runs. Each later use sits
        // behind a mask that implies the block that set it.
        boolean titleColorIsNull = false;
        boolean statusBarVisibleIsNull = false;
        boolean statusBarPaddingIsNull = false;
        boolean menuResIsNull = false;
        boolean backgroundColorIsNull = false;
        boolean titleVisibleIsNull = false;
        boolean navigationIconResNotNull = false;
        // Bits from 0x20000 upward are never set by a setter. The pass ORs them into its local
        // copy to record which branch each test took, and of these only 0x80000 and 0x20000 are
        // tested again further down.
        if ((dirtyFlags & 0x10001L) != 0) {
            titleColorIsNull = titleColor == null;
            if ((dirtyFlags & 0x10001L) != 0) {
                if (titleColorIsNull) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            statusBarVisibleIsNull = statusBarVisible == null;
            if ((dirtyFlags & 0x10002L) != 0) {
                if (statusBarVisibleIsNull) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            statusBarPaddingIsNull = statusBarPadding == null;
            if ((dirtyFlags & 0x10004L) != 0) {
                if (statusBarPaddingIsNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        // Mask 0x18018 covers showNavigationIcon (0x8), navigationIconRes (0x10), menuRes (0x8000)
        // and the full refresh, because the toolbar icon call uses all three values.
        if ((dirtyFlags & 0x18018L) != 0) {
            if ((dirtyFlags & 0x18018L) != 0) {
                if (showNavigationIcon) {
                    dirtyFlags |= 0x100000L;
                } else {
                    // A false showNavigationIcon raises 0x80000, which enables the
                    // navigationIconRes lookup below. A true value leaves the icon null.
                    dirtyFlags |= 0x80000L;
                }
            }
            // This is computed whenever the block runs, which also covers the 0x18000 mask used
            // later for the subtitle text color.
            menuResIsNull = menuRes == null;
            if ((dirtyFlags & 0x18000L) != 0) {
                if (menuResIsNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x18018L) != 0) {
                if (menuResIsNull) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        boolean statusBarLight = false;
        if ((dirtyFlags & 0x10020L) != 0) {
            // safeUnbox turns null into false, so a null statusBarDark gives statusBarLight true,
            // and that value is passed to setStatusBarDarkMode.
            statusBarLight = !ViewDataBinding.safeUnbox(statusBarDark);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            backgroundColorIsNull = backgroundColor == null;
            if ((dirtyFlags & 0x10100L) != 0) {
                if (backgroundColorIsNull) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        boolean dividerVisible = false;
        if ((dirtyFlags & 0x10800L) != 0) {
            // By the same null rule, a null or false showMenu gives dividerVisible true, and a
            // true showMenu gives false.
            dividerVisible = !ViewDataBinding.safeUnbox(showMenu);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            titleVisibleIsNull = titleVisible == null;
            if ((dirtyFlags & 0x11000L) != 0) {
                if (titleVisibleIsNull) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // set only when the navigation icon is not hidden
        if ((dirtyFlags & 0x80000L) != 0) {
            navigationIconResNotNull = navigationIconRes != null;
            if ((dirtyFlags & 0x80000L) != 0) {
                if (navigationIconResNotNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        int subtitleTextColor = 0;
        if ((dirtyFlags & 0x18000L) != 0) {
            // When menuRes is set, its value is auto-unboxed and used directly as the subtitle
            // text color. Otherwise the text_color resource is resolved through subtitleView.
            subtitleTextColor = menuResIsNull ? ViewDataBinding.getColorFromResource(this.subtitleView, R.color.text_color) : menuRes;
        }
        boolean rootVisible = false;
        if ((dirtyFlags & 0x10002L) != 0) {
            // A null statusBarVisible falls back to true here. In contrast, titleViewVisible below
            // stays false for a null statusBarPadding, because its local keeps its default.
            rootVisible = statusBarVisibleIsNull ? true : statusBarVisible.booleanValue();
        }
        boolean titleViewVisible = false;
        if ((dirtyFlags & 0x10004L) != 0 && !statusBarPaddingIsNull) {
            titleViewVisible = statusBarPadding.booleanValue();
        }
        boolean statusBarHeightEnabled = false;
        if ((dirtyFlags & 0x11000L) != 0) {
            // A null titleVisible falls back to true before it reaches setStatusBarHeight.
            statusBarHeightEnabled = titleVisibleIsNull ? true : titleVisible.booleanValue();
        }
        int titleTextColor = 0;
        if ((dirtyFlags & 0x10100L) != 0) {
            // backgroundColor sets titleView's text color. When it is null, the color_f88 resource
            // is resolved instead.
            titleTextColor = backgroundColorIsNull ? ViewDataBinding.getColorFromResource(this.titleView, R.color.color_f88) : backgroundColor.intValue();
        }
        int rootBackgroundColor = 0;
        if ((dirtyFlags & 0x10001L) != 0) {
            // A null titleColor falls back to the white resource for the root background.
            rootBackgroundColor = titleColorIsNull ? ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white) : titleColor.intValue();
        }
        int iconColor = 0;
        if ((dirtyFlags & 0x18018L) != 0) {
            iconColor = menuResIsNull ? ViewDataBinding.getColorFromResource(this.toolbar, R.color.text_color) : menuRes.intValue();
        }
        int defaultNavigationIcon = 0;
        if ((dirtyFlags & 0x20000L) != 0) {
            // This is reached only when showNavigationIcon is false and navigationIconRes is null,
            // the one path that raises 0x20000.
            defaultNavigationIcon = R.drawable.back_black;
        }
        Integer navigationIcon = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            // Example: with showNavigationIcon false and navigationIconRes null, the pass sets
            // 0x80000 and then 0x20000, so navigationIcon becomes back_black. With
            // navigationIconRes set, its own value is used instead.
            navigationIcon = Integer.valueOf(navigationIconResNotNull ? navigationIconRes.intValue() : defaultNavigationIcon);
        }
        Integer shownNavigationIcon = null;
        // With showNavigationIcon true this stays null, so setIcon below receives a null icon
        // together with iconColor.
        if ((dirtyFlags & 0x18018L) != 0 && !showNavigationIcon) {
            shownNavigationIcon = navigationIcon;
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            // Views are written only after every value is computed, each behind the same mask that
            // computed its input, so a single-property change touches only the view calls that
            // depend on it.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootBackgroundColor));
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            ToolbarAdapter.setStatusBarDarkMode(this.rootLayout, statusBarLight);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            ToolbarAdapter.setStatusBarHeight(this.rootLayout, statusBarHeightEnabled);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            ViewAdapter.isVisible(this.rootLayout, rootVisible);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            ToolbarAdapter.onNavigationClick(this.toolbar, navigationCallback);
        }
        if ((dirtyFlags & 0x18018L) != 0) {
            // iconColor still comes from menuRes or the text_color resource, even when the icon
            // argument is null.
            ToolbarAdapter.setIcon(this.toolbar, shownNavigationIcon, Integer.valueOf(iconColor));
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            // Mask 0x14400 reapplies the menu when menuId (0x400) or menuItemClickListener
            // (0x4000) changes. showMenu is not part of this mask.
            ToolbarAdapter.setMenu(this.toolbar, menuId, menuItemClickListener);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            ViewAdapter.isVisible(this.dividerView, dividerVisible);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.titleView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            ViewAdapter.isVisible(this.titleView, titleViewVisible);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            // navigationClickListener is set on titleView, not on the toolbar. Toolbar navigation
            // clicks go through navigationCallback instead.
            this.titleView.setOnClickListener(navigationClickListener);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // menuRes also feeds this color, so a single menuRes change rewrites both the subtitle
            // color and the toolbar icon in the same pass.
            this.subtitleView.setTextColor(subtitleTextColor);
        }
    }
}
