package unnamed

interface Channel<E> : SendChannel<E>, ReceiveChannel<E> {

    companion object Factory {
        // Default buffer size, overridable through a system property
        val defaultBuffer =
            KotlinUtils.getSystemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646).toInt()
    }
}
