/*
 * A dialog that shows a bulletin's content text with a close button. The bulletin can be set
 * before or after the view is built: initView binds whatever is stored, and setBulletin rebinds it
 * at once. Null content becomes an empty label.
 */
package com.module.base.dialog

import android.content.Context
import android.view.View
import bindings.HeaderBinding
import com.lib.core.widgets.dialog.BaseDialog
import com.lib.model.unuse.Bulletin
import com.module.base.R

class SystemBulletinDialog constructor(context: Context) :
    BaseDialog<HeaderBinding>(context) {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_system_bulletin
    }

    /**
     * Holds the latest bulletin so initView can bind it if setBulletin ran first.
     */
    private var bulletin: Bulletin? = null

    override fun initView() {
        with(mBinding) {
            setLabel(bulletin?.content.orEmpty())
            closeButton.setOnClickListener { onCloseClick(this@SystemBulletinDialog, it) }
            executePendingBindings()
        }
    }

    companion object {
        @JvmStatic
        fun onCloseClick(dialog: SystemBulletinDialog, view: View) {
            dialog.dismiss()
        }
    }

    fun setBulletin(bulletin: Bulletin) {
        this.bulletin = bulletin
        with(mBinding) {
            setLabel(bulletin.content.orEmpty())
            // Resets the scroll position so each new bulletin starts at the top instead of where
            // the previous one was left.
            contentText.scrollTo(0, 0)
            executePendingBindings()
        }
    }

}
