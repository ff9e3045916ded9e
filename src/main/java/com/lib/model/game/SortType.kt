/*
 * Source-only annotation for Int task sort modes; codes 0 to 3 cover time and expiry, each
 * descending or ascending.
 */
package com.lib.model.game

/**
 * desc   : 任务排序方式
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class SortType {
    companion object {
        const val SORT_TIME_DEC = 0
        const val SORT_TIME_ASC = 1
        const val SORT_EXPIRE_DEC = 2
        const val SORT_EXPIRE_ASC = 3
    }
}
