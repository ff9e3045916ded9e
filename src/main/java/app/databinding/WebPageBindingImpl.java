/*
 * Concrete binding for the web page layout: the constructor maps the inflated view tree into
 * fields, each setter records a value and raises one dirty bit, and executeBindings later reads
 * and clears those bits under the object lock and pushes only the affected values to views and
 * adapters. Bit 0x100000 means a full refresh; invalidateAll sets it, and every update mask in
 * executeBindings includes it, so a full pass touches every view. The two included bindings,
 * miniControl and errorLayout, are kept in step: invalidation, pending checks, lifecycle owner and
 * binding execution are all forwarded to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lib.core.binding.BindingViewKt;
import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.core.binding.viewadapter.toolbar.ToolbarAdapter;
import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.lib.core.widgets.swiperefresh.MySwipeRefreshLayout;
import com.module.web.R;

public class WebPageBindingImpl extends WebPageBinding {
    /**
     * Binding slot 3; it exists only in this class, so the base type has no field for it.
     */
    @NonNull
    public final ImageView closeIcon;
    @Nullable
    public final ErrorLayoutBinding errorLayout;
    /**
     * Bits 0x2 through 0x80000 each stand for one variable, and 0x100000 for a full refresh; bits
     * above that are only set on the local copy inside executeBindings. Reads and writes happen
     * under synchronized (this).
     */
    public long mDirtyFlags;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen binding slots in total; the container in slot 8 holds two included layouts
        // whose bindings go into slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(8, new String[]{"layout_mini_control", "layout_error"}, new int[]{9, 10},
                new int[]{R.layout.layout_mini_control, R.layout.layout_error});
        // Views with ids but no binding expressions get slots 11 to 13 so the base class can still
        // expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootTop, 11);
        sViewsWithIds.put(R.id.webViewContainer, 12);
        sViewsWithIds.put(R.id.bannerContainer, 13);
    }

    public WebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 14-element array indexed by the slots
        // declared above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
     {
        // Slot order: 0 root, 1 toolbar, 2 navIcon, 4 titleView, 5 divider, 6 progressBar, 7
        // swipeRefresh, 8 miniControlContainer. A local field count of 1 reserves field id 0 for
        // observing miniControl.
        super(bindingComponent, root, 1, (FrameLayout) bindings[13], (FrameLayout) bindings[8], (ImageView) bindings[2], (MiniControlBinding) bindings[9], (View) bindings[5], (Toolbar) bindings[1], (ProgressBar) bindings[6], (View) bindings[11], (MySwipeRefreshLayout) bindings[7], (TextView) bindings[4], (ConstraintLayout) bindings[0], (FrameLayout) bindings[12]);
        // Every bit starts set; invalidateAll at the end of the constructor replaces this with the
        // full-refresh bit.
        mDirtyFlags = -1L;
        // mapBindings located these views by their tags; clearing the tags afterwards leaves the
        // views untagged.
        this.miniControlContainer.setTag(null);
        this.navIcon.setTag(null);
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.miniControl);
        this.divider.setTag(null);
        this.toolbar.setTag(null);
        closeIcon = (ImageView) bindings[3];
        closeIcon.setTag(null);
        errorLayout = (ErrorLayoutBinding) bindings[10];
        this.setContainedBinding(this.errorLayout);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        this.titleView.setTag(null);
        this.root.setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first pass, which applies every value, including defaults for variables never
        // set.
        invalidateAll();
    }

    /**
     * Each setter follows the same order: store the field, mark its bit under the lock, notify
     * observers, then call requestRebind().
     */
    public void setIconRes(@Nullable Integer iconRes) {
        this.mIconRes = iconRes;
        synchronized (this) {
            // 512 is 0x200; executeBindings tests it together with fallbackColor to rebuild the
            // nav icon and its tint.
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    public void setProgress(@Nullable Integer progress) {
        this.mProgress = progress;
        synchronized (this) {
            // 4096 is 0x1000; it drives both progressBar.setProgress and the bar's visibility
            // decision.
            this.mDirtyFlags |= 4096L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    public void setRefreshing(@Nullable Boolean refreshing) {
        this.mRefreshing = refreshing;
        synchronized (this) {
            // 32768 is 0x8000, tested only for the swipe layout's refreshing indicator.
            this.mDirtyFlags |= 32768L;
        }
        this.notifyPropertyChanged(40);
        this.requestRebind();
    }

    public void setRefreshEnabled(@Nullable Boolean refreshEnabled) {
        this.mRefreshEnabled = refreshEnabled;
        synchronized (this) {
            // 4 is 0x4, tested only for enabling swipe-to-refresh.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    public void setRetryClickListener(@Nullable View.OnClickListener retryClickListener) {
        this.mRetryClickListener = retryClickListener;
        synchronized (this) {
            // 32 is 0x20; one listener serves both the mini control panel click and the error
            // layout's retry.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(42);
        this.requestRebind();
    }

    public void setCloseVisible(boolean closeVisible) {
        this.mCloseVisible = closeVisible;
        synchronized (this) {
            // 16384 is 0x4000, tested only for the close icon's visibility.
            this.mDirtyFlags |= 16384L;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    public void setMiniControlVisible(@Nullable Boolean miniControlVisible) {
        this.mMiniControlVisible = miniControlVisible;
        synchronized (this) {
            // 65536 is 0x10000, tested only for the mini control root's visible/gone state.
            this.mDirtyFlags |= 65536L;
        }
        this.notifyPropertyChanged(53);
        this.requestRebind();
    }

    public void setProgressVisible(@Nullable Boolean progressVisible) {
        this.mProgressVisible = progressVisible;
        synchronized (this) {
            // 128 is 0x80; it changes only the progress bar visibility, never the progress value.
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    public void setStatusBarPadding(@Nullable Boolean statusBarPadding) {
        this.mStatusBarPadding = statusBarPadding;
        synchronized (this) {
            // 8 is 0x8; it affects the toolbar's status-bar padding and, together with
            // toolbarVisible, the root's padding.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(57);
        this.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // 131072 is 0x20000, tested only when writing the title text.
            this.mDirtyFlags |= 131072L;
        }
        this.notifyPropertyChanged(66);
        this.requestRebind();
    }

    public void setFallbackColor(@Nullable Integer fallbackColor) {
        this.mFallbackColor = fallbackColor;
        synchronized (this) {
            // 262144 is 0x40000; one change recomputes the tint of the nav icon, the close icon
            // and the title.
            this.mDirtyFlags |= 262144L;
        }
        this.notifyPropertyChanged(67);
        this.requestRebind();
    }

    public void setBackgroundColor(@Nullable Integer backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        synchronized (this) {
            // 64 is 0x40, tested only for the toolbar background.
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass raises bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read once into a local so the whole pass works from one set of values.
        View.OnClickListener closeClickListener = mCloseClickListener;
        Boolean refreshEnabled = mRefreshEnabled;
        Boolean statusBarPadding = mStatusBarPadding;
        Boolean separatorVisible = mSeparatorVisible;
        View.OnClickListener retryClickListener = mRetryClickListener;
        Integer backgroundColor = mBackgroundColor;
        Boolean progressVisible = mProgressVisible;
        Integer iconRes = mIconRes;
        boolean showError = mShowError;
        Boolean toolbarVisible = mToolbarVisible;
        Integer progress = mProgress;
        View.OnClickListener navigationClickListener = mNavigationClickListener;
        boolean closeVisible = mCloseVisible;
        Boolean refreshing = mRefreshing;
        Boolean miniControlVisible = mMiniControlVisible;
        String title = mTitle;
        Integer fallbackColor = mFallbackColor;
        Integer closeIconRes = mCloseIconRes;

        // Defaults for values whose masks are clean this pass; the matching view update is skipped
        // in that case.
        boolean refreshEnabledValue = false;
        boolean statusBarPaddingValue = false;
        boolean backgroundColorNull = false;
        boolean iconResNotNull = false;
        boolean toolbarVisibleValue = false;
        boolean showToolbar = false;
        int progressValue = 0;
        boolean progressPositive = false;
        boolean refreshingValue = false;
        boolean miniControlVisibleValue = false;
        boolean fallbackColorNull = false;
        boolean closeIconResNotNull = false;

        if ((dirtyFlags & 0x100004L) != 0L) {
            // safeUnbox turns a null Boolean into false.
            refreshEnabledValue = ViewDataBinding.safeUnbox(refreshEnabled);
        }
        if ((dirtyFlags & 0x100008L) != 0L) {
            statusBarPaddingValue = ViewDataBinding.safeUnbox(statusBarPadding);
        }
        // Derived bits above 0x100000 record which side of a test was taken so later lines can
        // read them; for example a null backgroundColor sets 0x4000000000, which then selects
        // R.color.white.
        if ((dirtyFlags & 0x100040L) != 0L) {
            backgroundColorNull = backgroundColor == null;
            if (backgroundColorNull) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
        }
        if ((dirtyFlags & 0x140200L) != 0L) {
            iconResNotNull = iconRes != null;
            if (iconResNotNull) {
                dirtyFlags |= 0x40000000L;
            } else {
                dirtyFlags |= 0x20000000L;
            }
        }
        // toolbarVisible feeds both the padding decision (mask 0x100808) and the separator
        // decision (mask 0x100810).
        if ((dirtyFlags & 0x100818L) != 0L) {
            toolbarVisibleValue = ViewDataBinding.safeUnbox(toolbarVisible);
            if ((dirtyFlags & 0x100808L) != 0L) {
                if (toolbarVisibleValue) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x100810L) != 0L) {
                // the toolbar is shown while this flag is off
                showToolbar = !toolbarVisibleValue;
                // The branch bit chosen here later gates whether separatorVisible is read at all.
                if (showToolbar) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // A null progress unboxes to 0, so progressPositive is false and the bar ends up hidden.
        if ((dirtyFlags & 0x101080L) != 0L) {
            progressValue = ViewDataBinding.safeUnbox(progress);
            progressPositive = progressValue > 0;
            if (progressPositive) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
        }
        if ((dirtyFlags & 0x108000L) != 0L) {
            refreshingValue = ViewDataBinding.safeUnbox(refreshing);
        }
        if ((dirtyFlags & 0x110000L) != 0L) {
            miniControlVisibleValue = ViewDataBinding.safeUnbox(miniControlVisible);
        }
        // A single null test of fallbackColor chooses the tint source for the close icon, title
        // and nav icon, each recorded under its own mask.
        if ((dirtyFlags & 0x1c0200L) != 0L) {
            fallbackColorNull = fallbackColor == null;
            if ((dirtyFlags & 0x1c0000L) != 0L) {
                dirtyFlags |= fallbackColorNull ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x140000L) != 0L) {
                dirtyFlags |= fallbackColorNull ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x140200L) != 0L) {
                dirtyFlags |= fallbackColorNull ? 0x1000000000L : 0x800000000L;
            }
        }
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            closeIconResNotNull = closeIconRes != null;
            if (closeIconResNotNull) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
        }
        int toolbarBackgroundColor = (dirtyFlags & 0x4000000000L) != 0L ? R.color.white : 0;
        // When toolbarVisible unboxed to true, statusBarPadding is unboxed again here; otherwise
        // the earlier value, false unless bit 0x8 or the full refresh is set, is reused.
        boolean statusBarPaddingChecked = (dirtyFlags & 0x400000L) != 0L ? ViewDataBinding.safeUnbox(statusBarPadding) : statusBarPaddingValue;
        boolean separatorVisibleValue = (dirtyFlags & 0x10000000L) != 0L ? ViewDataBinding.safeUnbox(separatorVisible) : false;
        int closeIconColor = 0;
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            // A null fallback reads R.color.color_333 through the view's resources; a non-null
            // value is auto-unboxed into the tint.
            closeIconColor = fallbackColorNull ? ViewDataBinding.getColorFromResource(closeIcon, R.color.color_333) : fallbackColor;
        }
        // The back_black default is only picked when iconRes was null.
        int backIconRes = (dirtyFlags & 0x20000000L) != 0L ? R.drawable.back_black : 0;
        int titleColor = 0;
        if ((dirtyFlags & 0x140000L) != 0L) {
            titleColor = fallbackColorNull ? ViewDataBinding.getColorFromResource(titleView, R.color.color_333) : fallbackColor;
        }
        // True only for 1..99: progress 50 gives true, progress 100 gives false.
        boolean progressInRange = (dirtyFlags & 0x100000000L) != 0L && progressValue < 100;
        int navIconColor = 0;
        if ((dirtyFlags & 0x140200L) != 0L) {
            navIconColor = fallbackColorNull ? ViewDataBinding.getColorFromResource(navIcon, R.color.color_333) : fallbackColor;
        }
        // The ic_close_black default is only picked when closeIconRes was null.
        int defaultCloseIconRes = (dirtyFlags & 0x2000000L) != 0L ? R.mipmap.ic_close_black : 0;
        // The root receives padding only when toolbarVisible unboxes to true, which is the case
        // where showToolbar is false and the toolbar itself is hidden.
        boolean rootStatusBarPadding = (dirtyFlags & 0x100808L) != 0L && toolbarVisibleValue ? statusBarPaddingChecked : false;
        Integer closeIconValue = (dirtyFlags & 0x1c0000L) != 0L
                ? Integer.valueOf(closeIconResNotNull ? closeIconRes.intValue() : defaultCloseIconRes) : null;
        // The divider shows only when showToolbar is true and separatorVisible is true; for
        // example a null toolbarVisible gives showToolbar true, so the divider follows
        // separatorVisible.
        if ((dirtyFlags & 0x100810L) == 0L || !showToolbar) {
            separatorVisibleValue = false;
        }
        Integer navIconValue = (dirtyFlags & 0x140200L) != 0L
                ? Integer.valueOf(iconResNotNull ? iconRes.intValue() : backIconRes) : null;
        // The result bit set here gates whether progressVisible is read on the next lines.
        if ((dirtyFlags & 0x101080L) != 0L) {
            if (!progressPositive) {
                progressInRange = false;
            }
            if (progressInRange) {
                dirtyFlags |= 0x10000000000L;
            } else {
                dirtyFlags |= 0x8000000000L;
            }
        } else {
            progressInRange = false;
        }
        // A non-null backgroundColor replaces the white default; with the mask clean the value is
        // 0 and the update below is skipped.
        if ((dirtyFlags & 0x100040L) != 0L) {
            if (!backgroundColorNull) {
                toolbarBackgroundColor = backgroundColor;
            }
        } else {
            toolbarBackgroundColor = 0;
        }
        boolean progressVisibleValue = (dirtyFlags & 0x10000000000L) != 0L ? ViewDataBinding.safeUnbox(progressVisible) : false;
        boolean showProgress = false;
        // Example: progress 100 with progressVisible true leaves showProgress false because 100 is
        // outside 1..99.
        if ((dirtyFlags & 0x101080L) != 0L && progressInRange) {
            showProgress = progressVisibleValue;
        }

        // One listener handles both the standalone nav icon and the toolbar's own navigation
        // button.
        if ((dirtyFlags & 0x102000L) != 0L) {
            navIcon.setOnClickListener(navigationClickListener);
            ToolbarAdapter.onNavigationClick(toolbar, navigationClickListener);
        }
        if ((dirtyFlags & 0x140200L) != 0L) {
            ImageViewAdapter.setIcon(navIcon, navIconValue, navIconColor);
        }
        // The mini control's close action and the close icon share one listener.
        if ((dirtyFlags & 0x100002L) != 0L) {
            miniControl.setOnCloseClick(closeClickListener);
            closeIcon.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x100020L) != 0L) {
            miniControl.setOnPanelClick(retryClickListener);
            errorLayout.setOnRetryClick(retryClickListener);
        }
        if ((dirtyFlags & 0x110000L) != 0L) {
            BindingViewKt.bindVisibleGone(miniControl.getRoot(), miniControlVisibleValue);
        }
        if ((dirtyFlags & 0x100810L) != 0L) {
            ViewAdapter.isVisible(divider, separatorVisibleValue);
        }
        if ((dirtyFlags & 0x100040L) != 0L) {
            ViewAdapter.setBackgroundColor(toolbar, toolbarBackgroundColor);
        }
        // Visibility uses showToolbar, the inverse of toolbarVisible.
        if ((dirtyFlags & 0x100800L) != 0L) {
            ViewAdapter.isVisible(toolbar, showToolbar);
        }
        if ((dirtyFlags & 0x100008L) != 0L) {
            ToolbarAdapter.setStatusBarHeight(toolbar, statusBarPaddingChecked);
        }
        if ((dirtyFlags & 0x104000L) != 0L) {
            ViewAdapter.isVisible(closeIcon, closeVisible);
        }
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            ImageViewAdapter.setIcon(closeIcon, closeIconValue, closeIconColor);
        }
        if ((dirtyFlags & 0x100400L) != 0L) {
            errorLayout.setErrorVisible(showError);
        }
        // The value is written whenever progress changes, even while the bar is hidden.
        if ((dirtyFlags & 0x101000L) != 0L) {
            progressBar.setProgress(progressValue);
        }
        if ((dirtyFlags & 0x101080L) != 0L) {
            ViewAdapter.isVisible(progressBar, showProgress);
        }
        if ((dirtyFlags & 0x100004L) != 0L) {
            com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter.setRefreshEnabled(swipeRefresh, refreshEnabledValue);
        }
        if ((dirtyFlags & 0x108000L) != 0L) {
            com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter.setRefreshing(swipeRefresh, refreshingValue);
        }
        // No variable touches this mask, so the refresh colour is applied only on a full refresh.
        if ((dirtyFlags & 0x100000L) != 0L) {
            MySwipeRefreshLayout refreshLayout = swipeRefresh;
            com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter.setColor(refreshLayout,
                    ViewDataBinding.getColorFromResource(refreshLayout, R.color.color_ff5675));
        }
        if ((dirtyFlags & 0x120000L) != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if ((dirtyFlags & 0x140000L) != 0L) {
            com.lib.core.binding.viewadapter.textview.ViewAdapter.setColor(titleView, titleColor);
        }
        if ((dirtyFlags & 0x100808L) != 0L) {
            ToolbarAdapter.setStatusBarHeight(root, rootStatusBarPadding);
        }
        // Included bindings run after this binding's own updates in the same pass.
        executeBindingsOn(miniControl);
        executeBindingsOn(errorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this binding's flags or either include's bindings are pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.miniControl.hasPendingBindings()) {
            return true;
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The full-refresh bit alone is enough because every update mask in
                // executeBindings includes it.
                mDirtyFlags = 0x100000L;
        }
        miniControl.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is miniControl, the only observed field registered by the constructor's
        // count of 1.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeMiniControl((MiniControlBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeMiniControl(MiniControlBinding miniControl, int fieldId) {
        // Only field id 0 raises bit 0x1; any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings receive the same owner so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        miniControl.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Routes variable ids to their setters; an unknown id returns false so callers can tell
        // this layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setCloseClickListener((View.OnClickListener) value);
        }
        else if (41 == variableId) {
            setRefreshEnabled((Boolean) value);
        }
        else if (57 == variableId) {
            setStatusBarPadding((Boolean) value);
        }
        else if (13 == variableId) {
            setSeparatorVisible((Boolean) value);
        }
        else if (42 == variableId) {
            setRetryClickListener((View.OnClickListener) value);
        }
        else if (68 == variableId) {
            setBackgroundColor((Integer) value);
        }
        else if (55 == variableId) {
            setProgressVisible((Boolean) value);
        }
        else if (19 == variableId) {
            // accepted but not stored
            ((Boolean) value).booleanValue();
        }
        else if (31 == variableId) {
            setIconRes((Integer) value);
        }
        else if (16 == variableId) {
            setShowError((Boolean) value);
        }
        else if (20 == variableId) {
            setToolbarVisible((Boolean) value);
        }
        else if (38 == variableId) {
            setProgress((Integer) value);
        }
        else if (2 == variableId) {
            setNavigationClickListener((View.OnClickListener) value);
        }
        else if (52 == variableId) {
            setCloseVisible((Boolean) value);
        }
        else if (40 == variableId) {
            setRefreshing((Boolean) value);
        }
        else if (53 == variableId) {
            setMiniControlVisible((Boolean) value);
        }
        else if (66 == variableId) {
            setTitle((String) value);
        }
        else if (67 == variableId) {
            setFallbackColor((Integer) value);
        }
        else if (6 == variableId) {
            // closeIconRes has no setter in the base class, so it is stored here directly; bit
            // 0x80000 feeds the close icon mask 0x1c0000.
            this.mCloseIconRes = (Integer) value;
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNavigationClickListener(@Nullable View.OnClickListener navigationClickListener) {
        this.mNavigationClickListener = navigationClickListener;
        synchronized (this) {
            // 0x2000 is tested only when reassigning the navigation listeners.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setCloseClickListener(@Nullable View.OnClickListener closeClickListener) {
        this.mCloseClickListener = closeClickListener;
        synchronized (this) {
            // 0x2 is tested only when reassigning the close listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setSeparatorVisible(@Nullable Boolean separatorVisible) {
        this.mSeparatorVisible = separatorVisible;
        synchronized (this) {
            // 0x10 affects only the divider, and only while showToolbar is true.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setShowError(boolean showError) {
        this.mShowError = showError;
        synchronized (this) {
            // 0x400 is tested only for the error layout's visibility.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setToolbarVisible(@Nullable Boolean toolbarVisible) {
        this.mToolbarVisible = toolbarVisible;
        synchronized (this) {
            // 0x800 affects toolbar visibility, the divider and the root's status-bar padding.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

}
