/*
 * Binds the three-tab header of the game detail screen to a GameDetailVM, observing its task
 * status map, tag list and selected tab index as local fields 0, 1 and 2. Changes set bits in
 * dirtyFlags; executeBindings takes them, derives extra bits from the tag count and uses those to
 * pick each tab label from the tags or a fallback. The tab index drives dividers and bold or
 * selected text, the status map drives container visibility, and three cached listeners turn
 * container clicks into new tab indexes.
 */
package app.game.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.lib.core.binding.onKtxClick
import com.lib.core.binding.viewadapter.view.ViewAdapter
import com.module.base.third.umeng.UMengUtils
import com.module.game.R
import com.module.game.vm.GameDetailVM
import com.lib.core.binding.viewadapter.textview.ViewAdapter as TextViewAdapter

/**
 * Data binding for the tab header of the game detail content.
 */
open class GameDetailContentBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : GameDetailContentBinding(component, view, 3, os[0] as ConstraintLayout, os[3] as View, os[6] as View, os[9] as View, os[7] as LinearLayout, os[4] as LinearLayout, os[1] as LinearLayout, os[2] as TextView, os[5] as TextView, os[8] as TextView) {
    /**
     * Created on the first pass that has a view model; later passes only replace their value.
     */
    var tabListener: SecondTabListener? = null
    var rechargeTabListener: RechargeTabListener? = null
    var defaultTabListener: DefaultTabListener? = null
    /**
     * Bits 1, 2 and 4 mark changes of the status map, tags and tab index, 8 a new view model and
     * 16 a full refresh; bits from 0x20 up are derived per pass and never stored here.
     */
    var dirtyFlags: Long = -1L

    /**
     * All ten slots are found by binding tags, since no id map is passed; the 3 given to the base
     * class is the number of observed fields.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 10, null, null)
    )

    init {
        rootLayout.setTag(null)
        firstDivider.setTag(null)
        secondDivider.setTag(null)
        thirdDivider.setTag(null)
        firstContainer.setTag(null)
        secondContainer.setTag(null)
        thirdContainer.setTag(null)
        firstTextView.setTag(null)
        secondTextView.setTag(null)
        thirdTextView.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var flags: Long = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }

        val vm: GameDetailVM? = viewModel
        var hasTags = true
        var tagCount = 0
        var secondTabClick: SecondTabListener? = null
        var rechargeTabClick: RechargeTabListener? = null
        var defaultTabClick: DefaultTabListener? = null
        var status1: Boolean? = null
        var status2: Boolean? = null
        var status0: Boolean? = null
        var tagsField: ObservableField<List<String>>? = null
        var tags: List<String>? = null
        var hasOneTag = false
        var hasTwoTags = false
        var hasThreeTags = false
        var firstSelected = false
        var secondSelected = false
        var thirdSelected = false
        if ((flags and 0x1fL) != 0L) {
            if ((flags and 0x18L) != 0L && vm != null) {
                var second = tabListener
                if (second == null) {
                    second = SecondTabListener()
                    tabListener = second
                }
                second.value = vm
                secondTabClick = second

                var recharge = rechargeTabListener
                if (recharge == null) {
                    recharge = RechargeTabListener()
                    rechargeTabListener = recharge
                }
                recharge.value = vm
                rechargeTabClick = recharge

                var default = defaultTabListener
                if (default == null) {
                    default = DefaultTabListener()
                    defaultTabListener = default
                }
                default.value = vm
                defaultTabClick = default
            }

            if ((flags and 0x19L) != 0L) {
                val statusField = vm?.taskStatusObservable
                updateRegistration(0, statusField)
                val statusMap = statusField?.get()
                // The map is read at keys 0, 1 and 2; a missing key leaves that status null.
                if (statusMap != null) {
                    status1 = statusMap[1]
                    status2 = statusMap[2]
                    status0 = statusMap[0]
                }
            }

            if ((flags and 0x1aL) != 0L) {
                tagsField = vm?.tags
                updateRegistration(1, tagsField)
                tags = tagsField?.get()
                if (tags != null) {
                    tagCount = tags.size
                }

                // A null list counts as zero tags.
                hasOneTag = tagCount > 0
                hasTwoTags = tagCount > 1
                hasThreeTags = tagCount > 2

                // Neither 0x80 nor 0x2000 is set yet here, since both are only added below, so
                // this check and the 0x2000 one take effect in their repeats after the list is
                // read again.
                if ((flags and 0x80L) != 0L) {
                    flags = if (hasOneTag) flags or 0x40L else flags or 0x20L
                }

                // Derived bits read further down: 0x400 or 0x200 for at least one tag or none,
                // 0x100 or 0x80 for exactly two or fewer than two, 0x4000 or 0x2000 for at least
                // two or fewer, 0x1000 or 0x800 for three or more or fewer.
                if ((flags and 0x1aL) != 0L) {
                    flags = if (hasOneTag) flags or 0x400L else flags or 0x200L
                }

                if ((flags and 0x2000L) != 0L) {
                    flags = if (hasOneTag) flags or 0x10000L else flags or 0x8000L
                }

                // Fewer than three tags: the 0x800 that is set just below.
                if (!hasThreeTags) {
                    flags = if (hasTwoTags) flags or 0x100L else flags or 0x80L
                }

                if ((flags and 0x1aL) != 0L) {
                    flags = if (hasTwoTags) flags or 0x4000L else flags or 0x2000L
                }

                if ((flags and 0x1aL) != 0L) {
                    flags = if (hasThreeTags) flags or 0x1000L else flags or 0x800L
                }
            }

            if ((flags and 0x1cL) != 0L) {
                val tabField = vm?.taskCountTab
                updateRegistration(2, tabField)
                val tab = ViewDataBinding.safeUnbox(tabField?.get())
                secondSelected = tab == 1
                thirdSelected = tab == 2
                firstSelected = tab == 0
            }
        }

        var secondText: String?
        var thirdText: String?
        if ((flags and 0x7180L) != 0L) {
            if (vm != null) {
                tagsField = vm.tags
            }
            updateRegistration(1, tagsField)
            tags = if (tagsField != null) tagsField.get() else tags

            // Index reads are guarded by derived bits: tags[1] needs 0x4000 or 0x100, both set
            // only with two or more tags, and tags[2] needs 0x1000, set only with three or more.
            secondText = if ((flags and 0x4100L) != 0L && tags != null) tags[1] else null
            thirdText = if ((flags and 0x1000L) != 0L && tags != null) tags[2] else null

            // 0x2080 means fewer than two tags; this checks again whether any tag exists and adds
            // 0x40, 0x400 or 0x10000, which allow reading tags[0] below, or 0x20, 0x200 or 0x8000
            // when there is none.
            if ((flags and 0x2080L) != 0L) {
                if ((tags?.size ?: tagCount) <= 0) {
                    hasTags = false
                }

                if ((flags and 0x80L) != 0L) {
                    flags = if (hasTags) flags or 0x40L else flags or 0x20L
                }

                if ((flags and 0x1aL) != 0L) {
                    flags = if (hasTags) flags or 0x400L else flags or 0x200L
                }

                if ((flags and 0x2000L) != 0L) {
                    flags = if (hasTags) flags or 0x10000L else flags or 0x8000L
                }

                hasOneTag = hasTags
            }
        } else {
            thirdText = null
            secondText = null
        }

        // Each of 0x10000, 0x400 and 0x40 is set only for a non-empty list, so tags[0] exists
        // whenever it is read.
        var firstText: String? = if ((flags and 0x10440L) != 0L && tags != null) tags[0] else null

        // A tab without its own tag falls back to an earlier tag or to a default label.
        var thirdFallback: String? = if ((flags and 0x80L) != 0L) {
            if (hasOneTag) firstText else "福利活动"
        } else {
            null
        }

        val textFlags = flags and 0x1aL
        // secondFallback takes the first tag before firstText can be replaced by the first default
        // string, so the second tab can repeat that tag.
        var secondFallback: String? = firstText
        if (textFlags != 0L) {
            if (!hasOneTag) {
                firstText = firstTextView.resources.getString(R.string.txt_high_reward)
            }
        } else {
            firstText = null
        }

        // With fewer than two tags the second tab repeats the first tag or, with none, gets the
        // second default string.
        if ((flags and 0x2000L) != 0L) {
            if (!hasOneTag) {
                secondFallback = secondTextView.resources.getString(R.string.txt_recharge_overrun)
            }
        } else {
            secondFallback = null
        }

        // With exactly two tags the third tab repeats tags[1]; with fewer it keeps the value
        // chosen above, the first tag or the literal default label.
        if ((flags and 0x800L) != 0L) {
            if (hasTwoTags) {
                thirdFallback = secondText
            }
        } else {
            thirdFallback = null
        }

        if (textFlags != 0L) {
            if (!hasTwoTags) {
                secondText = secondFallback
            }
        } else {
            secondText = null
        }

        // Worked cases: ["A"] gives A, A, A; ["A", "B"] gives A, B, B; an empty or null list gives
        // the two string resources and the literal label; three or more tags show the first three
        // in order.
        if (textFlags != 0L) {
            if (!hasThreeTags) {
                thirdText = thirdFallback
            }
        } else {
            thirdText = null
        }

        // Tab index 0, 1 or 2 selects the first, second or third tab; only that tab's divider is
        // shown as visible and its text is made bold and selected.
        if ((flags and 0x1cL) != 0L) {
            ViewAdapter.visibleInvisible(firstDivider, firstSelected)
            ViewAdapter.visibleInvisible(secondDivider, secondSelected)
            ViewAdapter.visibleInvisible(thirdDivider, thirdSelected)
            TextViewAdapter.setBold(firstTextView, firstSelected)
            ViewAdapter.setSelected(firstTextView, firstSelected)
            TextViewAdapter.setBold(secondTextView, secondSelected)
            ViewAdapter.setSelected(secondTextView, secondSelected)
            TextViewAdapter.setBold(thirdTextView, thirdSelected)
            ViewAdapter.setSelected(thirdTextView, thirdSelected)
        }

        // Visibility reads the status map in reverse order: key 2 for the first container, 1 for
        // the second and 0 for the third.
        if ((flags and 0x19L) != 0L) {
            ViewAdapter.isVisible(firstContainer, status2)
            ViewAdapter.isVisible(secondContainer, status1)
            ViewAdapter.isVisible(thirdContainer, status0)
        }

        // The first container gets RechargeTabListener, the second SecondTabListener, the third
        // DefaultTabListener; an empty lambda is bound when there is no view model.
        if ((flags and 0x18L) != 0L) {
            onKtxClick(firstContainer, rechargeTabClick ?: {}, null)
            onKtxClick(secondContainer, secondTabClick ?: {}, null)
            onKtxClick(thirdContainer, defaultTabClick ?: {}, null)
        }

        // Labels are set only on passes caused by tags, a new view model or a full refresh, since
        // textFlags is 0x1a.
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(firstTextView, firstText)
            TextViewBindingAdapter.setText(secondTextView, secondText)
            TextViewBindingAdapter.setText(thirdTextView, thirdText)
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

    /**
     * Bit 16 is in each base mask (0x18, 0x19, 0x1a, 0x1c), so the next pass recomputes
     * everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }

        requestRebind()
    }

    /**
     * Fields 0, 1 and 2 map to bits 1, 2 and 4; only a change reported with fieldId 0 marks the
     * binding dirty.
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
            setViewModel(variable as GameDetailVM?)
            handled = true
        }

        return handled
    }

    /**
     * Bit 8 makes the next pass re-read all three fields from the new model and rebind the three
     * listeners.
     */
    override fun setViewModel(viewModel: GameDetailVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }

        notifyPropertyChanged(70)
        requestRebind()
    }

    /**
     * Sends a tracking event and sets the tab index to 0; when the value changes, the registered
     * field reports it as bit 4 and the next pass moves the highlight.
     */
    class DefaultTabListener : () -> Unit {
        lateinit var value: GameDetailVM

        override fun invoke() {
            val vm = value
            UMengUtils.trackEvent(scenes = "cpl_xianwan_detail_refresh", title = "高额奖励")
            vm.taskCountTab.set(0)
        }
    }

    /**
     * Sets the tab index to 2 after its tracking event.
     */
    class RechargeTabListener : () -> Unit {
        lateinit var value: GameDetailVM

        override fun invoke() {
            val vm = value
            UMengUtils.trackEvent(scenes = "cpl_xianwan_detail_tabs_recharge", title = "福利活动")
            vm.taskCountTab.set(2)
        }
    }

    /**
     * Sets the tab index to 1 after its tracking event.
     */
    class SecondTabListener : () -> Unit {
        lateinit var value: GameDetailVM

        override fun invoke() {
            val vm = value
            UMengUtils.trackEvent(scenes = "cpl_xianwan_detail_refresh", title = "充值超返")
            vm.taskCountTab.set(1)
        }
    }
}
