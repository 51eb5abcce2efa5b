package unnamed

object CountThreadElements : Function2<Any?, Rj.r2cra, Any?> {
	override fun invoke(count: Any?, element: Rj.r2cra): Any? {
		if (element is PtyWp<*>) {
			
			// Count runs 0, then the element itself, then 2, 3 and so on.
			val current = count as? Int ?: 1
			return if (current == 0) element
			else current + 1
		}
		return count
	}
}
