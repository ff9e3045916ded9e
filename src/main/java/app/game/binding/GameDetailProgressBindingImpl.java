/*
 * Binds a GameDetailVM to the detail progress layout. selectedIndex drives the seek bar,
 * statusText a text view and buttonText the formatted reward text, while taskCountTab, the
 * task-status map and selectedTask decide whether the root layout is visible. Each of the six
 * observables is registered under its own local field id and maps to one dirty bit, with 0x40 for
 * a new view model and 0x80 for a full rebind. Changes only set bits and request a rebind.
 * executeBindings swaps the bits out, reads just the observables those bits call for, and writes
 * each view only when its inputs changed.
 */
package app.game.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.lib.model.game.AwardTask;
import com.module.game.vm.GameDetailVM;

import java.util.LinkedHashMap;

public class GameDetailProgressBindingImpl extends GameDetailProgressBinding {
  // views
  @NonNull
  public final TextView mboundView3;

  /* dirty bits: 0x1 taskStatusObservable, 0x2 selectedTask, 0x4 taskCountTab, 0x8 buttonText,
     0x10 selectedIndex, 0x20 statusText, 0x40 viewModel, 0x80 full rebind */
  public long mDirtyFlags = -1L;

  /**
   * Finds the four tagged views, slots 0 to 3, under root and hands them to the private
   * constructor.
   */
  public GameDetailProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private GameDetailProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local fields are reserved, one per watched observable. Local id n arrives in
    // onFieldChange and sets dirty bit 1<<n, from 0 taskStatusObservable to 5 statusText. Slot 0
    // is the root ConstraintLayout, 1 the seek bar, 2 the reward text and 3 the status text.
    super(bindingComponent, root, 6
        , (AppCompatSeekBar) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // Tags are cleared once the views are found, and the root is tagged with this binding so it
    // can be retrieved from the view.
    this.seekBar.setTag(null);
    this.constraintLayout.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.rewardText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-ones initial flags with the full-rebind bit 0x80 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true from any change until the next executeBindings zeroes the flags.
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x80 is enough, because every mask tested in executeBindings (0xff, 0xc7,
        // 0xc8, 0xd0, 0xe0) includes it, so every view is refreshed.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches on the local field id given to updateRegistration. Ids outside 0 to 5 report no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTaskStatusObservable((ObservableField<LinkedHashMap<Integer, Boolean>>) object, fieldId);
      case 1 :
        return onChangeViewModelSelectedTask((ObservableField<AwardTask>) object, fieldId);
      case 2 :
        return onChangeViewModelTaskCountTab((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelSelectedIndex((ObservableField<Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  // field id 0 means "all properties changed"
  private boolean onChangeViewModelTaskStatusObservable(ObservableField<LinkedHashMap<Integer, Boolean>> ViewModelTaskStatusObservable, int fieldId) {
    // Returning true lets the base class schedule a rebind. Any other fieldId is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 feeds the visibility decision of the root layout.
   */
  private boolean onChangeViewModelSelectedTask(ObservableField<AwardTask> ViewModelSelectedTask, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4: the tab count decides whether the layout can be visible at all.
   */
  private boolean onChangeViewModelTaskCountTab(ObservableField<Integer> ViewModelTaskCountTab, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 refreshes only the reward text.
   */
  private boolean onChangeViewModelButtonText(ObservableField<String> ViewModelButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 refreshes only the seek bar progress.
   */
  private boolean onChangeViewModelSelectedIndex(ObservableField<Integer> ViewModelSelectedIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 refreshes only the status text.
   */
  private boolean onChangeViewModelStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 70 is accepted, the same id setViewModel notifies. Any other id returns false, so
    // the caller knows it was not applied.
    if (70 == variableId) {
      setViewModel((GameDetailVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GameDetailVM ViewModel) {
    // Bit 0x40 is in every mask of executeBindings, so a new view model makes every observable be
    // re-read and re-registered.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field declarations
    GameDetailVM viewModel = mViewModel;
    boolean viewModelSelectedTaskNotNull = true;
    boolean rootLayoutVisible = false;
    boolean viewModelTaskCountTabIsOne;
    java.lang.String rewardTextString;
    int viewModelSelectedIndexGet;
    java.lang.String viewModelStatusTextGet;

    // expression handling
    if ((dirtyFlags & 0xffL) != 0) {
      // 0xc7 covers taskStatusObservable, selectedTask, taskCountTab, the view model and a full
      // rebind, which are all the inputs of the visibility decision. The tab is re-read when any
      // of them changes because it gates the map lookup below.
      if ((dirtyFlags & 0xc7L) != 0) {
        ObservableField<Integer> viewModelTaskCountTab = null;
        if (viewModel != null) {
          // read ViewModel.taskCountTab
          viewModelTaskCountTab = viewModel.taskCountTab;
        }
        // Registering under local id 2 routes later set() calls on taskCountTab to
        // onChangeViewModelTaskCountTab. Passing null when there is no view model drops the
        // earlier registration.
        updateRegistration(2, viewModelTaskCountTab);
        // read ViewModel.taskCountTab.get() == 1
        viewModelTaskCountTabIsOne = ViewDataBinding.safeUnbox(viewModelTaskCountTab != null ? viewModelTaskCountTab.get() : null) == 1;
        // safeUnbox turns a null tab into 0, so a missing view model or tab counts as not 1. Bit
        // 0x200 requests the task-status read below, and 0x100 records the other outcome.
        if (viewModelTaskCountTabIsOne) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      } else {
        viewModelTaskCountTabIsOne = false;
      }
      // 0xc8 covers the button text, the view model and a full rebind.
      if ((dirtyFlags & 0xc8L) != 0) {
        ObservableField<String> viewModelButtonText = null;
        if (viewModel != null) {
          // read ViewModel.buttonText
          viewModelButtonText = viewModel.buttonText;
        }
        // The button text is formatted into current_received_reward_string, so the reward text
        // changes whenever the button text does.
        updateRegistration(3, viewModelButtonText);
        java.lang.String viewModelButtonTextGet = viewModelButtonText != null ? viewModelButtonText.get() : null;
        // read rewardText.getResources().getString(current_received_reward_string, ViewModel.buttonText.get())
        rewardTextString = rewardText.getResources().getString(com.module.game.R.string.current_received_reward_string, viewModelButtonTextGet);
      } else {
        rewardTextString = null;
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        ObservableField<Integer> viewModelSelectedIndex = null;
        if (viewModel != null) {
          // read ViewModel.selectedIndex
          viewModelSelectedIndex = viewModel.selectedIndex;
        }
        updateRegistration(4, viewModelSelectedIndex);
        // A null index unboxes to 0: for example, no view model puts the seek bar at progress 0.
        viewModelSelectedIndexGet = ViewDataBinding.safeUnbox(viewModelSelectedIndex != null ? viewModelSelectedIndex.get() : null);
      } else {
        viewModelSelectedIndexGet = 0;
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        ObservableField<String> viewModelStatusText = null;
        if (viewModel != null) {
          // read ViewModel.statusText
          viewModelStatusText = viewModel.statusText;
        }
        updateRegistration(5, viewModelStatusText);
        if (viewModelStatusText != null) {
          // read ViewModel.statusText.get()
          viewModelStatusTextGet = viewModelStatusText.get();
        } else {
          viewModelStatusTextGet = null;
        }
      } else {
        viewModelStatusTextGet = null;
      }
    } else {
      // These defaults never reach a view when no bit is set, since each setter below checks its
      // own mask.
      rewardTextString = null;
      viewModelStatusTextGet = null;
      viewModelTaskCountTabIsOne = false;
      viewModelSelectedIndexGet = 0;
    }
    boolean viewModelTaskStatusFirst;
    // The map is read and registered only when the tab is 1. The entry for key 1 unboxes to false
    // when the view model, the map or the key is missing.
    if ((dirtyFlags & 0x200L) != 0) {
      ObservableField<LinkedHashMap<Integer, Boolean>> viewModelTaskStatusObservable = null;
      if (viewModel != null) {
        // read ViewModel.taskStatusObservable
        viewModelTaskStatusObservable = viewModel.taskStatusObservable;
      }
      updateRegistration(0, viewModelTaskStatusObservable);
      LinkedHashMap<Integer, Boolean> viewModelTaskStatusObservableGet = null;
      if (viewModelTaskStatusObservable != null) {
        viewModelTaskStatusObservableGet = viewModelTaskStatusObservable.get();
      }
      // read ViewModel.taskStatusObservable.get().get(1)
      viewModelTaskStatusFirst = ViewDataBinding.safeUnbox(viewModelTaskStatusObservableGet != null ? viewModelTaskStatusObservableGet.get(Integer.valueOf(1)) : null);
    } else {
      viewModelTaskStatusFirst = false;
    }
    // A tab other than 1 forces the status to false. Bit 0x800 then asks for the selected-task
    // read, and 0x400 marks the opposite.
    if ((dirtyFlags & 0xc7L) != 0) {
      if (!viewModelTaskCountTabIsOne) {
        viewModelTaskStatusFirst = false;
      }
      if (viewModelTaskStatusFirst) {
        dirtyFlags |= 0x800L;
      } else {
        dirtyFlags |= 0x400L;
      }
    } else {
      viewModelTaskStatusFirst = false;
    }
    // selectedTask is registered only on this path, so with tab 1 and task 1 done, a later change
    // to it sets bit 0x2 and reruns the visibility logic.
    if ((dirtyFlags & 0x800L) != 0) {
      ObservableField<AwardTask> viewModelSelectedTask = null;
      if (viewModel != null) {
        // read ViewModel.selectedTask
        viewModelSelectedTask = viewModel.selectedTask;
      }
      updateRegistration(1, viewModelSelectedTask);
      AwardTask viewModelSelectedTaskGet = viewModelSelectedTask != null ? viewModelSelectedTask.get() : null;
      if (viewModelSelectedTaskGet == null) {
        viewModelSelectedTaskNotNull = false;
      }
    } else {
      viewModelSelectedTaskNotNull = false;
    }
    // Worked case: tab 1, map {1=true} and a non-null selected task set 0x200 and 0x800, so
    // rootLayoutVisible becomes true. With tab 2 it stays false and the layout is hidden.
    long visibilityFlags = dirtyFlags & 0xc7L;
    // visible only for tab 1 with task 1 done and a selected task
    if (visibilityFlags != 0 && viewModelTaskStatusFirst) {
      rootLayoutVisible = viewModelSelectedTaskNotNull;
    }
    // Each view is written only when its own inputs are dirty. For example, a statusText change
    // alone gives flags 0x20, which skips the seek bar, visibility and reward text and updates
    // only mboundView3.
    if ((dirtyFlags & 0xd0L) != 0) {
      SeekBarBindingAdapter.setProgress(this.seekBar, viewModelSelectedIndexGet);
    }
    if (visibilityFlags != 0) {
      ViewAdapter.isVisible(this.constraintLayout, rootLayoutVisible);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, viewModelStatusTextGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.rewardText, rewardTextString);
    }
  }
}
