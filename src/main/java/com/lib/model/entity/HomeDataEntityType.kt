/*
 * Integer view-type constants for home rows; the annotation is kept only in source.
 */
package com.lib.model.entity

@Retention(AnnotationRetention.SOURCE)
annotation class HomeDataEntityType {
    companion object {
        const val DATA_GAME = 0
        const val RANKING_CONCH = 1
        const val RANKING_DAILY = 2
        const val RANKING_AVG = 3
    }
}
