package app.game.callbacks

import com.lib.model.game.NoticeGameBean
import com.module.game.vm.CpLVM

class NoticeGameFilter(private val vm: CpLVM) : Function1<NoticeGameBean, Unit> {
    override fun invoke(bean: NoticeGameBean) {
        // Only publish notices that carry at least one ad item
        if (bean.adOfflineItemList.isNullOrEmpty() && bean.adOnlineItemList.isNullOrEmpty()) return
        // Null lists count as empty; one non-empty list of either kind is enough.
        vm.notice.postValue(bean)
    }
}
