package unnamed

/** The ad configuration of this build: the channel its ads and launch events are counted under. */
data class AdConfig(val channel: String)
