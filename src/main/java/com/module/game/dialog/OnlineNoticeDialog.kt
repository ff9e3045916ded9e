/*
 * Shows game notices in two tabs, an online list and an offline list, which share one RecyclerView
 * and adapter. initView wires the clicks, hides the tab icon of each null or empty list and hides
 * the dot, then picks the start tab in tabIndex. initData must run after it, since it reads
 * tabIndex to choose icon images, the two texts and which list to load. The notice click listeners
 * receive this dialog and 0 or 1. tabIndex, listener and dotRead are public Java fields.
 */
package com.module.game.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.binding.NoticeLayoutBinding
import app.game.notice.NoticeClickListener
import app.game.notice.NoticeConfirmListener
import com.lib.core.extensions.gone
import com.lib.core.widgets.dialog.BaseDialog
import com.lib.model.game.GameNoticeBean
import com.module.base.arouter.PageUtils
import com.module.game.R
import com.module.game.adapter.OnlineAdapter

class OnlineNoticeDialog(context: Context,private val onlineNotices:List<GameNoticeBean>?,private val offlineNotices :List<GameNoticeBean>?) : BaseDialog<NoticeLayoutBinding>(context){

    override fun getLayoutResId(): Int = R.layout.game_dialog_online_notice

    @JvmField
    var tabIndex : Int = 0

    @JvmField
    var listener : ResultListener? = null

    /**
     * Must be set before initView runs, the only place it is read.
     */
    @JvmField
    var dotRead :Boolean = false

    private val adapter by lazy { OnlineAdapter() }

    override fun getWidthPercent(): Double {
        return 0.7866
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)
        adapter.setOnItemClickListener { _, _, position ->
            // A position without a notice opens nothing.
            (adapter.getItemOrNull(position) as GameNoticeBean?)?.let { PageUtils.gameDetail(it.adid.toString()) }
        }
        mBinding.onlineList.apply {
            this.layoutManager = LinearLayoutManager(context)
            (this.itemAnimator as SimpleItemAnimator).run {
                this.addDuration=0
                this.removeDuration=0
                this.changeDuration=0
            }
            this.adapter = this@OnlineNoticeDialog.adapter
        }
        mBinding.onlineIcon.setOnClickListener(NoticeConfirmListener(this,0))
        mBinding.deadlineIcon.setOnClickListener(NoticeClickListener(this,0))
        mBinding.titleView.setOnClickListener(NoticeConfirmListener(this,1))
        mBinding.closeIcon.setOnClickListener(NoticeClickListener(this,1))
        val onlineGone = onlineNotices.isNullOrEmpty()
        val offlineGone = offlineNotices.isNullOrEmpty()
        // Example: an empty online list and an offline list with two items give tabIndex 1 and
        // hide the online icon. Both lists empty also give 1.
        tabIndex = if(onlineGone) 1 else 0
        mBinding.onlineIcon.gone(onlineGone)
        mBinding.deadlineIcon.gone(offlineGone)
        // The dot is hidden when both lists are empty or it has already been read
        mBinding.dotIcon.gone((onlineGone && offlineGone) || dotRead)
    }

    override fun initData() {
        mBinding.apply {
            val onlineEmpty = onlineNotices.isNullOrEmpty()
            val offlineEmpty = offlineNotices.isNullOrEmpty()
            // The icon of an empty list keeps its image, because initView has already hidden it.
            if(!onlineEmpty){
                if(tabIndex == 0){
                    mBinding.onlineIcon.setImageResource(R.drawable.notice_online_selected)
                }else{
                    mBinding.onlineIcon.setImageResource(R.drawable.notice_online_default)
                }
            }
            if(!offlineEmpty){
                if(tabIndex == 1){
                    mBinding.deadlineIcon.setImageResource(R.drawable.notice_dead_line_selected)
                }else{
                    mBinding.deadlineIcon.setImageResource(R.drawable.notice_dead_line_default)
                }
            }
            descView.text = if(tabIndex == 0) "您关注的游戏已上线" else "您最近试玩过的游戏即将下线"
            titleView.text = if(tabIndex == 0) "查看更多上线游戏" else "查看更多下线游戏"
            // Only the current tab's list is loaded, so showing the other tab needs initData to
            // run again after tabIndex changes.
            if(tabIndex == 0){
                adapter.setList(onlineNotices)
            }else{
                adapter.setList(offlineNotices)
            }
            executePendingBindings()
        }
    }

    interface ResultListener{
        fun onResult(ifNoTip : Boolean)
    }
}
