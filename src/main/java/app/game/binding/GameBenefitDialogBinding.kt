/*
 * Keeps the benefit dialog's views in step with a BenefitVM, observing its unread count, loading
 * flag and selected benefit as local fields 0, 1 and 2. Each field change, a new view model or
 * invalidateAll sets a bit in dirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock, then recomputes and pushes only the values whose bits are set. The
 * icon's click goes to a cached BenefitActionListener, which marks the selected benefit as read
 * when needed and opens its link.
 */
package app.game.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.game.callbacks.BenefitResponseHandler
import app.game.callbacks.readBenefit
import app.game.callbacks.ReadBenefitFailHandler
import com.lib.core.binding.onKtxClick
import com.lib.core.binding.viewadapter.image.ImageViewAdapter
import com.lib.core.binding.viewadapter.view.ViewAdapter
import com.lib.network.response.WaResponse
import com.module.base.arouter.PageUtils
import com.module.base.common.requests
import com.module.game.R
import com.module.game.vm.BenefitVM

/**
 * Data binding for the game benefit dialog.
 */
open class GameBenefitDialogBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : BenefitBinding(component, view, 3, os[4] as ConstraintLayout, os[5] as ConstraintLayout, os[0] as ConstraintLayout, os[8] as Guideline, os[9] as Guideline, os[7] as Guideline, os[3] as ImageView, os[13] as ImageView, os[6] as ImageView, os[12] as RecyclerView, os[10] as TextView, os[11] as TextView, os[1] as TextView, os[2] as TextView) {
    /**
     * Created on the first pass that has a view model and reused afterwards; later passes only
     * replace its value with the current view model.
     */
    var benefitActionListener: BenefitActionListener? = null
    /**
     * Pending work as bits: 1, 2 and 4 mark changes of the unread, loading and selected-benefit
     * fields, 8 a new view model and 16 a full refresh; bits 0x20 to 0x100 are only ever added to
     * the local copy in executeBindings.
     */
    var dirtyFlags: Long = -1L

    /**
     * mapBindings returns 14 slots: slots 4 to 13 come from the ids in VIEW_INDEXES, the rest from
     * binding tags; the 3 passed to the base class is the number of observed fields.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 14, null, VIEW_INDEXES)
    )

    /**
     * Clears the binding tags that were used to find views and tags the root with this binding;
     * invalidateAll replaces the initial all-ones flags with 16.
     */
    init {
        clBottom.setTag(null)
        ivIconOne.setTag(null)
        tvEmpty.setTag(null)
        tvTitle.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        // Reading and zeroing under the lock means a field change arriving mid-pass stays set for
        // the next pass instead of being lost.
        var flags: Long = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }

        val vm: BenefitVM? = viewModel
        var clickListener: BenefitActionListener? = null
        var hasUnread = false
        var countText: String? = null
        var imagePath: String? = null
        if ((flags and 0x1fL) != 0L) {
            // Only a new view model or a full refresh rebinds the click; with a null view model
            // clickListener stays null and a no-op is bound below.
            if ((flags and 0x18L) != 0L && vm != null) {
                var listener = benefitActionListener
                if (listener == null) {
                    listener = BenefitActionListener()
                    benefitActionListener = listener
                }
                listener.value = vm
                clickListener = listener
            }

            // updateRegistration makes the binding observe the current model's unread field, so
            // its later changes arrive in onFieldChange as field 0; a null field or value counts
            // as 0.
            if ((flags and 0x1bL) != 0L) {
                val unreadField = vm?.unreadCount
                updateRegistration(0, unreadField)
                val count = ViewDataBinding.safeUnbox(unreadField?.get())
                hasUnread = count > 0

                if ((flags and 0x1bL) != 0L) {
                    // 0x40 and 0x100 mark something unread and open the loading lookup below; 0x20
                    // and 0x80 mark nothing unread.
                    if (hasUnread) {
                        flags = flags or 0x40L or 0x100L
                    } else {
                        flags = flags or 0x20L or 0x80L
                    }
                }

                if ((flags and 0x19L) != 0L) {
                    countText = count.toString()
                }
            }

            if ((flags and 0x1cL) != 0L) {
                val benefitField = vm?.selectedBenefit
                updateRegistration(2, benefitField)
                val bean = benefitField?.get()
                val content = bean?.content
                imagePath = content?.img
            }
        }

        var showTitle: Boolean
        var showEmpty: Boolean
        // Entered only when hasUnread added 0x40 or 0x100, so the loading field is read and
        // registered as field 1 only on passes where something is unread.
        if ((flags and 0x140L) != 0L) {
            val loadingField = vm?.isLoading
            updateRegistration(1, loadingField)
            // Worked case: unread count 3 with isLoading false gives showTitle false and showEmpty
            // true, so tvEmpty shows "3" and tvTitle is hidden; with isLoading true the two swap.
            showTitle = ViewDataBinding.safeUnbox(loadingField?.get())
            if ((flags and 0x100L) != 0L) {
                showEmpty = !showTitle
            } else {
                showEmpty = false
            }
        } else {
            showTitle = false
            showEmpty = false
        }

        // Both texts stay hidden while there is nothing unread.
        val visibilityFlags = flags and 0x1bL
        if (visibilityFlags != 0L) {
            if (!hasUnread) {
                showTitle = false
            }

            if (!hasUnread) {
                showEmpty = false
            }
        } else {
            showTitle = false
            showEmpty = false
        }

        if ((flags and 0x1cL) != 0L) {
            ImageViewAdapter.loadPath(ivIconOne, imagePath, 0, 0, 6, false, false)
        }

        if ((flags and 0x18L) != 0L) {
            // onKtxClick takes a non-null function, so a pass without a view model installs an
            // empty lambda.
            onKtxClick(ivIconOne, clickListener ?: {}, null)
        }

        if ((flags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(tvEmpty, countText)
            TextViewBindingAdapter.setText(tvTitle, countText)
        }

        // 0x1b leaves out bit 4, so a pass caused only by a selected-benefit change keeps both
        // visibilities as they were.
        if (visibilityFlags != 0L) {
            ViewAdapter.isVisible(tvEmpty, showEmpty)
            ViewAdapter.isVisible(tvTitle, showTitle)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }

        requestRebind()
    }

    /**
     * Maps fields 0, 1 and 2 to bits 1, 2 and 4; only a change reported with fieldId 0 marks the
     * binding dirty, and returning true lets the base class schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false

        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                        changed = true
                    }
                }
                return changed
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                        changed = true
                    }
                }
                return changed
            }
            else -> return false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = false
        if (70 == variableId) {
            setViewModel(variable as BenefitVM?)
            handled = true
        }

        return handled
    }

    /**
     * Bit 8 makes the next pass re-read all three fields from the new model and rebind the click
     * listener.
     */
    override fun setViewModel(viewModel: BenefitVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }

        notifyPropertyChanged(70)
        requestRebind()
    }

    class BenefitActionListener : () -> Unit {
        lateinit var value: BenefitVM

        override fun invoke() {
            val vm = value
            // With no selected benefit the click does nothing.
            val bean = vm.selectedBenefit.get()
            if (bean != null) {
                // Mark the benefit as read before opening its page.
                if (!bean.isRead) {
                    val popCode = bean.popCode
                    vm.requests(
                        { readBenefit(vm, popCode ?: "") as WaResponse<Any> },
                        BenefitResponseHandler(vm),
                        ReadBenefitFailHandler
                    )
                }
                // The link opens whether or not the read request was started; a null popCode above
                // is sent as an empty string.
                PageUtils.jumpToWeb(bean.link)
            }
        }
    }

    companion object {
        /**
         * Gives the layout ids of views without bound expressions their slots 4 to 13, the same
         * numbers the primary constructor reads.
         */
        @JvmField
        val VIEW_INDEXES: SparseIntArray = SparseIntArray()

        init {
            VIEW_INDEXES.put(R.id.clAllContent, 4)
            VIEW_INDEXES.put(R.id.clContent, 5)
            VIEW_INDEXES.put(R.id.ivHeader, 6)
            VIEW_INDEXES.put(R.id.glNumTop, 7)
            VIEW_INDEXES.put(R.id.glNumStart, 8)
            VIEW_INDEXES.put(R.id.glNumStart2, 9)
            VIEW_INDEXES.put(R.id.tvNotice, 10)
            VIEW_INDEXES.put(R.id.tvNotice1, 11)
            VIEW_INDEXES.put(R.id.rvBenefit, 12)
            VIEW_INDEXES.put(R.id.ivClose, 13)
        }
    }
}
