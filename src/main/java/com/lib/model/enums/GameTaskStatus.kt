/*
 * Lint-checked Int codes for a game task's state, such as start task, activate, open, download,
 * downloading, uninstall first and cannot play. Values run contiguously from 0 (unknown) to 7, and
 * lint flags any Int outside them.
 */
package com.lib.model.enums

import androidx.annotation.IntDef

/*
 * 描述：游戏任务状态：0未知，1,开始任务，2激活，3打开,4下载5下载中6请先卸载7无法玩
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(GameTaskStatus.UNKNOWN,
        GameTaskStatus.START_TASK,
        GameTaskStatus.ACTIVATE_NOW,
        GameTaskStatus.OPEN_GAME,
        GameTaskStatus.DOWNLOAD_NOW,
        GameTaskStatus.DOWNLOADING,
        GameTaskStatus.UNINSTALL_FIRST,
        GameTaskStatus.CANNOT_PLAY)
annotation class GameTaskStatus {
        companion object {
                const val UNKNOWN = 0
                const val START_TASK = 1
                const val ACTIVATE_NOW = 2
                const val OPEN_GAME = 3
                const val DOWNLOAD_NOW = 4
                const val DOWNLOADING = 5
                const val UNINSTALL_FIRST = 6
                const val CANNOT_PLAY = 7
        }
}
