/*
 * Source-retained annotation grouping two int tab constants, SYSTEM 0 and PERSONAL 1.
 */
package com.lib.model.user

@Retention(AnnotationRetention.SOURCE)
annotation class MessageTabType {
    companion object {
        const val PERSONAL = 1
        const val SYSTEM = 0
    }
}
