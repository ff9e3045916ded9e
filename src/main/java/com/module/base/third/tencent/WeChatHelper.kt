/*
 * Lazily creates one shared WeChatRepository from the application on first access.
 */
package com.module.base.third.tencent

import com.lib.core.app.ApplicationHolder

object WeChatHelper {

    val instance: WeChatRepository by lazy{
        WeChatRepository(ApplicationHolder.application)
    }
}
