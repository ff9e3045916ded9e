package com.module.user.page.rank

import com.alromex.ppyw.ui.main.user.view.IncomeDetailsActivity
import com.module.base.arouter.PageUtils
import com.elritia.kakawan.StartKit.nextStarted
import com.elritia.kakawan.StartKit.open
import com.module.main.MainActivity
import com.module.user.UserJobs.shows
import com.module.user.UserJobs.startSignedIn
import com.module.user.tapText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My ranking list and income details. */
@RunWith(RobolectricTestRunner::class)
class RankAndIncomeTest {

    /** An unclaimed row is claimed and reloads as claimed; the claim shows in the income details' "all" and "reward" tabs, "withdraw" is empty. */
    @Test
    fun claimingARowReloadsItAndShowsInTheIncomeDetails() {
        startSignedIn("13800070011")
        val rank = open(MyRankListActivity::class.java) { PageUtils.intoBill() }
        shows(rank, "欢乐钓鱼大师")
        rank.tapText("立即领取")
        shows(rank, "已领取")

        val income = open(IncomeDetailsActivity::class.java) { PageUtils.incomeDetail() }
        shows(income, "领取奖励")
        income.mBinding.viewPager.currentItem = 2
        shows(income, "您还没有任何明细哦")
    }

    /** With no rows (the list's answer is empty, as on a failed request) the empty view's "去看看" opens the main page. */
    @Test
    fun anEmptyRankingListLeadsToTheMainPage() {
        startSignedIn("13800070012")
        val rank = open(MyRankListActivity::class.java) { PageUtils.intoBill() }
        shows(rank, "欢乐钓鱼大师")
        rank.mViewModel.welfareList.postValue(emptyList())
        shows(rank, "您还没有任何榜单记录哦")
        rank.tapText("去看看")
        nextStarted(MainActivity::class.java)
    }
}
