/*
 * Binds a GameSearchVM to a footer layout. Three observable Boolean fields on the view model
 * control the visibility of the root layout, two tag layouts and several text and image views. Two
 * reusable click listeners forward taps to the view model. Field changes and setViewModel each set
 * a dirty bit in pendingFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, re-reads and re-registers only the affected fields, and updates only the
 * views that depend on them.
 */
package app.game.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lib.core.binding.onKtxClick
import com.lib.core.binding.viewadapter.view.ViewAdapter
import com.module.base.arouter.PageUtils
import com.module.base.common.launchIO
import com.module.game.R
import com.module.game.vm.GameSearchVM
import app.game.callbacks.deleteAllHistory
import app.game.callbacks.SilentErrorHandlerTwo
import app.game.callbacks.GameSearchClearHandler
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.Objects

class GameSearchFooterBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : GameSearchFooterBinding(
    component, view, 3,
    bindings[2] as ImageView?, bindings[8] as RecyclerView?,
    bindings[3] as TagFlowLayout?, bindings[5] as TagFlowLayout?,
    bindings[1] as TextView?, bindings[6] as TextView?,
    bindings[7] as TextView?, bindings[4] as TextView?
) {
    /**
     * mapBindings collects nine views into the bindings array: the views tagged for binding plus
     * the two ids listed in viewIds. The private constructor casts each slot to its view type, and
     * the 3 passed to the superclass is the number of observable fields this binding tracks.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, mapBindings(
            component, view, 9,
            null as ViewDataBinding.IncludedLayouts?, viewIds
        )
    )

    /**
     * These listener objects are created on the first bind with a non-null view model and reused
     * after that; only their vm field is replaced when the model changes.
     */
    var searchClick: SearchLauncher? = null
    var recommendClick: MainNavigator? = null

    // Dirty bits: 0x1 showSuggestions, 0x2 showHistory, 0x4 emptyState, 0x8 viewModel, 0x10 invalidate all
    var pendingFlags: Long

    val rootLayout: ConstraintLayout
    override fun executeBindings() {
        // Flags are copied and reset in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            pendingFlags.also { pendingFlags = 0 }
        }
        val viewModelShowSuggestionsGet: Boolean?
        var androidxDatabindingViewDataBindingSafeUnboxViewModelShowHistoryGet: Boolean?
        var viewModelEmptyStateGet: Boolean?
        val viewModel = viewModel
        var javaLangObjectViewModel: SearchLauncher? = null
        var viewModelShowHistoryGet: ObservableField<Boolean>? = null
        var viewModelEmptyState: ObservableField<Boolean>? = null
        var viewModelShowSuggestions: ObservableField<Boolean>? = null
        var viewModelEmptyStateGet_1: MainNavigator? = null
        // Example: a showHistory change leaves dirtyFlags at 0x2. That passes this 0x1f test and
        // the 0x1a test but fails 0x19, 0x18 and 0x1c, so only showHistory is re-read and only the
        // three views tied to it are updated.
        if (dirtyFlags and 0x1fL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                if (viewModel != null) {
                    viewModelShowSuggestions = viewModel.showSuggestions
                }
                // Registration runs even when the field is null, so the observer on a previous
                // model's field is dropped; slot 0 must match the branch in onFieldChange.
                updateRegistration(0, viewModelShowSuggestions)
                if (viewModelShowSuggestions != null) {
                    viewModelShowSuggestionsGet = viewModelShowSuggestions.get()
                } else viewModelShowSuggestionsGet = null
            } else viewModelShowSuggestionsGet = null
            if (dirtyFlags and 0x18L != 0L) {
                if (viewModel != null) {
                    // When viewModel is null these stay null, and the click bindings below fall
                    // back to an empty lambda, so taps do nothing.
                    javaLangObjectViewModel = searchClick
                    if (javaLangObjectViewModel == null) {
                        javaLangObjectViewModel = SearchLauncher()
                        searchClick = javaLangObjectViewModel
                    }
                    javaLangObjectViewModel.vm = viewModel
                    viewModelEmptyStateGet_1 = recommendClick
                    if (viewModelEmptyStateGet_1 == null) {
                        viewModelEmptyStateGet_1 = MainNavigator()
                        recommendClick = viewModelEmptyStateGet_1
                    }
                    viewModelEmptyStateGet_1.vm = viewModel
                }
            }
            if (dirtyFlags and 0x1aL != 0L) {
                if (viewModel != null) {
                    viewModelShowHistoryGet = viewModel.showHistory
                }
                updateRegistration(1, viewModelShowHistoryGet)
                if (viewModelShowHistoryGet != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowHistoryGet =
                        viewModelShowHistoryGet.get()
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowHistoryGet = null
                }
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowHistoryGet = null
            }
            if (dirtyFlags and 0x1cL != 0L) {
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.emptyState
                }
                updateRegistration(2, viewModelEmptyState)
                if (viewModelEmptyState != null) {
                    viewModelEmptyStateGet = viewModelEmptyState.get()
                } else viewModelEmptyStateGet = null
            } else viewModelEmptyStateGet = null
        } else {
            viewModelShowSuggestionsGet = null
            androidxDatabindingViewDataBindingSafeUnboxViewModelShowHistoryGet = null
            viewModelEmptyStateGet = null
        }
        if (dirtyFlags and 0x1aL != 0L) {
            ViewAdapter.isVisible(
                emptyImage,
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowHistoryGet
            )
            ViewAdapter.isVisible(
                hotTagLayout,
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowHistoryGet
            )
            ViewAdapter.isVisible(
                titleText,
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowHistoryGet
            )
        }
        if (dirtyFlags and 0x18L != 0L) {
            onKtxClick(emptyImage, javaLangObjectViewModel ?: {}, null)
            onKtxClick(countText, viewModelEmptyStateGet_1 ?: {}, null)
        }
        if (dirtyFlags and 0x1cL != 0L) {
            ViewAdapter.isVisible(
                rootLayout,
                viewModelEmptyStateGet
            )
        }
        if (dirtyFlags and 0x19L != 0L) {
            ViewAdapter.isVisible(
                historyTagLayout,
                viewModelShowSuggestionsGet
            )
            ViewAdapter.isVisible(
                clearText,
                viewModelShowSuggestionsGet
            )
        }
    }

    private fun onChangeViewModelShowSuggestions(`object`: ObservableField<Boolean?>?, fieldId: Int): Boolean {
        // ObservableField reports a value change with field id 0. Other ids return false, telling
        // the framework that nothing became dirty.
        if (fieldId == 0) {
            synchronized(this) { pendingFlags = pendingFlags or 0x1L }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowHistory(`object`: ObservableField<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { pendingFlags = pendingFlags or 0x2L }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmptyState(`object`: ObservableField<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { pendingFlags = pendingFlags or 0x4L }
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return pendingFlags != 0L }
    }

    override fun invalidateAll() {
        // This assigns rather than ORs, because 0x10 alone already matches every mask tested in
        // executeBindings.
        synchronized(this) { pendingFlags = 0x10L }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is suggestions, 1 is history and 2
     * is empty state.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelShowSuggestions(`object` as ObservableField<Boolean?>?, fieldId)
            1 -> return onChangeViewModelShowHistory(`object` as ObservableField<Boolean?>?, fieldId)
            2 -> return onChangeViewModelEmptyState(`object` as ObservableField<Boolean?>?, fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 70 is handled, the same id that setViewModel notifies; any other id returns
        // false so the caller knows the variable was not consumed.
        if (70 == variableId) {
            setViewModel(variable as GameSearchVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The 0x8 bit makes every dependent block in executeBindings read from the new model and hand
     * the new vm to both listeners.
     */
    override fun setViewModel(ViewModel: GameSearchVM?) {
        this.mViewModel = ViewModel
        synchronized(this) { pendingFlags = pendingFlags or 0x8L }
        notifyPropertyChanged(70)
        requestRebind()
    }

    // Listener Stub Implementations
    class SearchLauncher : Function0<Unit> {

        var vm: GameSearchVM? = null

        override fun invoke() {
            // This throws if it is invoked before executeBindings has assigned vm;
            // deleteAllHistory runs through launchIO together with GameSearchClearHandler and
            // SilentErrorHandlerTwo.
            val vmMut = vm!!
            vmMut.launchIO(
                { deleteAllHistory(vmMut) },
                GameSearchClearHandler(vmMut),
                SilentErrorHandlerTwo
            )
        }
    }


    class MainNavigator : Function0<Unit> {

        var vm: GameSearchVM? = null

        override fun invoke() {
            // This throws NullPointerException when vm was never set; otherwise the view model is
            // not used before PageUtils.main().
            Objects.requireNonNull(vm)
            PageUtils.main()
        }
    }

    companion object {
        /**
         * Untagged views are found by id: tvRecommendGame goes to slot 7 and rvGameRecommend goes
         * to slot 8.
         */
        val viewIds: SparseIntArray = SparseIntArray().also {  it.put(R.id.tvRecommendGame, 7);  it.put(R.id.rvGameRecommend, 8); }
    }

    init {
        this.emptyImage.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.hotTagLayout.setTag(null)
        this.historyTagLayout.setTag(null)
        this.titleText.setTag(null)
        this.countText.setTag(null)
        this.clearText.setTag(null)
        // Storing this binding on the root view under the dataBinding id lets the library look it
        // up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // invalidateAll immediately replaces -1 with 0x10 and schedules the first full bind.
        pendingFlags = -1
        invalidateAll()
    }
}
