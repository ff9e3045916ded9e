/*
 * Keeps the high-reward header views in step with a GameDetailVM: the seek bar follows taskCount,
 * tvProgressText follows rewardDesc, and tvTitle wraps rewardText in a string resource. layoutRoot
 * is shown only while taskCountTab is 0, the status stored under key 0 of taskStatusObservable is
 * true, and currentTask holds a value. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads just
 * the fields whose bits are set, registers listeners on the observables it reads and pushes the
 * results to the views. Bits 0 to 5 track the six observables, bit 6 the vm and bit 7 a full
 * refresh, while bits 8 to 11 live only inside one pass to steer the visibility chain.
 */
package app.game.binding;

import android.util.SparseIntArray;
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
import androidx.recyclerview.widget.RecyclerView;

import com.lib.core.binding.viewadapter.view.ViewAdapter;
import com.lib.model.game.AwardTask;
import com.module.game.vm.GameDetailVM;

import java.util.LinkedHashMap;

/**
 * Adds tvProgressText to the views held by GameDetailBaseBinding and supplies the binding logic
 * for the single vm variable.
 */
public class GameDetailHighRewardHeaderBindingImpl extends GameDetailBaseBinding {

    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array,
     * so mapBindings also collects rvPersonalTask at index 5; that view goes to the base class but
     * its tag is never cleared and nothing is bound to it here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.module.game.R.id.rvPersonalTask, 5);
    }
    @NonNull
    public final TextView tvProgressText;

    /**
     * mapBindings walks the inflated root and fills a six-slot array: the root at 0, the four
     * bound views at 1 to 4, and rvPersonalTask at 5 through sViewsWithIds.
     */
    public GameDetailHighRewardHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GameDetailHighRewardHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 6 reserves six observable registration slots, which are the localFieldId values 0 to
        // 5 used by updateRegistration and onFieldChange below.
        super(bindingComponent, root, 6
        , (AppCompatSeekBar) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]);
        this.seekBar.setTag(null);
        this.layoutRoot.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvProgressText = (TextView) bindings[4];
        this.tvProgressText.setTag(null);
        this.tvTitle.setTag(null);
        // Storing this binding on the root lets a later lookup for the same view return this
        // instance instead of binding it again.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: bit 7 belongs to every mask tested in
                // executeBindings (0xc2, 0xe5, 0xc8, 0xd0), so this one bit forces a full refresh
                // and makes any finer pending bits redundant.
                mDirtyFlags = 0x80L;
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
        // Only id 70 is handled and routed to setVm; any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable does not belong here.
        boolean variableSet = true;
        if (70 == variableId) {
            setVm((GameDetailVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable GameDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTaskStatusObservable((ObservableField<LinkedHashMap<Integer, Boolean>>) object, fieldId);
            case 1 :
                return onChangeVmRewardDesc((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmTaskCountTab((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeVmTaskCount((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeVmRewardText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmCurrentTask((ObservableField<AwardTask>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 sits only in mask 0xe5, so a status change re-runs the tab and visibility chain but
     * leaves the seek bar and both texts alone.
     */
    private boolean onChangeVmTaskStatusObservable(ObservableField<LinkedHashMap<Integer, Boolean>> VmTaskStatusObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds mask 0xc2, so only tvProgressText is refreshed.
     */
    private boolean onChangeVmRewardDesc(ObservableField<String> VmRewardDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds mask 0xe5, so a tab change re-decides the whole visibility chain.
     */
    private boolean onChangeVmTaskCountTab(ObservableField<Integer> VmTaskCountTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 feeds mask 0xc8, refreshing only the seek bar progress.
     */
    private boolean onChangeVmTaskCount(ObservableField<Integer> VmTaskCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 feeds mask 0xd0, refreshing only the title text.
     */
    private boolean onChangeVmRewardText(ObservableField<String> VmRewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 also feeds mask 0xe5, because currentTask is the last link of the layoutRoot
     * visibility test.
     */
    private boolean onChangeVmCurrentTask(ObservableField<AwardTask> VmCurrentTask, int fieldId) {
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
        // The pending bits are copied and cleared in one locked step, so a change that arrives
        // while views are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one vm, even if setVm runs meanwhile.
        GameDetailVM vm = this.mVm;
        ObservableField<LinkedHashMap<Integer, Boolean>> vmTaskStatusObservable = null;
        LinkedHashMap<Integer, Boolean> vmTaskStatusObservableGet = null;
        boolean taskStatusGetUpdateTaskCountDecideVmTaskCountTabGetViewVisibleDecide2 = false;
        java.lang.String javaLangStringCurrentReceivedRewardStringVmRewardTextGet = null;
        AwardTask vmCurrentTaskGet = null;
        boolean vmCurrentTaskGetNotNull = false;
        java.lang.String vmRewardDesc = null;
        java.lang.String vmRewardTextGet = null;
        boolean vmCurrentTaskGetUpdateTaskCountTabDecide = false;
        java.lang.Integer vmTaskCountTabGet = null;
        ObservableField<String> vmRewardText = null;
        ObservableField<Integer> vmTaskCountTab = null;
        java.lang.Integer vmTaskCountGet = null;
        int objectNullUnboxingGetTaskStatusUpdateTaskCountDecide = 0;
        ObservableField<String> vmRewardDesc1 = null;
        ObservableField<Integer> vmTaskCount = null;
        ObservableField<AwardTask> vmCurrentTask = null;
        boolean booleanObjectNullUnboxingUpdateTaskCountDecide = false;

        // 0xff covers bits 0 to 7, meaning some tracked input changed; the derived bits 8 to 11
        // are only ever added to the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.rewardDesc
                        vmRewardDesc1 = vm.rewardDesc;
                    }
                    // Runs even when vm is null, so slot 1 then stops listening to a previous vm's
                    // field.
                    updateRegistration(1, vmRewardDesc1);


                    if (vmRewardDesc1 != null) {
                        // read vm.rewardDesc.get()
                        vmRewardDesc = vmRewardDesc1.get();
                    }
            }

            if ((dirtyFlags & 0xe5L) != 0) {

                    if (vm != null) {
                        // read vm.taskCountTab
                        vmTaskCountTab = vm.taskCountTab;
                    }
                    updateRegistration(2, vmTaskCountTab);


                    if (vmTaskCountTab != null) {
                        // read vm.taskCountTab.get()
                        vmTaskCountTabGet = vmTaskCountTab.get();
                    }


                    // read ViewDataBinding.safeUnbox(vm.taskCountTab.get()) == 0
                    booleanObjectNullUnboxingUpdateTaskCountDecide = ViewDataBinding.safeUnbox(vmTaskCountTabGet) == 0;
                // Records the tab test as bit 9 (tab is 0) or bit 8, so the status lookup below
                // runs only in the bit-9 case; a null taskCountTab unboxes to 0 and so counts as
                // tab 0.
                if((dirtyFlags & 0xe5L) != 0) {
                    if(booleanObjectNullUnboxingUpdateTaskCountDecide) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Progress for the seek bar; a null vm, field or value unboxes to 0, so the bar shows
            // 0.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.taskCount
                        vmTaskCount = vm.taskCount;
                    }
                    updateRegistration(3, vmTaskCount);


                    if (vmTaskCount != null) {
                        // read vm.taskCount.get()
                        vmTaskCountGet = vmTaskCount.get();
                    }


                    // read ViewDataBinding.safeUnbox(vm.taskCount.get())
                    objectNullUnboxingGetTaskStatusUpdateTaskCountDecide = ViewDataBinding.safeUnbox(vmTaskCountGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.rewardText
                        vmRewardText = vm.rewardText;
                    }
                    updateRegistration(4, vmRewardText);


                    if (vmRewardText != null) {
                        // read vm.rewardText.get()
                        vmRewardTextGet = vmRewardText.get();
                    }

                    // The title is rebuilt from tvTitle's resources whenever bit 4, 6 or 7 is set.
                    javaLangStringCurrentReceivedRewardStringVmRewardTextGet = this.tvTitle.getResources().getString(com.module.game.R.string.current_received_reward_string, vmRewardTextGet);
            }
        }

        // Reached only when the tab test passed. Example: with taskCountTab 0 and map {0=true} the
        // flag becomes true, while a map without key 0, a null map or a null field all give false
        // through safeUnbox. Slot 0 is registered or re-pointed only on such passes.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.taskStatusObservable
                    vmTaskStatusObservable = vm.taskStatusObservable;
                }
                updateRegistration(0, vmTaskStatusObservable);


                if (vmTaskStatusObservable != null) {
                    // read vm.taskStatusObservable.get()
                    vmTaskStatusObservableGet = vmTaskStatusObservable.get();
                }

                // read ViewDataBinding.safeUnbox(vm.taskStatusObservable.get().get(0))
                taskStatusGetUpdateTaskCountDecideVmTaskCountTabGetViewVisibleDecide2 = ViewDataBinding.safeUnbox(vmTaskStatusObservableGet != null ? vmTaskStatusObservableGet.get(0) : null);
        }

        // Folds the tab and status results into one flag and records it as bit 11 (true) or bit
        // 10; only bit 11 lets the currentTask branch run.
        if ((dirtyFlags & 0xe5L) != 0) {

                // the status of step 0 only counts while taskCountTab == 0
                if (!booleanObjectNullUnboxingUpdateTaskCountDecide) {
                    taskStatusGetUpdateTaskCountDecideVmTaskCountTabGetViewVisibleDecide2 = false;
                }
            if((dirtyFlags & 0xe5L) != 0) {
                if(taskStatusGetUpdateTaskCountDecideVmTaskCountTabGetViewVisibleDecide2) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            // Outside the visibility masks the flag stays false, so currentTask is not read.
            taskStatusGetUpdateTaskCountDecideVmTaskCountTabGetViewVisibleDecide2 = false;
        }

        // currentTask is read and slot 5 registered only when both earlier tests passed; otherwise
        // vmCurrentTaskGetNotNull keeps its false default.
        if ((dirtyFlags & 0x800L) != 0) {

                if (vm != null) {
                    // read vm.currentTask
                    vmCurrentTask = vm.currentTask;
                }
                updateRegistration(5, vmCurrentTask);


                if (vmCurrentTask != null) {
                    // read vm.currentTask.get()
                    vmCurrentTaskGet = vmCurrentTask.get();
                }

                // read vm.currentTask.get() != null
                vmCurrentTaskGetNotNull = vmCurrentTaskGet != null;
        }

        // Final visibility is true only for taskCountTab 0, status true and currentTask non-null;
        // if any test fails the value stays false.
        if ((dirtyFlags & 0xe5L) != 0 && taskStatusGetUpdateTaskCountDecideVmTaskCountTabGetViewVisibleDecide2) {
            vmCurrentTaskGetUpdateTaskCountTabDecide = vmCurrentTaskGetNotNull;
        }

        if ((dirtyFlags & 0xc8L) != 0) {

            // Applied only when taskCount, vm or a full refresh was flagged, so status or text
            // changes do not reset the bar.
            SeekBarBindingAdapter.setProgress(this.seekBar, objectNullUnboxingGetTaskStatusUpdateTaskCountDecide);
        }
        if ((dirtyFlags & 0xe5L) != 0) {

            // Pushed on every pass that touches bits 0, 2, 5, 6 or 7, including when the result is
            // false.
            ViewAdapter.isVisible(this.layoutRoot, vmCurrentTaskGetUpdateTaskCountTabDecide);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvProgressText, vmRewardDesc);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, javaLangStringCurrentReceivedRewardStringVmRewardTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.taskStatusObservable
        flag 1 (0x2L): vm.rewardDesc
        flag 2 (0x4L): vm.taskCountTab
        flag 3 (0x8L): vm.taskCount
        flag 4 (0x10L): vm.rewardText
        flag 5 (0x20L): vm.currentTask
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.taskCountTab == 0 is false
        flag 9 (0x200L): vm.taskCountTab == 0 is true
        flag 10 (0x400L): step 0 status is false
        flag 11 (0x800L): step 0 status is true
    flag mapping end*/
}
