package unnamed

import com.jallenia.accelerator.db.GameBean

/**
 * Adapts a code-only callback (the speed button's) to an adapter's gameClickListener, sending the
 * fixed game with every click.
 */
class AdapterClickForwarder(
    val gameClickListener: (Int, GameBean) -> Unit,
    val payload: GameBean
) : Function1<Int, Unit> {

    override fun invoke(state: Int) {
        gameClickListener.invoke(state, payload)
    }
}
