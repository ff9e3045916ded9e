package com.elritia.kakawan

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import backend.Backend
import backend.UdpPeer
import com.lib.core.constants.ApiConfig
import com.lib.core.constants.NetEnviron
import com.lib.core.utils.SPManager
import com.lib.model.helper.UserUtils
import com.module.base.third.csj.TTAdManagerHolder
import com.elritia.kakawan.StartKit.nextStarted
import com.elritia.kakawan.StartKit.start
import com.elritia.kakawan.StartKit.texts
import com.elritia.kakawan.StartKit.waitFor
import com.module.main.MainActivity
import com.module.main.R
import com.module.main.dialog.AgreeDialog
import com.module.main.page.start.SplashVMActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start of the app, as Android starts it: the Application from the manifest (Robolectric
 * creates it), then the launcher activity the manifest names, against the backend stand-in and the
 * UDP peer. The README's start command runs this class; it prints the texts of the screen it
 * reaches and saves it as target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStartTest {

    companion object {
        private val backend: Backend get() = StartKit.backend
        private lateinit var peer: UdpPeer

        /** Before the Application is created: the TEST environment takes its host from api.host. */
        @BeforeClass
        @JvmStatic
        fun standIns() {
            backend // one stand-in per JVM (StartKit), which also sets api.host
            peer = UdpPeer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() {
            peer.close()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Tap the launcher icon: the activity the manifest's MAIN/LAUNCHER filter names. */
    private fun launch(): Activity {
        // The saved environment (SharedPreferences tab_cbw) the app reads before its first request.
        ApiConfig.setCurrentEnvironConfig(NetEnviron.TEST)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    private fun agreeDialog(): Dialog? = (ShadowDialog.getLatestDialog() as? AgreeDialog)?.takeIf { it.isShowing }

    /**
     * Refusing the agreement leaves the app; the next start asks again, and
     * agreeing saves it, starts what waited for it (the ad SDK, the netty client, ...) and goes on
     * (permissions, none to ask on this SDK; a visitor session from the stand-in; the splash ad,
     * which the ad stand-in hasn't got) to the main screen; a start after that skips the dialog.
     */
    @Test
    fun startsThroughTheAgreementToTheMainScreen() {
        val refused = launch()
        waitFor("the agreement dialog") { agreeDialog() }.findViewById<View>(R.id.btnRefuse).performClick()
        assertFalse(SPManager.showAgree())
        assertTrue(refused.isFinishing)

        val splash = launch()
        assertTrue(splash is SplashVMActivity)
        waitFor("the agreement dialog") { agreeDialog() }.findViewById<View>(R.id.btnAgree).performClick()
        assertTrue(SPManager.showAgree())
        val mainIntent = nextStarted(MainActivity::class.java)
        assertFalse(UserUtils.getToken().isNullOrEmpty())
        assertTrue(TTAdManagerHolder.isSdkReady())
        assertEquals(UdpPeer.HANDSHAKE, peer.poll(5, TimeUnit.SECONDS)?.magic) // the netty client started
        assertTrue(splash.isFinishing)

        val main = start(mainIntent)
        waitFor("the main screen's tabs") { main.takeIf { texts(it.window.decorView).isNotEmpty() } }
        println("Screen reached: ${main.javaClass.name}")
        texts(main.window.decorView).forEach { println("  $it") }
        println("Saved ${savePng(main, File("target/app-start.png"))}")
        // The home tab's user requests, refused to a visitor, leave the visitor's main screen open.
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertFalse(main.isFinishing)

        val again = launch()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(agreeDialog())
        assertNotNull(nextStarted(MainActivity::class.java))
        assertTrue(again.isFinishing)
    }

    private fun savePng(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absoluteFile
    }
}
