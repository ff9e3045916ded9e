/*
 * Implements WebActivityBinding by mapping the inflated web screen layout into view fields and
 * pushing bindable variables into those views. Each setter stores its value, ORs one dirty bit
 * into mDirtyFlags under the instance lock and calls requestRebind. executeBindings later
 * snapshots and clears the flags, derives display values, and updates only the views whose bits
 * are set. The mini control and error layouts are included bindings: invalidation, pending checks,
 * the lifecycle owner and execution are forwarded to them, and some listeners and flags are passed
 * into them. Bit 0x100000 appears in the mask of every view update, so invalidateAll refreshes
 * every view.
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
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.lib.core.binding.BindingViewKt;
import com.lib.core.binding.viewadapter.image.ImageViewAdapter;
import com.lib.core.binding.viewadapter.toolbar.ToolbarAdapter;
import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.lib.core.widgets.swiperefresh.MySwipeRefreshLayout;

public class WebActivityBindingImpl extends WebActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    // Fourteen slots are mapped in total; view slot 8, the mini container, hosts both includes,
    // whose bindings land in slots 9 and 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(8
        , new String[] {"layout_mini_control", "layout_error"}
        , new int[] {9, 10}
        , new int[] {com.module.web.R.layout.layout_mini_control, com.module.web.R.layout.layout_error});
    // These views are looked up by resource id rather than by layout tag; each id maps to its slot
    // in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.module.web.R.id.rootTop, 11);
    sViewsWithIds.put(com.module.web.R.id.webViewContainer, 12);
    sViewsWithIds.put(com.module.web.R.id.bannerContainer, 13);
  }
  // one bit per changed variable; 0x100000 requests a full rebind
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ImageView closeButton;
  @Nullable
  public final ErrorLayoutBinding errorLayout;

  public WebActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view hierarchy and fills a 14-slot array, using sIncludes and
    // sViewsWithIds to place each view and include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private WebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable, the mini control binding, which
    // onFieldChange watches as local field 0.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[13]
        , (FrameLayout) bindings[8]
        , (ImageView) bindings[2]
        , (MiniControlBinding) bindings[9]
        , (View) bindings[5]
        , (Toolbar) bindings[1]
        , (ProgressBar) bindings[6]
        , (View) bindings[11]
        , (MySwipeRefreshLayout) bindings[7]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[12]
        );
    // Clearing each tag removes the marker mapBindings used to find the view; slots 11 to 13 were
    // found by id and keep their tags.
    this.miniContainer.setTag(null);
    this.navButton.setTag(null);
    this.setContainedBinding(this.miniControl);
    this.bottomBar.setTag(null);
    this.toolbar.setTag(null);
    this.closeButton = (ImageView) bindings[3];
    this.closeButton.setTag(null);
    // closeButton and errorLayout exist only in this subclass, so they are assigned here instead
    // of being passed to the superclass.
    this.errorLayout = (ErrorLayoutBinding) bindings[10];
    this.setContainedBinding(this.errorLayout);
    this.progressBar.setTag(null);
    this.swipeRefresh.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view;
    // invalidateAll then schedules the first full bind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing drops any individual bits, since the full-rebind bit alone
        // already selects every view update.
        mDirtyFlags = 0x100000L;
    }
    // The includes keep their own dirty flags, so they must be invalidated separately for all of
    // their views to be redrawn.
    miniControl.invalidateAll();
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending means this binding or either include still has unflushed changes; the read holds
        // the same lock that the setters use to write mDirtyFlags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (miniControl.hasPendingBindings()) {
        return true;
    }
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Only local field 0 is observed; any other id reports no change, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeMiniControl((MiniControlBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeMiniControl(MiniControlBinding miniControl, int fieldId) {
    // Only field id 0 sets bit 0x1. That bit makes hasPendingBindings true, but no view update in
    // executeBindings tests it, so the refresh falls to the executeBindingsOn call for the
    // include.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is forwarded to both includes, so anything they observe uses the same lifecycle as
    // this screen.
    super.setLifecycleOwner(lifecycleOwner);
    miniControl.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Maps each numeric variable id to its setter; the cast must match the variable's type or a
    // ClassCastException is thrown. It returns false for ids this layout does not handle, so the
    // caller can tell the variable was ignored.
    boolean variableSet = true;
    if (4 == variableId) {
      setOnCloseClick((View.OnClickListener) variable);
    }
    else if (41 == variableId) {
      setRefreshEnabled((Boolean) variable);
    }
    else if (57 == variableId) {
      setImmersive((Boolean) variable);
    }
    else if (13 == variableId) {
      setBottomVisible((Boolean) variable);
    }
    else if (42 == variableId) {
      setOnPanelClick((View.OnClickListener) variable);
    }
    else if (68 == variableId) {
      setToolbarColor((Integer) variable);
    }
    else if (55 == variableId) {
      setProgressVisible((Boolean) variable);
    }
    else if (19 == variableId) {
      // accepted, but not bound to anything in this layout
      ((Boolean) variable).booleanValue();
    }
    else if (31 == variableId) {
      setNavIcon((Integer) variable);
    }
    else if (16 == variableId) {
      setShowError((Boolean) variable);
    }
    else if (20 == variableId) {
      setToolbarHidden((Boolean) variable);
    }
    else if (38 == variableId) {
      setProgress((Integer) variable);
    }
    else if (2 == variableId) {
      setOnNavigationClick((View.OnClickListener) variable);
    }
    else if (52 == variableId) {
      setImageVisible((Boolean) variable);
    }
    else if (40 == variableId) {
      setRefreshing((Boolean) variable);
    }
    else if (53 == variableId) {
      setMiniControlVisible((Boolean) variable);
    }
    else if (66 == variableId) {
      setTitle((String) variable);
    }
    else if (67 == variableId) {
      setTextColor((Integer) variable);
    }
    else if (6 == variableId) {
      // The image icon has no abstract setter, so it is stored and flagged here directly with bit
      // 0x80000, which drives the close button's icon.
      this.mImageIcon = (Integer) variable;
      synchronized(this) {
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

  /**
   * Every setter follows the same steps. It stores the value, ORs in its own dirty bit under the
   * lock, notifies property observers with the variable id, and calls requestRebind, so several
   * calls made together are applied in one executeBindings pass. Bit 0x200 redraws the navigation
   * icon and its tint.
   */
  @Override
  public void setNavIcon(@Nullable Integer NavIcon) {
    this.mNavIcon = NavIcon;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }
  /**
   * Bit 0x1000 updates the bar's progress and, together with 0x80, decides whether the bar is
   * shown.
   */
  @Override
  public void setProgress(@Nullable Integer Progress) {
    this.mProgress = Progress;
    synchronized(this) {
        mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }
  /**
   * Bit 0x8000 only feeds the swipe layout's refreshing state; null unboxes to false.
   */
  @Override
  public void setRefreshing(@Nullable Boolean Refreshing) {
    this.mRefreshing = Refreshing;
    synchronized(this) {
        mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(40);
    requestRebind();
  }
  /**
   * Bit 0x4 only feeds the pull-to-refresh enabled state.
   */
  @Override
  public void setRefreshEnabled(@Nullable Boolean RefreshEnabled) {
    this.mRefreshEnabled = RefreshEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    requestRebind();
  }
  /**
   * The same listener goes to the mini control's panel click and the error layout's retry click.
   */
  @Override
  public void setOnPanelClick(@Nullable View.OnClickListener OnPanelClick) {
    this.mOnPanelClick = OnPanelClick;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(42);
    requestRebind();
  }
  /**
   * imageVisible is a primitive, so unlike the boxed setters it cannot be null; bit 0x4000 toggles
   * the close button's visibility.
   */
  @Override
  public void setImageVisible(boolean ImageVisible) {
    this.mImageVisible = ImageVisible;
    synchronized(this) {
        mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(52);
    requestRebind();
  }
  /**
   * Bit 0x10000 shows or hides the mini control include's root; null unboxes to false.
   */
  @Override
  public void setMiniControlVisible(@Nullable Boolean MiniControlVisible) {
    this.mMiniControlVisible = MiniControlVisible;
    synchronized(this) {
        mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(53);
    requestRebind();
  }
  /**
   * On its own, bit 0x80 cannot show the bar; progress must also lie strictly between 0 and 100.
   */
  @Override
  public void setProgressVisible(@Nullable Boolean ProgressVisible) {
    this.mProgressVisible = ProgressVisible;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }
  /**
   * Bit 0x8 drives status-bar padding on the toolbar and, when the toolbar is hidden, on the root
   * layout.
   */
  @Override
  public void setImmersive(@Nullable Boolean Immersive) {
    this.mImmersive = Immersive;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(57);
    requestRebind();
  }
  /**
   * Bit 0x20000 only sets the title text.
   */
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(66);
    requestRebind();
  }
  /**
   * Bit 0x40000 retints three things at once: the title text, the navigation icon and the close
   * icon.
   */
  @Override
  public void setTextColor(@Nullable Integer TextColor) {
    this.mTextColor = TextColor;
    synchronized(this) {
        mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(67);
    requestRebind();
  }
  /**
   * A null colour makes the toolbar fall back to the white colour resource.
   */
  @Override
  public void setToolbarColor(@Nullable Integer ToolbarColor) {
    this.mToolbarColor = ToolbarColor;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(68);
    requestRebind();
  }
  /**
   * The listener is wired both to the standalone nav button and to the toolbar's own navigation
   * click.
   */
  @Override
  public void setOnNavigationClick(@Nullable View.OnClickListener OnNavigationClick) {
    this.mOnNavigationClick = OnNavigationClick;
    synchronized(this) {
        mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
  /**
   * The same listener goes to both the close button and the mini control include.
   */
  @Override
  public void setOnCloseClick(@Nullable View.OnClickListener OnCloseClick) {
    this.mOnCloseClick = OnCloseClick;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
  /**
   * Bit 0x10 alone cannot show the bottom bar; the toolbar must also be visible.
   */
  @Override
  public void setBottomVisible(@Nullable Boolean BottomVisible) {
    this.mBottomVisible = BottomVisible;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }
  /**
   * Bit 0x400 is forwarded to the error include as its visibility flag.
   */
  @Override
  public void setShowError(boolean ShowError) {
    this.mShowError = ShowError;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }
  /**
   * Bit 0x800 affects the toolbar, the bottom bar and the root layout's status-bar padding, so it
   * appears in several masks.
   */
  @Override
  public void setToolbarHidden(@Nullable Boolean ToolbarHidden) {
    this.mToolbarHidden = ToolbarHidden;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the flags in one locked step means a setter running during this pass
    // sets fresh bits and schedules another pass, so its change is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    // localize variables for thread safety
    View.OnClickListener onCloseClick = mOnCloseClick;
    Boolean refreshEnabled = mRefreshEnabled;
    Boolean immersive = mImmersive;
    Boolean bottomVisible = mBottomVisible;
    View.OnClickListener onPanelClick = mOnPanelClick;
    Integer toolbarColor = mToolbarColor;
    Boolean progressVisible = mProgressVisible;
    Integer navIcon = mNavIcon;
    boolean showError = mShowError;
    Boolean toolbarHidden = mToolbarHidden;
    Integer progress = mProgress;
    View.OnClickListener onNavigationClick = mOnNavigationClick;
    boolean imageVisible = mImageVisible;
    Boolean refreshing = mRefreshing;
    Boolean miniControlVisible = mMiniControlVisible;
    String title = mTitle;
    Integer textColor = mTextColor;
    Integer imageIcon = mImageIcon;
    boolean showProgressBar = false;

    boolean refreshEnabledValue = false;
    // Each mask pairs a variable's bit with 0x100000, so a full rebind recomputes everything;
    // safeUnbox turns a null Boolean into false.
    if ((dirtyFlags & 0x100004L) != 0) {
        refreshEnabledValue = ViewDataBinding.safeUnbox(refreshEnabled);
    }
    boolean immersiveValue = false;
    if ((dirtyFlags & 0x100008L) != 0) {
        immersiveValue = ViewDataBinding.safeUnbox(immersive);
    }
    // the higher bits below record which branch each condition took
    boolean toolbarColorNull = false;
    // None of the setters sets these high bits; they live only in this local copy, carrying each
    // branch choice to the later value selection.
    if ((dirtyFlags & 0x100040L) != 0) {
        toolbarColorNull = toolbarColor == null;
        if (toolbarColorNull) {
            dirtyFlags |= 0x4000000000L;
        }
        else {
            dirtyFlags |= 0x2000000000L;
        }
    }
    boolean navIconNotNull = false;
    // The nav icon branch is also recomputed when textColor changes, because the icon and its tint
    // are redrawn together.
    if ((dirtyFlags & 0x140200L) != 0) {
        navIconNotNull = navIcon != null;
        if (navIconNotNull) {
            dirtyFlags |= 0x40000000L;
        }
        else {
            dirtyFlags |= 0x20000000L;
        }
    }
    boolean toolbarHiddenValue = false;
    boolean toolbarVisible = false;
    // toolbarHidden is unboxed when it, immersive or bottomVisible changed, since the toolbar, the
    // root padding and the bottom bar all depend on it; null counts as not hidden, so the toolbar
    // shows.
    if ((dirtyFlags & 0x100818L) != 0) {
        toolbarHiddenValue = ViewDataBinding.safeUnbox(toolbarHidden);
        if ((dirtyFlags & 0x100808L) != 0) {
            if (toolbarHiddenValue) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
        }
        if ((dirtyFlags & 0x100810L) != 0) {
            toolbarVisible = !toolbarHiddenValue;
            if (toolbarVisible) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
        }
    }
    int progressValue = 0;
    boolean progressPositive = false;
    // For example, progress 0 or null unboxes to 0 and records the non-positive branch, keeping
    // the bar hidden, while progress 50 records the positive branch.
    if ((dirtyFlags & 0x101080L) != 0) {
        progressValue = ViewDataBinding.safeUnbox(progress);
        progressPositive = progressValue > 0;
        if (progressPositive) {
            dirtyFlags |= 0x100000000L;
        }
        else {
            dirtyFlags |= 0x80000000L;
        }
    }
    boolean refreshingValue = false;
    if ((dirtyFlags & 0x108000L) != 0) {
        refreshingValue = ViewDataBinding.safeUnbox(refreshing);
    }
    boolean miniControlVisibleValue = false;
    if ((dirtyFlags & 0x110000L) != 0) {
        miniControlVisibleValue = ViewDataBinding.safeUnbox(miniControlVisible);
    }
    boolean textColorNull = false;
    // One null test serves three consumers, each with its own mask and pair of branch bits: the
    // close icon tint, the title colour and the navigation icon tint.
    if ((dirtyFlags & 0x1c0200L) != 0) {
        textColorNull = textColor == null;
        if ((dirtyFlags & 0x1c0000L) != 0) {
            dirtyFlags |= textColorNull ? 0x1000000L : 0x800000L;
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            dirtyFlags |= textColorNull ? 0x400000000L : 0x200000000L;
        }
        if ((dirtyFlags & 0x140200L) != 0) {
            dirtyFlags |= textColorNull ? 0x1000000000L : 0x800000000L;
        }
    }
    boolean imageIconNotNull = false;
    if ((dirtyFlags & 0x1c0000L) != 0) {
        imageIconNotNull = imageIcon != null;
        if (imageIconNotNull) {
            dirtyFlags |= 0x4000000L;
        }
        else {
            dirtyFlags |= 0x2000000L;
        }
    }

    int whiteColor = (dirtyFlags & 0x4000000000L) != 0 ? com.module.web.R.color.white : 0;
    // When immersive itself is dirty, both branches give immersive unboxed. When only
    // toolbarHidden changed and is true, immersive is read here because immersiveValue was not
    // computed.
    boolean statusBarImmersive = (dirtyFlags & 0x400000L) != 0 ? ViewDataBinding.safeUnbox(immersive) : immersiveValue;
    boolean bottomVisibleValue = (dirtyFlags & 0x10000000L) != 0 ? ViewDataBinding.safeUnbox(bottomVisible) : false;
    int closeIconColor = 0;
    // For example, a null textColor gives color_333 resolved against the close button, while any
    // non-null textColor is used unchanged.
    if ((dirtyFlags & 0x1c0000L) != 0) {
        if (textColorNull) {
            closeIconColor = ViewDataBinding.getColorFromResource(closeButton, com.module.web.R.color.color_333);
        }
        else {
            closeIconColor = textColor;
        }
    }
    int backIcon = (dirtyFlags & 0x20000000L) != 0 ? com.module.web.R.drawable.back_black : 0;
    int titleColor = 0;
    if ((dirtyFlags & 0x140000L) != 0) {
        if (textColorNull) {
            titleColor = ViewDataBinding.getColorFromResource(titleText, com.module.web.R.color.color_333);
        }
        else {
            titleColor = textColor;
        }
    }
    // the progress bar only shows while loading is between 0 and 100
    boolean progressInRange = (dirtyFlags & 0x100000000L) != 0 && progressValue < 100;
    int navIconColor = 0;
    if ((dirtyFlags & 0x140200L) != 0) {
        if (textColorNull) {
            navIconColor = ViewDataBinding.getColorFromResource(navButton, com.module.web.R.color.color_333);
        }
        else {
            navIconColor = textColor;
        }
    }
    int closeIconDefault = (dirtyFlags & 0x2000000L) != 0 ? com.module.web.R.mipmap.ic_close_black : 0;
    // The root layout takes the status-bar padding only when the toolbar is hidden. Hidden true
    // with immersive true gives true; hidden false leaves the padding to the toolbar and gives
    // false.
    boolean rootStatusBar = (dirtyFlags & 0x100808L) != 0 && toolbarHiddenValue ? statusBarImmersive : false;
    Integer closeIcon = null;
    if ((dirtyFlags & 0x1c0000L) != 0) {
        // For example, a null imageIcon selects the mipmap close icon through its branch bit,
        // while a non-null imageIcon is used as is.
        closeIcon = Integer.valueOf(imageIconNotNull ? imageIcon.intValue() : closeIconDefault);
    }
    // This forces the bottom bar hidden whenever the toolbar is not visible, so bottomVisible true
    // with toolbarHidden true still hides it.
    if ((dirtyFlags & 0x100810L) == 0 || !toolbarVisible) {
        bottomVisibleValue = false;
    }
    Integer navIconRes = null;
    if ((dirtyFlags & 0x140200L) != 0) {
        // Falls back to the back_black drawable when navIcon is null.
        navIconRes = Integer.valueOf(navIconNotNull ? navIcon.intValue() : backIcon);
    }
    // For example, progress 50 with progressVisible true shows the bar, while 100 or 0 hides it
    // whatever progressVisible says.
    if ((dirtyFlags & 0x101080L) != 0) {
        if (!progressPositive) {
            progressInRange = false;
        }
        if (progressInRange) {
            dirtyFlags |= 0x10000000000L;
        }
        else {
            dirtyFlags |= 0x8000000000L;
        }
    }
    else {
        progressInRange = false;
    }
    // With toolbarColor null the background is the white colour resource id; otherwise the given
    // colour is used. It is 0 only when the colour was not dirty, and then it is not applied.
    int toolbarBackground = whiteColor;
    if ((dirtyFlags & 0x100040L) != 0) {
        if (!toolbarColorNull) {
            toolbarBackground = toolbarColor;
        }
    }
    else {
        toolbarBackground = 0;
    }
    boolean progressVisibleValue = (dirtyFlags & 0x10000000000L) != 0 ? ViewDataBinding.safeUnbox(progressVisible) : false;
    if ((dirtyFlags & 0x101080L) != 0 && progressInRange) {
        showProgressBar = progressVisibleValue;
    }
    // batch finished
    if ((dirtyFlags & 0x102000L) != 0) {
        this.navButton.setOnClickListener(onNavigationClick);
        ToolbarAdapter.onNavigationClick(this.toolbar, onNavigationClick);
    }
    if ((dirtyFlags & 0x140200L) != 0) {
        ImageViewAdapter.setIcon(this.navButton, navIconRes, navIconColor);
    }
    if ((dirtyFlags & 0x100002L) != 0) {
        this.miniControl.setOnCloseClick(onCloseClick);
        this.closeButton.setOnClickListener(onCloseClick);
    }
    if ((dirtyFlags & 0x100020L) != 0) {
        this.miniControl.setOnPanelClick(onPanelClick);
        // The panel click listener also serves as the error layout's retry action.
        this.errorLayout.setOnRetryClick(onPanelClick);
    }
    if ((dirtyFlags & 0x110000L) != 0) {
        BindingViewKt.bindVisibleGone(this.miniControl.getRoot(), miniControlVisibleValue);
    }
    if ((dirtyFlags & 0x100810L) != 0) {
        ViewAdapter.isVisible(this.bottomBar, bottomVisibleValue);
    }
    if ((dirtyFlags & 0x100040L) != 0) {
        ViewAdapter.setBackgroundColor(this.toolbar, toolbarBackground);
    }
    if ((dirtyFlags & 0x100800L) != 0) {
        ViewAdapter.isVisible(this.toolbar, toolbarVisible);
    }
    if ((dirtyFlags & 0x100008L) != 0) {
        ToolbarAdapter.setStatusBarHeight(this.toolbar, statusBarImmersive);
    }
    if ((dirtyFlags & 0x104000L) != 0) {
        ViewAdapter.isVisible(this.closeButton, imageVisible);
    }
    if ((dirtyFlags & 0x1c0000L) != 0) {
        ImageViewAdapter.setIcon(this.closeButton, closeIcon, closeIconColor);
    }
    if ((dirtyFlags & 0x100400L) != 0) {
        this.errorLayout.setErrorVisible(showError);
    }
    if ((dirtyFlags & 0x101000L) != 0) {
        this.progressBar.setProgress(progressValue);
    }
    if ((dirtyFlags & 0x101080L) != 0) {
        ViewAdapter.isVisible(this.progressBar, showProgressBar);
    }
    if ((dirtyFlags & 0x100004L) != 0) {
        com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter.setRefreshEnabled(this.swipeRefresh, refreshEnabledValue);
    }
    if ((dirtyFlags & 0x108000L) != 0) {
        com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter.setRefreshing(this.swipeRefresh, refreshingValue);
    }
    // The swipe-refresh colour does not depend on any variable, so it is set only on a full
    // rebind.
    if ((dirtyFlags & 0x100000L) != 0) {
        MySwipeRefreshLayout swipeRefreshLayout = this.swipeRefresh;
        com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter.setColor(swipeRefreshLayout,
            ViewDataBinding.getColorFromResource(swipeRefreshLayout, com.module.web.R.color.color_ff5675));
    }
    if ((dirtyFlags & 0x120000L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x140000L) != 0) {
        com.lib.core.binding.viewadapter.textview.ViewAdapter.setColor(this.titleText, titleColor);
    }
    if ((dirtyFlags & 0x100808L) != 0) {
        ToolbarAdapter.setStatusBarHeight(this.rootLayout, rootStatusBar);
    }
    // The includes flush their own bindings last, after this pass has pushed listeners and the
    // error flag into them.
    executeBindingsOn(miniControl);
    executeBindingsOn(errorLayout);
  }
}
