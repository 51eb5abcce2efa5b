package unnamed

/**
 * Whether a screen waits to be closed in place of the account change being broadcast.
 */
class StateManager private constructor() {
    @JvmField
    var enabled = false

    companion object {
        val instance by lazy { StateManager() }
    }
}
