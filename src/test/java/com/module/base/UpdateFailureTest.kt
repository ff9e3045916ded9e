/*
 * Checks that when a forced update's download fails, the update dialog stays up and offers the
 * official site in a browser. Before the class runs, the backend's catalogue is rewritten so its
 * update points at a file that does not exist, and the backend is directed to that copy. The test
 * then starts the main page and lets the version check run so the dialog shows. It hands
 * FileDownloader its service, taps the normal update button and waits for the failure toast.
 * Finally it registers a browser and checks that the official-site button opens the update URL.
 */
package com.module.base

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elritia.kakawan.StartKit
import com.elritia.kakawan.StartKit.shownText
import com.elritia.kakawan.StartKit.waitFor
import com.google.gson.JsonParser
import com.liulishuo.filedownloader.services.FileDownloadService
import com.module.base.dialog.UpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** A forced update whose download fails offers the official site in the browser. */
@RunWith(RobolectricTestRunner::class)
class UpdateFailureTest {

    companion object {
        /** The stand-in's catalogue with a forced update whose file the stand-in hasn't got. */
        @BeforeClass
        @JvmStatic
        fun forcedUpdateOfAMissingFile() {
            val cat = JsonParser.parseString(File("stubs/backend/catalogue.json").readText()).asJsonObject
            cat.getAsJsonObject("appUpdate").apply {
                addProperty("updateFlag", 1)
                addProperty("url", "{base}/files/missing.apk")
            }
            // The copy goes under target/, and the original stub catalogue stays untouched; apply
            // returns the File, so its path is available for the property.
            val file = File("target/catalogue-forced-update.json").apply { writeText(cat.toString()) }
            // The property is set before StartKit.backend is referenced, so whatever reads
            // backend.catalogue when the backend is reached finds the rewritten file.
            System.setProperty("backend.catalogue", file.path)
            StartKit.backend
        }
    }

    @Test
    fun failedForcedDownloadOffersTheOfficialSite() {
        val main = StartKit.startMain()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the version check, 2 s in
        // The takeIf means a dialog that was created but is hidden does not count.
        val dialog = waitFor("the update dialog") { (ShadowDialog.getLatestDialog() as? UpdateDialog)?.takeIf { it.isShowing } }
        val root = dialog.window!!.decorView
        val official = main.getString(R.string.base_update_official)
        // The official-site button is not shown before any download has failed.
        assertEquals(null, shownText(root, official))

        // FileDownloader's service (Android would bind it; Robolectric needs it handed over).
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        // This must happen before the tap below, because that tap starts the download that binds
        // the service.
        shadowOf(StartKit.app).setComponentNameAndServiceForBindService(
            ComponentName(StartKit.app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
        shownText(root, main.getString(R.string.base_update_normal))!!.performClick()
        // Only the prefix is matched, so any reason text after 下载失败 still passes.
        waitFor("the failure") { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("下载失败") } }
        assertTrue(dialog.isShowing)

        // A browser, which Android has and Robolectric's package manager hasn't.
        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(dialog.updateBean.url))
        // The intent is built from dialog.updateBean.url, so the resolve info matches the same URI
        // the app opens.
        shadowOf(main.packageManager).addResolveInfoForIntent(browse, ResolveInfo())
        waitFor("the official site button") { shownText(root, official) }.performClick()
        // Filtering on ACTION_VIEW skips any other activity started meanwhile; the browser
        // intent's data must equal the update URL.
        assertEquals(browse.data, waitFor("the browser") { shadowOf(StartKit.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }.data)
    }
}
