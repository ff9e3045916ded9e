/*
 * Drives the game search screen from a GameSearchVM. executeBindings shows the keyword in the
 * search input and wires the back and clear buttons to callbacks that call into the view model. On
 * a full rebind it also installs a text watcher, toolbar settings and the search-button listener.
 * Edits in the input flow into viewModel.keyword through searchTextListener, and keyword changes
 * flow back to the input through the registration under local field 0. The search button gets a
 * ClickForwarder built with this binding and id 1, and onClicked, its ClickTarget method, calls
 * submitSearch.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickForwarder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.lib.core.binding.BindingEditText;
import com.lib.core.binding.BindingViewKt;
import com.lib.core.binding.viewadapter.toolbar.ToolbarAdapter;
import com.module.game.vm.GameSearchVM;

public class GameSearchBindingImpl extends GameSearchBinding implements ClickForwarder.ClickTarget {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These three views carry no binding tag and are found by id, filling slots 6 to 8.
    sViewsWithIds.put(com.module.game.R.id.clGoodSearch, 6);
    sViewsWithIds.put(com.module.game.R.id.ivSearchIcon, 7);
    sViewsWithIds.put(com.module.game.R.id.rvGames, 8);
  }

  // callbacks reused across rebinds
  public FinishActivityCallback mFinishActivityCallback;
  /**
   * Created on the first bind that has a view model and then reused, with only their value field
   * re-pointed at the current view model.
   */
  public ClearSearchCallback mClearSearchCallback;

  @Nullable
  public final View.OnClickListener mCallback1;

  // dirty bits: 0x1 keyword, 0x2 viewModel, 0x4 full rebind
  public long mDirtyFlags = -1L;

  public GameSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 the root LinearLayout, 1 the toolbar, 2 back, 3 the input, 4 clear, 5 the
    // search button, and 6 to 8 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private GameSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved: the keyword observable, registered under id 0.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[6]
        , (EditText) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (Toolbar) bindings[1]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[5]
        );
    this.searchInput.setTag(null);
    this.backButton.setTag(null);
    this.clearButton.setTag(null);
    this.toolbar.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.searchButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback1 = new ClickForwarder(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
        // 0x4 is in every mask of executeBindings (0x7, 0x6, 0x4), so a full rebind refreshes the
        // text, the callbacks, the watcher and the toolbar.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists. A keyword set() lands here and marks bit 0x1.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelKeyword((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  // field id 0 means "all properties changed"
  private boolean onChangeViewModelKeyword(ObservableField<String> ViewModelKeyword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 70 is the view model, matching the id setViewModel notifies.
    if (70 == variableId) {
      setViewModel((GameSearchVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GameSearchVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 refreshes the keyword text and both button callbacks, but not the one-time watcher
      // and toolbar setup under 0x4.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are swapped to zero under the lock, so a keyword change during this pass schedules
      // another.
      mDirtyFlags = 0;
    }
    // field declarations
    ClearSearchCallback viewModelClearSearchCallback = null;
    java.lang.String viewModelKeywordGet = null;
    GameSearchVM viewModel = mViewModel;
    int viewModelKeywordGetLength = 0;
    ObservableField<String> viewModelKeyword = null;
    FinishActivityCallback viewModelFinishActivityCallback = null;
    boolean viewModelNotNull = false;

    // expression handling
    if ((dirtyFlags & 0x7L) != 0) {
      // read ViewModel != null
      viewModelNotNull = (viewModel) != (null);
      if (viewModelNotNull) {
        // read ViewModel.keyword
        viewModelKeyword = viewModel.keyword;
      }

      // With no view model, null is registered, which drops any previous keyword registration. The
      // input then gets null text and length 0.
      updateRegistration(0, viewModelKeyword);

      if(viewModelKeyword != null) {
        // read ViewModel.keyword.get()
        viewModelKeywordGet = viewModelKeyword.get();
      }
      if(viewModelKeywordGet != null) {
        // read ViewModel.keyword.get().length()
        viewModelKeywordGetLength = viewModelKeywordGet.length();
      }
      // Callbacks are refreshed only on view-model or full rebinds. If the view model is null they
      // stay null locally, and null is handed to onKtxClick.
      if ((dirtyFlags & 0x6L) != 0 && viewModelNotNull) {
        viewModelFinishActivityCallback = mFinishActivityCallback;
        if (viewModelFinishActivityCallback == null) {
          viewModelFinishActivityCallback = new FinishActivityCallback();
          mFinishActivityCallback = viewModelFinishActivityCallback;
        }
        // Reusing the cached objects and updating only value keeps the listener instances stable
        // across rebinds.
        viewModelFinishActivityCallback.value = viewModel;
        viewModelClearSearchCallback = mClearSearchCallback;
        if (viewModelClearSearchCallback == null) {
          viewModelClearSearchCallback = new ClearSearchCallback();
          mClearSearchCallback = viewModelClearSearchCallback;
        }
        viewModelClearSearchCallback.value = viewModel;
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
      // The keyword length is passed on each keyword change: for example, "abc" gives 3 and a null
      // keyword 0.
      BindingEditText.addActionListener(this.searchInput, viewModelKeywordGetLength);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingViewKt.onKtxClick(this.backButton, viewModelFinishActivityCallback, null);
      BindingViewKt.onKtxClick(this.clearButton, viewModelClearSearchCallback, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The inverse listener is attached once per full rebind. Typing calls searchTextListener,
      // which writes the text into viewModel.keyword. That change marks bit 0x1 and sets the same
      // text back on the input.
      TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
      ToolbarAdapter.setIcon(this.toolbar, null);
      ToolbarAdapter.setStatusBarDarkMode(this.toolbar, java.lang.Boolean.valueOf(true));
      ToolbarAdapter.setStatusBarHeight(this.toolbar, true);
      // mCallback1 is the ClickForwarder created in the constructor, so the same instance is
      // reattached on each full rebind.
      this.searchButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onClicked(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelNotNull = false;
    // viewModel
    GameSearchVM viewModel = mViewModel;

    // sourceId is not checked. Any call runs submitSearch with the clicked view when a view model
    // is present and does nothing otherwise.
    viewModelNotNull = (viewModel) != (null);
    if (viewModelNotNull) {
      viewModel.submitSearch(callbackArg_0);
    }
  }

  // callback impls
  public static class FinishActivityCallback implements Function0<Unit> {
    public GameSearchVM value;

    @Override
    public Unit invoke() {
        // value is the view model stored by the last executeBindings that had one.
        this.value.finishActivity();
        return Unit.INSTANCE;
    }
  }

  // resets the search state of the view model
  public static class ClearSearchCallback implements Function0<Unit> {
    public GameSearchVM value;

    @Override
    public Unit invoke() {
        GameSearchVM viewModel = this.value;
        // Resets the search: page goes back to 1 and loading is switched off with setValue, which
        // must run on the main thread. The keyword is emptied, which marks bit 0x1 and clears the
        // input on the next bind. Results are replaced by an empty list through postValue, which
        // delivers later, then the result state is hidden and the count set to 0.
        viewModel.page = 1;
        MutableLiveData loading = viewModel.loading;
        loading.setValue(Boolean.FALSE);
        viewModel.keyword.set("");
        viewModel.searchResults.postValue(java.util.Collections.emptyList());
        viewModel.showResultState.set(Boolean.FALSE);
        viewModel.resultCount.set(0);
        return Unit.INSTANCE;
    }
  }

  public InverseBindingListener searchTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of viewModel.keyword.get()
          //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
          // localize variables for thread safety
          // viewModel.keyword != null
          boolean viewModelKeywordJavaLangObjectNull = false;
          // viewModel
          GameSearchVM viewModel = mViewModel;
          // viewModel != null
          boolean viewModelNotNull = false;
          // viewModel.keyword
          ObservableField<String> viewModelKeyword = null;

          // Typed text is written only when both the view model and its keyword field exist.
          // Otherwise the edit is not stored.
          viewModelNotNull = (viewModel) != (null);
          if (viewModelNotNull) {
              viewModelKeyword = viewModel.keyword;

              viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
              if (viewModelKeywordJavaLangObjectNull) {
                  viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
}
