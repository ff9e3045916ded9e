/*
 * Binds the game detail header to a GameDetailVM. It watches six ObservableFields on the view
 * model, turns each change into a bit in mDirtyFlags and requests a rebind, and executeBindings
 * then reads only the fields whose bits are set. The seek bar follows welfareIndex, rewardTitle
 * shows downloadUrl, and rewardText shows a string formatted from downloadText. rootLayout is
 * visible only when taskCountTab is 2, the task status entry for key 2 is true and a welfare is
 * selected. Bits 0x1 to 0x20 track the six fields in registration order, 0x40 the view model and
 * 0x80 a full invalidation.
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

import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.lib.model.game.ExWelfareList;
import com.module.game.R;
import com.module.game.vm.GameDetailVM;

import java.util.LinkedHashMap;

public class GameDetailBindingImpl extends GameDetailHeaderBinding  {

    /**
     * Starts all ones, so the binding is pending until invalidateAll sets 0x80; bits 0x100 to
     * 0x800 are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Taken from bindings[3] here rather than passed to the super constructor; executeBindings
     * writes the downloadUrl text into it.
     */
    @NonNull
    public final TextView rewardTitle;

    public GameDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private GameDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 gives one registration slot for each observed field, numbered
        // 0 to 5 as in onFieldChange; bindings 0, 1 and 2 are the root layout, the seek bar and
        // the reward text.
        super(bindingComponent, root, 6, (AppCompatSeekBar) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.rewardTitle = (TextView) bindings[3];
        this.rewardTitle.setTag(null);
        this.rewardText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 70 is accepted, and it must hold a GameDetailVM or null, otherwise
            // the cast throws.
            if(70 == variableId) {
                    setViewModel((GameDetailVM) variable);
            }
        
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 falls inside every read mask, so a new view model makes each field be re-read
            // and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; each
        // case maps one observed field to its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskStatusObservable((ObservableField<LinkedHashMap<Integer, Boolean>>) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadUrl((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTaskCountTab((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelWelfareIndex((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDownloadText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedWelfare((ObservableField<ExWelfareList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskStatusObservable(ObservableField<LinkedHashMap<Integer, Boolean>> ViewModelTaskStatusObservable, int fieldId) {
        // ObservableField reports a value change with field id 0; any other id is ignored and
        // returns false, so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadUrl(ObservableField<java.lang.String> ViewModelDownloadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskCountTab(ObservableField<java.lang.Integer> ViewModelTaskCountTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWelfareIndex(ObservableField<java.lang.Integer> ViewModelWelfareIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadText(ObservableField<java.lang.String> ViewModelDownloadText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedWelfare(ObservableField<ExWelfareList> ViewModelSelectedWelfare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock; bits set by listeners
        // during binding stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDownloadUrl = null;
        java.lang.String viewModelDownloadText = null;
        boolean tab2FromTaskCountTab = false;
        java.lang.Integer viewModelTaskCountTab = null;
        java.lang.Integer viewModelWelfareIndex = null;
        LinkedHashMap<Integer, Boolean> viewModelTaskStatusObservableGetValue = null;
        java.lang.String rewardReceivedReward1 = null;
        boolean viewModelTaskStatusObservableGetValue2 = false;
        boolean viewModelSelectedWelfareJavaLangObjectNull = false;
        ExWelfareList viewModelSelectedWelfare = null;
        GameDetailVM viewModel = this.mViewModel;
        boolean tab1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadUrl1 = null;
        androidx.databinding.ObservableField<ExWelfareList> viewModelSelectedWelfare1 = null;
        androidx.databinding.ObservableField<java.util.LinkedHashMap<java.lang.Integer, java.lang.Boolean>> viewModelTaskStatusObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadText1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTaskCountTab1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWelfareIndex1 = null;

        // 0xff covers all base bits; the branch bits 0x100 and up are not yet set at this point.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc2 is downloadUrl (0x2), the view model (0x40) or invalidation (0x80);
            // updateRegistration puts the current field, possibly null, in slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadUrl
                        viewModelDownloadUrl1 = viewModel.downloadUrl;
                    }
                    updateRegistration(1, viewModelDownloadUrl1);


                    if (viewModelDownloadUrl1 != null) {
                        // read viewModel.downloadUrl.get()
                        viewModelDownloadUrl = viewModelDownloadUrl1.get();
                    }
            }

            // 0xe5 groups every input of rootLayout's visibility: taskStatusObservable (0x1),
            // taskCountTab (0x4), selectedWelfare (0x20), the view model and invalidation, so a
            // change to any of them recomputes the whole chain.
            if ((dirtyFlags & 0xe5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taskCountTab
                        viewModelTaskCountTab1 = viewModel.taskCountTab;
                    }
                    updateRegistration(2, viewModelTaskCountTab1);


                    if (viewModelTaskCountTab1 != null) {
                        // read viewModel.taskCountTab.get()
                        viewModelTaskCountTab = viewModelTaskCountTab1.get();
                    }


                // read 2 == taskCountTab
                tab2FromTaskCountTab = (2) == (safeUnbox(viewModelTaskCountTab));
            // safeUnbox turns a null tab into 0, so the test is false unless the tab is exactly 2;
            // the result chooses bit 0x200 (go on and read task status) or 0x100 (stop here).
            if((dirtyFlags & 0xe5L) != 0) {
                if(tab2FromTaskCountTab) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            }

            // 0xc8 is welfareIndex (0x8) with the view model or invalidation; a null index reaches
            // the seek bar as 0 via safeUnbox.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welfareIndex
                        viewModelWelfareIndex1 = viewModel.welfareIndex;
                    }
                    updateRegistration(3, viewModelWelfareIndex1);


                    if (viewModelWelfareIndex1 != null) {
                        // read viewModel.welfareIndex.get()
                        viewModelWelfareIndex = viewModelWelfareIndex1.get();
                    }
            }

            // 0xd0 is downloadText (0x10) with the view model or invalidation; the text is
            // formatted into the resource string even when it is null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadText
                        viewModelDownloadText1 = viewModel.downloadText;
                    }
                    updateRegistration(4, viewModelDownloadText1);


                    if (viewModelDownloadText1 != null) {
                        // read viewModel.downloadText.get()
                        viewModelDownloadText = viewModelDownloadText1.get();
                    }
                    // read rewardText.resources.getString(R.string.current_received_reward_string, viewModel.downloadText.get())
                    rewardReceivedReward1 = rewardText.getResources().getString(R.string.current_received_reward_string, viewModelDownloadText);
            }
        }

        // Task status is read and registered only when the tab is 2, so its listener is only added
        // in that case. The map's entry for key 2 is unboxed, which gives false when the map or
        // that entry is missing.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taskStatusObservable
                    viewModelTaskStatusObservable = viewModel.taskStatusObservable;
                }
                updateRegistration(0, viewModelTaskStatusObservable);


                if (viewModelTaskStatusObservable != null) {
                    // read viewModel.taskStatusObservable.get()
                    viewModelTaskStatusObservableGetValue = viewModelTaskStatusObservable.get();
                }


                // read viewModel.taskStatusObservable.get()[2]
                viewModelTaskStatusObservableGetValue2 = safeUnbox(viewModelTaskStatusObservableGetValue != null ? viewModelTaskStatusObservableGetValue.get(2) : null);
        }

        // ANDs the tab test with task status entry 2; if the 0x200 block was skipped, the entry is
        // still false, so the result is false. Bit 0x800 then means both hold, and 0x400 means at
        // least one fails.
        if ((dirtyFlags & 0xe5L) != 0) {

                tab2FromTaskCountTab = tab2FromTaskCountTab && viewModelTaskStatusObservableGetValue2;
            if((dirtyFlags & 0xe5L) != 0) {
                if(tab2FromTaskCountTab) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // selectedWelfare is read and registered only when both earlier tests hold. Otherwise its
        // null test stays false, which is harmless because tab1 then takes the combined flag,
        // which is already false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedWelfare
                    viewModelSelectedWelfare1 = viewModel.selectedWelfare;
                }
                updateRegistration(5, viewModelSelectedWelfare1);


                if (viewModelSelectedWelfare1 != null) {
                    // read viewModel.selectedWelfare.get()
                    viewModelSelectedWelfare = viewModelSelectedWelfare1.get();
                }


                // read viewModel.selectedWelfare.get() == null
                viewModelSelectedWelfareJavaLangObjectNull = (viewModelSelectedWelfare) == (null);
        }

        // Example: with tab 2, entry 2 true and a selected welfare, tab1 is true and rootLayout
        // shows; with tab 1 the chain stops at 0x100 and tab1 is false.
        if ((dirtyFlags & 0xe5L) != 0) {

                // read viewModel.selectedWelfare.get() == null ? false : viewModel.taskStatusObservable.get()[2] && (2 == taskCountTab)
                tab1 = ((viewModelSelectedWelfareJavaLangObjectNull) ? (false) : (tab2FromTaskCountTab));
        }
        // Each view update reuses the mask of the fields it depends on, so views whose inputs did
        // not change are left alone.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBar, safeUnbox(viewModelWelfareIndex));
        }
        if ((dirtyFlags & 0xe5L) != 0) {

            ViewAdapter.isVisible(this.rootLayout, tab1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardTitle, viewModelDownloadUrl);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, rewardReceivedReward1);
        }
    }
}
