/*
 * Channel-backed flow whose producer is the stored suspend block, run with a MutableListView
 * receiver.
 */
package unnamed

/**
	 * 通道 Flow - BlockFlow(代码块 Flow) 生成一个新的数据流
	 */
	internal open class BlockChannelFlow<T>(
		private val block: (suspend MutableListView<T>.() -> Unit),
		context: CoroutineContext,
		capacity: Int,
		onBufferOverflow: BufferPolicy
	) : ChannelFlowBase<T>(context, capacity, onBufferOverflow) {
		
		override fun toString(): String = "block[$block] -> ${super.toString()}"
	}
