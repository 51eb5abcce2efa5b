package unnamed

/** A game category of the game_category table as a tab of the home lists; selected marks the chosen tab. */
data class Category(val id: Int, val name: String, var selected: Boolean = false)
