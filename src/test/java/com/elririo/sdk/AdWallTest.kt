package com.elririo.sdk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.elririo.sdk.core.SdkConfig
import com.elririo.sdk.cpa.activity.CpaAdDetailActivity
import com.elririo.sdk.cpa.activity.CpaAdListActivity
import com.elritia.kakawan.StartKit
import com.elritia.kakawan.StartKit.nextStarted
import com.elritia.kakawan.StartKit.open
import com.elritia.kakawan.StartKit.texts
import com.elritia.kakawan.StartKit.views
import com.elritia.kakawan.StartKit.waitFor
import com.module.base.arouter.PageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The ad-wall SDK's pages against the ad-wall part of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AdWallTest {

    /** The app has no setting for the SDK's server: its host points at the stand-in's ad-wall part. */
    @Before
    fun adWallHost() {
        SdkConfig.host = StartKit.backend.baseUrl() + "adwall/"
    }

    private fun shown(a: Activity, name: String): List<View> {
        val id = a.resources.getIdentifier(name, "id", a.packageName)
        return views(a.window.decorView).filter { it.id == id && it.isShown }
    }

    private fun text(a: Activity, name: String) = shown(a, name).single().let { (it as TextView).text.toString() }

    private fun submit(a: Activity): String? {
        ShadowToast.reset()
        shown(a, "ad_tv_submit").single().performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * The CPA list's tap (its scheme path) opens the task detail through XQUtils: header,
     * steps and the submit button; each empty step type stops the submission with the SDK's own
     * message; a complete one is sent, the stats count the screenshot and the task goes under review.
     */
    @Test
    fun cpaTapOpensTheTaskDetailAndSubmitsItsSteps() {
        val main = StartKit.startMain()
        val detail = open(CpaAdDetailActivity::class.java) { PageUtils.schemePath(main, "/service/third/xiqu?gameId=2001") }
        val page = waitFor("the task detail") { texts(detail).takeIf { "上传注册成功截图" in it } }
        assertTrue(page.containsAll(listOf("注册拿红包", "复制链接下载应用并注册", "填写注册的手机号", "应用商店", "朋友推荐")))
        assertEquals("提交（已上传 0/1）", text(detail, "ad_tv_submit"))

        assertEquals("请填写答案后提交", submit(detail))
        (shown(detail, "ad_et_fill").single() as EditText).setText("13800000000")
        assertEquals(detail.getString(detail.resources.getIdentifier("adwall_cpa_please_choose_answer", "string", detail.packageName)), submit(detail))
        views(detail.window.decorView).first { it is TextView && it.text == "应用商店" && it.isShown }.performClick()
        assertEquals(detail.getString(detail.resources.getIdentifier("adwall_cpa_please_upload_submit", "string", detail.packageName)), submit(detail))

        shown(detail, "ad_layout_screenshot").single().performClick()
        val pick = shadowOf(detail).nextStartedActivityForResult
        val shot = File(detail.cacheDir, "shot.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        assertEquals("提交（已上传 1/1）", text(detail, "ad_tv_submit"))

        assertEquals(null, submit(detail))
        waitFor("the task under review") { shown(detail, "ad_layout_overlay").singleOrNull() }
        assertEquals("审核中", ShadowToast.getTextOfLatestToast())
    }

    /** The list pages 20 rows then loads the rest; a row opens its detail; the record lists what was taken part in. */
    @Test
    fun listLoadsMoreAndOpensARowAndTheRecordListsTakenPart() {
        val main = StartKit.startMain()
        val list = open(CpaAdListActivity::class.java) { XQApiFactory.getInstance().startCpaAdListActivity(main) }
        val rows = list.findViewById<ListView>(list.resources.getIdentifier("ad_list_view", "id", list.packageName))
        waitFor("the first page") { rows.adapter.count.takeIf { it > 20 } } // 20 rows and the footer
        // The user scrolls to the end, which binds the last row and asks for the next page.
        val shown = waitFor("both pages") { rows.setSelection(rows.adapter.count - 1); texts(list).takeIf { "没有更多了" in it } }
        assertTrue(shown.contains("悬赏任务21")) // the 21st ad, on the second page
        rows.performItemClick(rows.getChildAt(0), 0, 0)
        val row = nextStarted(CpaAdDetailActivity::class.java)
        assertEquals((rows.adapter.getItem(0) as com.elririo.sdk.adwall.model.AdInfo).adId, row.getStringExtra("adId"))

        val record = open(CpaAdListActivity::class.java) { XQApiFactory.getInstance().startCpaAdRecordActivity(main) }
        assertEquals("参与记录", waitFor("the record") { texts(record).takeIf { "加载中" !in it.joinToString() } }[1])
        assertTrue("悬赏任务21" !in texts(record)) // only the ads taken part in
    }
}
