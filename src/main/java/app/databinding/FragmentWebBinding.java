/*
 * Keeps the web tab's views in step with nine bound values. Each setter stores its value in a
 * field of TaskActivityBinding, ORs one bit into mDirtyFlags, notifies listeners of that
 * variable's id and asks for a rebind. executeBindings later takes and clears the flags under the
 * lock and refreshes only the views whose mask shares a bit with them, so several setter calls
 * before one pass end in a single update. invalidateAll sets only the full-rebind bit, which every
 * mask includes, so the first pass after construction writes every bound view.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.core.binding.BindingViewKt;
import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.lib.core.widgets.swiperefresh.MySwipeRefreshLayout;
import com.module.web.R;
import com.module.web.vm.TaskVM;

/**
 * Binds fragment_web, the web tab. Slots: 0 root, 1 toolbar, 2 progressBar, 3 swipeRefresh,
 * 4 contentContainer, 5 emptyText, 6 footerContainer, 7 headerContainer (id only).
 * Dirty bits: 0x1 loading, 0x2 task, 0x4 title, 0x8 refreshing, 0x10 contentVisible,
 * 0x20 footerVisible, 0x40 retryEnabled, 0x80 progressValue, 0x100 onActionClick, 0x200 full
 * rebind.
 */
public class FragmentWebBinding extends TaskActivityBinding {

  /**
   * headerContainer has no binding expression, so it is found by id and lands in slot 7.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerContainer, 7);
  }

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Starts as all ones until the constructor's invalidateAll narrows it to the full-rebind bit;
   * zero means nothing is pending.
   */
  public long mDirtyFlags = -1L;

  public FragmentWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into an array of 8 slots, one for each tagged view or id
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[7], (FrameLayout) bindings[4],
        (Toolbar) bindings[1], (MySwipeRefreshLayout) bindings[3], (TextView) bindings[5],
        (FrameLayout) bindings[6]);
    this.progressBar = (ProgressBar) bindings[2];
    ((View) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    this.progressBar.setTag(null);
    this.swipeRefresh.setTag(null);
    this.contentContainer.setTag(null);
    this.emptyText.setTag(null);
    this.footerContainer.setTag(null);
    // Links the root view to this binding so the binding can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags goes through this lock, because the setters and
    // executeBindings share it.
    synchronized (this) {
      // Plain assignment rather than OR: whatever bits were set are covered by 0x200, which every
      // mask in executeBindings contains.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * App BR ids: 39 progressShow (loading), 70 vm (task), 66 title, 40 refresh (refreshing),
   * 69 visibleGone (contentVisible), 54 showLine (footerVisible), 41 refreshEnable (retryEnabled),
   * 38 progress (progressValue), 43 retryListener (onActionClick).
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // An id this layout does not declare returns false so the caller can tell the variable was not
    // taken.
    if (39 == variableId) {
      setLoading((Boolean) variable);
    } else if (70 == variableId) {
      setTask((TaskVM) variable);
    } else if (66 == variableId) {
      setTitle((String) variable);
    } else if (40 == variableId) {
      setRefreshing((Boolean) variable);
    } else if (69 == variableId) {
      setContentVisible((Boolean) variable);
    } else if (54 == variableId) {
      setFooterVisible((Boolean) variable);
    } else if (41 == variableId) {
      setRetryEnabled((Boolean) variable);
    } else if (38 == variableId) {
      setProgressValue((Integer) variable);
    } else if (43 == variableId) {
      setOnActionClick((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Shared by every setter: sets the variable's dirty bit under the lock, tells observers of brId,
   * then schedules executeBindings.
   */
  private void mark(long bit, int brId) {
    synchronized (this) {
      mDirtyFlags |= bit;
    }
    notifyPropertyChanged(brId);
    requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {
    this.mLoading = loading;
    mark(0x1L, 39);
  }

  @Override
  public void setTask(@Nullable TaskVM task) {
    this.mTask = task;
    mark(0x2L, 70);
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    mark(0x4L, 66);
  }

  @Override
  public void setRefreshing(@Nullable Boolean refreshing) {
    this.mRefreshing = refreshing;
    mark(0x8L, 40);
  }

  @Override
  public void setContentVisible(@Nullable Boolean contentVisible) {
    this.mContentVisible = contentVisible;
    mark(0x10L, 69);
  }

  @Override
  public void setFooterVisible(@Nullable Boolean footerVisible) {
    this.mFooterVisible = footerVisible;
    mark(0x20L, 54);
  }

  @Override
  public void setRetryEnabled(@Nullable Boolean retryEnabled) {
    this.mRetryEnabled = retryEnabled;
    mark(0x40L, 41);
  }

  public void setProgressValue(@Nullable Integer progressValue) {
    this.mProgressValue = progressValue;
    mark(0x80L, 38);
  }

  @Override
  public void setOnActionClick(@Nullable View.OnClickListener onActionClick) {
    this.mOnActionClick = onActionClick;
    mark(0x100L, 43);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding tracks no observable fields, so changes from outside never mark it dirty.
    return false;
  }

  /**
   * The toolbar shows only with a title; the progress bar only while loading and below 100; the
   * empty text (the error view, tap to retry) whenever the content is hidden.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are copied and zeroed in one locked step, so a setter running during the pass sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // 0x204 is title or full rebind; a null or empty title hides the toolbar.
    if ((dirtyFlags & 0x204L) != 0L) {
      toolbar.setTitle(mTitle);
      ViewAdapter.isVisible(toolbar, !TextUtils.isEmpty(mTitle));
    }
    if ((dirtyFlags & 0x281L) != 0L) {
      // A null progressValue unboxes to 0. Example: loading with progress 40 shows the bar, at 100
      // it hides even while loading, and loading false hides it at any progress.
      int progress = ViewDataBinding.safeUnbox(mProgressValue);
      progressBar.setProgress(progress);
      ViewAdapter.isVisible(progressBar, mLoading && progress < 100);
    }
    if ((dirtyFlags & 0x208L) != 0L) {
      // A null refreshing unboxes to false, which stops the spinner.
      com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter.setRefreshing(swipeRefresh,
          ViewDataBinding.safeUnbox(mRefreshing));
    }
    if ((dirtyFlags & 0x240L) != 0L) {
      com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter.setRefreshEnabled(swipeRefresh,
          ViewDataBinding.safeUnbox(mRetryEnabled));
    }
    if ((dirtyFlags & 0x210L) != 0L) {
      // contentContainer and emptyText are always opposite; a null contentVisible unboxes to
      // false, hiding the content and showing emptyText.
      boolean contentVisible = ViewDataBinding.safeUnbox(mContentVisible);
      BindingViewKt.bindVisibleGone(contentContainer, contentVisible);
      BindingViewKt.bindVisibleGone(emptyText, !contentVisible);
    }
    if ((dirtyFlags & 0x220L) != 0L) {
      BindingViewKt.bindVisibleGone(footerContainer, ViewDataBinding.safeUnbox(mFooterVisible));
    }
    // 0x300 is onActionClick or full rebind; a null listener leaves the empty text with no tap
    // action.
    if ((dirtyFlags & 0x300L) != 0L) {
      emptyText.setOnClickListener(mOnActionClick);
    }
    // The spinner colour depends on no variable, so it is set only on a full rebind.
    if ((dirtyFlags & 0x200L) != 0L) {
      com.lib.core.binding.viewadapter.swiperefresh.ViewAdapter.setColor(swipeRefresh,
          ViewDataBinding.getColorFromResource(swipeRefresh, R.color.color_ff5675));
    }
  }
}
