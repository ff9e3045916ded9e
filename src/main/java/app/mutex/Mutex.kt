package app.mutex

/**
 * [Mutex] 表示一种互斥锁，用于在协程中控制对共享资源的访问。
 *
 * [lock] 方法应与 [unlock] 成对调用。
 */
interface Mutex {

    /**
     * 锁定互斥锁。
     *
     * @param owner 该 [lock] 操作的可选所有者
     */
    suspend fun lock(owner: Any? = null)

    /**
     * 解锁互斥锁。
     *
     * @param owner 该 [unlock] 操作的可选所有者
     */
    fun unlock(owner: Any? = null)
}
