/*
 * Models one award task. Its event text splits at the first hyphen into a main part and an extra
 * part. The progressType and toAudit flags map to one of three status codes. Both flags are
 * mutable, so changing them after construction changes what the status methods return.
 */
package com.lib.model.game

import androidx.annotation.IntDef

data class AwardTask(
    val num: Int = 0,
    val dlevel: Long = 0,//活动倒计时秒数
    val needlevel: Double = 0.0,//需要打码
    val event: String? = null,//任务内容: 消除 6-8
    var progress: String? = null,//当前进行进度
    var progressType: Boolean = false,
    val money: Double = 0.0,//任务奖励金额
    val pr: Double = 0.0,//打码奖励
    val unit: String? = null,
    val groupname: String? = null,//任务描述
    val awardgroup: Int = 0,
    var toAudit: Boolean = false,
    var locked:Boolean = false,

    ) {

    fun getTaskInfo(): String? {
        if (event == null || event.isEmpty()) {
            return event
        }
        return if (event.contains("-")) {
            // Keeps only the text before the first hyphen, e.g. "a-b-c" gives "a".
            event.split("-".toRegex()).toTypedArray()[0]
        } else {
            event
        }
    }

    fun getTaskInfoExtra(): String? {
        if (event == null || event.isEmpty()) {
            return event
        }
        // Returns everything after the first hyphen, e.g. "a-b-c" gives "b-c". A trailing or
        // absent hyphen yields an empty string, while a null or empty event is returned unchanged.
        return if (event.contains("-") && event.indexOf("-") < event.length - 1) {
            event.substring(event.indexOf("-") + 1)
        } else {
            ""
        }
    }

    /**
     * 获取任务状态：是否已完成，或是否正在审核中
     */
    fun getTaskStatus(): Int {
        // When progressType is false the task counts as in progress regardless of toAudit;
        // otherwise toAudit chooses audit over received.
        return if (!progressType) {
            TASK_IN_PROGRESS
        } else if (toAudit) {
            TASK_IN_AUDIT
        } else {
            TASK_IN_RECEIVED
        }
    }

    fun isReward(): Boolean {
        return progressType && !toAudit
    }

    fun isAudit(): Boolean {
        return progressType && toAudit
    }

    fun isProgress(): Boolean {
        return !progressType
    }

    companion object {
        /**
         * 进行中
         */
        const val TASK_IN_PROGRESS = 0

        /**
         * 审核中
         */
        const val TASK_IN_AUDIT = 1

        /**
         * 已领取
         */
        const val TASK_IN_RECEIVED = 2

        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(TASK_IN_PROGRESS, TASK_IN_AUDIT, TASK_IN_RECEIVED)
        annotation class TaskStatus
    }
}
