package unnamed

import android.view.View
import com.allen.library.shape.ShapeTextView
import com.jallenia.accelerator.adapter.ComingSoonAdapter
import com.jallenia.accelerator.bean.ComingSoonBean
import com.jallenia.ad.util.MMKVUtil

/** The follow button of a coming-soon row: flips the followed flag kept under the game's name and repaints the button. */
class ConcernClickListener(
    private val bean: ComingSoonBean,
    private val adapter: ComingSoonAdapter,
    private val view: ShapeTextView
) : (View) -> Unit {
    override fun invoke(v: View) {
        // The flag is keyed by the game's name, so games sharing a name share it. An unset key
        // reads as not followed.
        val isConcerned = !(MMKVUtil.get(bean.name.toString(), false) as Boolean)
        MMKVUtil.save(bean.name.toString(), isConcerned)
        // Only this button is repainted.
        ComingSoonAdapter.setConcernState(isConcerned, view)
    }
}
