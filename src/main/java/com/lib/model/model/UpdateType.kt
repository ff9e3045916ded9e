/*
 * Int codes checked against UpdateBean.updateFlag; SOURCE retention means the annotation is not
 * kept in class files.
 */
package com.lib.model.model

/**
 * 是否需要更新
 */
@Retention(AnnotationRetention.SOURCE)
annotation class UpdateType {
    companion object {
        /**
         * 强制更新
         */
        const val FORCE_UPDATE = 1

        /**
         * 最新版本
         */
        const val NEWEST_STATE = 0

        /**
         * 选择性更新
         */
        const val ASK_UPDATE = 2
    }
}
