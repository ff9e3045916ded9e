/*
 * Source-retained annotation grouping the string values that MessageBean.messageType is compared
 * against. SITE_MESSAGE_GLOBAL is the default, and SITE_MESSAGE_USER marks user messages.
 */
package com.lib.model.user

@Retention(AnnotationRetention.SOURCE)
annotation class MessageType {
    companion object{
        const val OCEAN_WORLD_MESSAGE_USER = "OCEAN_WORLD_MESSAGE_USER"
        const val SITE_MESSAGE_GLOBAL = "SITE_MESSAGE_GLOBAL"
        const val SITE_MESSAGE_USER = "SITE_MESSAGE_USER"
        const val POP_ALTER_GLOBAL = "POP_ALTER_GLOBAL"
        const val POP_IMAGE_GLOBAL = "POP_IMAGE_GLOBAL"
    }
}
