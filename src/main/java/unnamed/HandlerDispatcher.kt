/*
 * Sends each coroutine block to the handler held by DispatcherDefaults, passing
 * MainDispatchers.mainDispatcher with every post.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

object HandlerDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        DispatcherDefaults.handlerHolder.handler.post(block, MainDispatchers.mainDispatcher, false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // Differs from dispatch only in passing true as the third post argument.
        DispatcherDefaults.handlerHolder.handler.post(block, MainDispatchers.mainDispatcher, true)
    }
}
