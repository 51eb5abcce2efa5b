package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * 通道视图：既是 CoroutineScope，
 * 又是供外部发送元素的 SendChannel。
 * */
interface MutableListView<E> : CoroutineScope, SendChannel<E>
