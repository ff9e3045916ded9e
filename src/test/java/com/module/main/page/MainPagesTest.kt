package com.module.main.page

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elritia.kakawan.StartKit
import com.elritia.kakawan.StartKit.nextStarted
import com.elritia.kakawan.StartKit.open
import com.elritia.kakawan.StartKit.texts
import com.elritia.kakawan.StartKit.views
import com.elritia.kakawan.StartKit.waitFor
import com.lib.core.constants.DeviceConstant
import com.module.base.arouter.PageUtils
import com.module.main.MainActivity
import com.module.main.R
import com.module.main.page.advert.AdvertActivity
import com.module.main.page.develop.DeviceInfoActivity
import com.module.main.utils.AdvertInfoUtils
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The device info page and the advert page, opened by their routes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class MainPagesTest {

    /** The model, device id, the three OAIDs (not supported here), ABI, Android and app version; a tap re-reads. */
    @Test
    fun deviceInfoShowsTheDeviceAndATapReadsItAgain() {
        StartKit.startMain()
        shadowOf(StartKit.app).grantPermissions(Manifest.permission.READ_PHONE_STATE) // asked for by the page; granted here
        val page = open(DeviceInfoActivity::class.java) { PageUtils.deviceInfo() }
        val shown = waitFor("the device info") { texts(page).takeIf { t -> t.any { it.contains("V2.0.3") } } }
        assertTrue(shown.containsAll(listOf("手机型号：${DeviceConstant.phoneType} ${DeviceConstant.phoneModel}", "设备ID：${DeviceConstant.deviceId}",
            "CPU ABI：${DeviceConstant.CPU_ABI}", "Android版本：${DeviceConstant.osVersion}", "App版本：V2.0.3")))
        assertEquals(3, shown.count { it.contains("OAID：") })
        page.mViewModel.deviceId.set("stale")
        page.mViewModel.msaOaid.set("stale")
        views(page.window.decorView).first { it is TextView && it.text == "刷新设备信息" }.performClick()
        val again = waitFor("the values read again") { texts(page).takeIf { t -> t.none { it.contains("stale") } } }
        assertTrue(again.contains("设备ID：${DeviceConstant.deviceId}"))
    }

    /**
     * The page, with the config the splash saved, asks the ad stand-in, which has none: on to
     * the main screen with no tap; skip does the same while the ad loads.
     */
    @Test
    fun advertGoesToTheMainScreenWithoutAnAdAndOnSkip() {
        StartKit.startMain()
        assertEquals(false, waitFor("the saved advert config") { AdvertInfoUtils.getAdvertInfo() }.showOwn)
        val noAd = open(AdvertActivity::class.java) { PageUtils.advert() }
        nextStarted(MainActivity::class.java)
        assertTrue(noAd.isFinishing)

        StartKit.controllerOf(noAd).pause().stop().destroy()
        PageUtils.advert()
        val loading = Robolectric.buildActivity(AdvertActivity::class.java, nextStarted(AdvertActivity::class.java)).create().get() // the answer not in yet
        assertTrue(!loading.isFinishing)
        loading.findViewById<View>(R.id.btnSkip).performClick()
        nextStarted(MainActivity::class.java)
        assertTrue(loading.isFinishing)
    }
}
