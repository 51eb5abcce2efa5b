package unnamed

/**
 * 协程作用域
 * CoroutineScope - 此接口自身并不做任何注意，它实际作用就是携带 coroutineContext
 */
interface CoroutineScope {
	
	/**
	 * 协程上下文
	 */
	val coroutineContext: CoroutineContext
	
}
