package unnamed

object ThreadContextUpdater : Function2<FLtegCTbpH, Rj.r2cra, FLtegCTbpH> {
	override fun invoke(state: FLtegCTbpH, element: Rj.r2cra): FLtegCTbpH {
		
		// Other elements are skipped; the old value and element share slot JfHMB.
		if (element is PtyWp<*>) {
			val e = element as PtyWp<Any?>
			val oldValue = e.shU4023bb(state.sbJCthk)
			val index = state.JfHMB
			state.r2cra[index] = oldValue
			state.JfHMB = index + 1
			state.HpNkCTSaP[index] = e
		}
		
		return state
	}
}
