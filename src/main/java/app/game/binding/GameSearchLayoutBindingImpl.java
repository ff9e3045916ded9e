/*
 * Binds the game search layout to a GameSearchVM. It observes keyword, resultCount and
 * showResultState, records each change as a dirty bit and requests a rebind. executeBindings then
 * recomputes the texts and the visibility of four layouts from the fields that changed. Bits 0x1,
 * 0x2 and 0x4 track those fields in registration slots 0 to 2, 0x8 the view model and 0x10 a full
 * invalidation. A non-empty keyword gates both contentLayout and hotLayout, while historyLayout
 * depends only on the result count and tagLayout only on the result state.
 */
package app.game.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.module.game.R;
import com.module.game.vm.GameSearchVM;

public class GameSearchLayoutBindingImpl extends GameSearchEmptyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_Empty, 8);
        sViewsWithIds.put(R.id.tvGuideTip, 9);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    public final TextView keywordText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat historyLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat hotLayout;
    @NonNull
    public final TextView searchRecord;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tagLayout;

    /**
     * Starts all ones, so the binding is pending until invalidateAll sets 0x10; bits 0x20 to 0x100
     * are only set on the local copy during executeBindings.
     */
    public long mDirtyFlags = -1L;

    public GameSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private GameSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives the slots 0 to 2 used for keyword, resultCount and
        // showResultState.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        this.historyLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.historyLayout.setTag(null);
        this.hotLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.hotLayout.setTag(null);
        this.keywordText = (TextView) bindings[2];
        this.keywordText.setTag(null);
        this.resultText = (TextView) bindings[3];
        this.resultText.setTag(null);
        this.searchRecord = (TextView) bindings[6];
        this.searchRecord.setTag(null);
        this.tagLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.tagLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 70 is accepted; other ids return false and change nothing.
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
            // 0x8 lies in every mask used by executeBindings, so a new view model refreshes all
            // views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResultCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowResultState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // ObservableField reports a change with field id 0; any other id returns false without
        // marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelResultCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowResultState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowResultState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes arriving during binding are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameSearchVM viewModel = this.mViewModel;
        boolean contentLayoutVisible = false;
        boolean keywordNotEmpty = false;
        boolean historyLayoutVisible = false;
        boolean tagLayoutVisible = false;
        boolean viewModelShowResultStateGetValue = false;
        java.lang.String javaLangStringViewModelKeyword = null;
        java.lang.String viewModelResultTextResourcesTxtGameSearchResult1 = null;
        java.lang.Integer viewModelResultCount = null;
        java.lang.Boolean viewModelShowResultStateGet = null;
        ObservableField<java.lang.String> viewModelKeyword = null;
        ObservableField<java.lang.Integer> viewModelResultCount1 = null;
        ObservableField<java.lang.Boolean> viewModelShowResultState = null;

        // Keyword is read whenever any base bit is set, because the keyword test feeds the content
        // and hot layouts as well as the texts; a null keyword counts as length 0, so it is
        // treated as empty.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                updateRegistration(0, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    javaLangStringViewModelKeyword = viewModelKeyword.get();
                }
                // read viewModel.keyword.get().length() > 0
                keywordNotEmpty = (javaLangStringViewModelKeyword != null ? javaLangStringViewModelKeyword.length() : 0) > 0;
            // 0x1b is keyword, resultCount, the view model or invalidation, which are the inputs
            // of contentLayout. A non-empty keyword picks 0x40 (go on and check the count) and an
            // empty one picks 0x20.
            if((dirtyFlags & 0x1bL) != 0) {
                if(keywordNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x1d makes the same choice for hotLayout, whose inputs are keyword and
            // showResultState; 0x100 means the state must be read, and 0x80 means the layout is
            // hidden.
            if((dirtyFlags & 0x1dL) != 0) {
                if(keywordNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // historyLayout is shown when the count is zero, negative or null (unboxed to 0); the
            // raw Integer, possibly null, is what gets formatted into the result text.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultCount
                        viewModelResultCount1 = viewModel.resultCount;
                    }
                    updateRegistration(1, viewModelResultCount1);

                    if (viewModelResultCount1 != null) {
                        // read viewModel.resultCount.get()
                        viewModelResultCount = viewModelResultCount1.get();
                    }
                int resultCountValue = safeUnbox(viewModelResultCount);
                // read resultText.resources.getString(R.string.txt_game_search_result_suf, viewModel.resultCount.get())
                viewModelResultTextResourcesTxtGameSearchResult1 = resultText.getResources().getString(R.string.txt_game_search_result_suf, viewModelResultCount);
                historyLayoutVisible = resultCountValue <= 0;
            }

            // tagLayout is the inverse of showResultState, and a null state unboxes to false, so
            // the tag layout is shown.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showResultState
                        viewModelShowResultState = viewModel.showResultState;
                    }
                    updateRegistration(2, viewModelShowResultState);

                    if (viewModelShowResultState != null) {
                        // read viewModel.showResultState.get()
                        viewModelShowResultStateGet = viewModelShowResultState.get();
                    }
                    viewModelShowResultStateGetValue = safeUnbox(viewModelShowResultStateGet);
                    tagLayoutVisible = !viewModelShowResultStateGetValue;
            }
        }

        // Re-reads resultCount because the 0x1a block may have been skipped when only the keyword
        // changed. If the field itself is null, the earlier value, also null here, unboxes to 0
        // and the layout stays hidden.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    viewModelResultCount1 = viewModel.resultCount;
                }
                updateRegistration(1, viewModelResultCount1);
                // read viewModel.resultCount.get() > 0
                contentLayoutVisible = safeUnbox(viewModelResultCount1 != null ? viewModelResultCount1.get() : viewModelResultCount) > 0;
        }

        // Does the same re-read for showResultState when only the keyword changed, falling back to
        // the earlier, possibly null, value.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    viewModelShowResultState = viewModel.showResultState;
                }
                updateRegistration(2, viewModelShowResultState);
                viewModelShowResultStateGetValue = safeUnbox(viewModelShowResultState != null ? viewModelShowResultState.get() : viewModelShowResultStateGet);
        }

        // Forces contentLayout hidden when the keyword is empty, so only the 0x40 branch can make
        // it visible.
        if ((dirtyFlags & 0x1bL) == 0 || !keywordNotEmpty) {
            contentLayoutVisible = false;
        }
        // keyword not empty ? showResultState : false
        boolean hotLayoutVisible = (dirtyFlags & 0x1dL) != 0 && keywordNotEmpty ? viewModelShowResultStateGetValue : false;

        // Example: keyword "ab", resultCount 3 and showResultState true after invalidateAll show
        // contentLayout and hotLayout and hide historyLayout and tagLayout; with an empty keyword,
        // contentLayout and hotLayout are hidden whatever the other fields hold.
        if ((dirtyFlags & 0x1bL) != 0) {

            ViewAdapter.isVisible(this.contentLayout, contentLayoutVisible);
        }
        // 0x19 is keyword, the view model or invalidation; both keywordText and searchRecord show
        // the same keyword string.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.keywordText, javaLangStringViewModelKeyword);
            TextViewBindingAdapter.setText(this.searchRecord, javaLangStringViewModelKeyword);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.resultText, viewModelResultTextResourcesTxtGameSearchResult1);
            ViewAdapter.isVisible(this.historyLayout, historyLayoutVisible);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            ViewAdapter.isVisible(this.hotLayout, hotLayoutVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewAdapter.isVisible(this.tagLayout, tagLayoutVisible);
        }
    }
}
