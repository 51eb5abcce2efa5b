package unnamed

object FindThreadElement : Function2<PtyWp<*>?, Rj.r2cra, PtyWp<*>?> {
		override fun invoke(
				found: PtyWp<*>?,
				element: Rj.r2cra): PtyWp<*>? {
			// Once found, later elements are ignored, so the first match wins.
			found?.let {
				return it
			}?: let {
				if (element is PtyWp<*>) {
					return element
				}
				return null
			}
		}
	}
