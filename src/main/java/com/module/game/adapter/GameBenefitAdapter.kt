/*
 * Binds benefit tabs: the row at selectedPosition is drawn as selected and the others get a normal
 * mark. Special and limited benefits get their own badge colours, and useAltColor picks the name
 * colour of unselected rows.
 */
package com.module.game.adapter

import androidx.core.content.ContextCompat
import app.game.binding.BenefitTabBaseBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.adapter.DataBindingAdapter
import com.lib.core.extensions.visible
import com.lib.model.unuse.GameBenefitBean
import com.module.game.R

class GameBenefitAdapter(val useAltColor: Boolean = false) : DataBindingAdapter<GameBenefitBean, BenefitTabBaseBinding>(R.layout.game_benefit_item) {

    /**
     * Each holder's adapter position is compared with this during binding, so rows must be rebound
     * after it changes; 0 selects the first row.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<BenefitTabBaseBinding>, item: GameBenefitBean?) {
        val isSelected = selectedPosition == holder.bindingAdapterPosition
        val context = holder.itemView.context
        holder.dataBinding?.apply {
            setBenefit(item)

            // The special badge and text show only for special benefits, and a null item hides
            // them.
            ivMarkSpecial.visible(item?.wasSpecial() == true)
            tvSpecial.visible(item?.wasSpecial() == true)
            ivMarkNormal.setBackgroundResource(R.drawable.rect_ffe2ec_l12dp)
            ivMarkNormal.visible(!isSelected)
            ivTabSelect.visible(isSelected)
            tvNormal.visible()
            // The unread dot shows only when isRead is exactly false, so a null item keeps it
            // hidden.
            ivDotSpecial.visible(item?.isRead == false)

            // Limited benefits get one colour pair; every other case, including a null item, takes
            // the else branch.
            if (item?.wasLimited() == true) {
                tvSpecial.setTextColor(ContextCompat.getColor(context, R.color.color_0e4286))
                ivMarkSpecial.setBackgroundResource(R.drawable.rect_a1e900_10dp)
            } else {
                tvSpecial.setTextColor(ContextCompat.getColor(context, R.color.color_2d5900))
                ivMarkSpecial.setBackgroundResource(R.drawable.rect_00d8ff_10dp)
            }

            tvSpecial.text = item?.specialContent()
            tvNormal.text = item?.name

            if (isSelected) {
                tvNormal.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                if (useAltColor) {
                    tvNormal.setTextColor(ContextCompat.getColor(context, R.color.color_a04f18))
                } else {
                    tvNormal.setTextColor(ContextCompat.getColor(context, R.color.color_ff388d))
                }
            }

            executePendingBindings()
        }
    }
}
