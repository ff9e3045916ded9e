package com.module.base.dialog

import android.content.Context
import bindings.HeaderBinding
import com.lib.core.widgets.dialog.BaseDialog
import com.lib.model.unuse.Bulletin
import com.module.base.R

class SystemBulletinDialog constructor(context: Context) :
    BaseDialog<HeaderBinding>(context) {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_system_bulletin
    }

    private var bulletin: Bulletin? = null

    override fun initView() {
        with(mBinding) {
            // A null bulletin or null content shows an empty label.
            label = bulletin?.content.orEmpty()
            headerImage.setOnClickListener {
                dismiss()
            }
            executePendingBindings()
        }
    }

    fun setBulletin(bulletin: Bulletin) {
        this.bulletin = bulletin
        with(mBinding) {
            label = bulletin.content.orEmpty()
            // Reset the scroll position so that a replaced bulletin starts at the top.
            contentText.scrollTo(0, 0)
            executePendingBindings()
        }
    }

}
