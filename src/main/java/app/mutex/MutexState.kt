/*
 * Shared mutex state markers; the two tokens wrap the locked and unlocked markers with no owner.
 */
package app.mutex

import t9.s_2

/**
 * 互斥锁状态使用的内部标记。
 */
internal object MutexState {
    val unlockFail = s_2("UNLOCK_FAIL")

    val locked = s_2("LOCKED")

    val unlocked = s_2("UNLOCKED")

    /**
     * 锁定状态的内部表示，没有关联所有者
     */
    val lockedToken = Empty(locked)

    /**
     * 未锁定状态的内部表示，没有关联所有者
     */
    val unlockedToken = Empty(unlocked)
}
