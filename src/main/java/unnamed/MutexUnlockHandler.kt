/*
 * Unlocks the mutex whatever the cause, null included; kotlinx throws when it is not locked, so
 * pair each call with one lock.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * 被调用时释放 [mutex] 锁（不指定 owner）
 *
 */
class MutexUnlockHandler(private val mutex: Mutex) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        mutex.unlock()
    }
}
