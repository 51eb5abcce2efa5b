package unnamed

object ServiceLocator {

    val sharedContext = AppScopeHolder

    @JvmStatic
    val dispatcher: SharedDispatcher

    init {
        // reading the setting makes sure DispatcherSettings is initialized first
        val settingsValue = DispatcherSettings.value
        dispatcher = SharedDispatcher
    }
}
