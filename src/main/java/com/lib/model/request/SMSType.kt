/*
 * Source-retained annotation whose companion object holds two SMS type string constants.
 */
package com.lib.model.request

@Retention(AnnotationRetention.SOURCE)
annotation class SMSType {
    companion object {
        const val SMS = "SMS"
        const val SMS_NEST = "NestSMS"
    }
}
