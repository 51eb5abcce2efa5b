package unnamed

import com.jallenia.accelerator.adapter.HomeTypeAllAdapter

/**
 * Adapts a position-only callback to gameClickListener, sending the fixed payload with every
 * click.
 */
class AdapterClickForwarder(
    val adapter: HomeTypeAllAdapter,
    val payload: Any?
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        adapter.gameClickListener.invoke(p1, payload)
    }
}
