/*
 * Unlocks the stored mutex for its stored owner, ignoring the cause.
 */
package app.mutex

internal class UnlockOnCancel(
        private val mutex: MutexImpl,
        private val owner: Any?
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        mutex.unlock(owner)
    }
}
