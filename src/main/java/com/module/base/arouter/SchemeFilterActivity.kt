/*
 * Entry activity for incoming links: it passes the intent's data URI to PageUtils.schemePath with
 * itself as the context and finishes at once, showing a toast when no URI is present.
 */
package com.module.base.arouter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lib.core.logger.Logger
import com.lib.core.extensions.makeToast

/**
 * 主要接收带有scheme的第三方页面的调用和H5调用
 */
class SchemeFilterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentData = intent.data
        if (intentData != null) {
            Logger.log(intentData.scheme)
            PageUtils.schemePath(this, intentData.toString())
            finish()
        } else {
            makeToast("页面异常")
            finish()
        }
    }
}
