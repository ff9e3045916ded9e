/*
 * Source-only Int constants that choose which analytics call trackEvent makes.
 */
package com.module.base.third.umeng

@Retention(AnnotationRetention.SOURCE)
annotation class TrackType {
    companion object {
        const val TRACK_NORMAL = 0
        const val TRACK_MAP = 1
        const val TRACK_OBJECT = 2
        const val TRACK_VALUE = 3
    }
}
