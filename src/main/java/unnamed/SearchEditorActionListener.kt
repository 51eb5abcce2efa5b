package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.jallenia.accelerator.ui.activity.SearchGameActivity

/** The keyboard's search action of the search box: runs the search as the search button does. */
class SearchEditorActionListener(private val activity: SearchGameActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false leaves other actions to the editor's default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        // Clicking the button keeps a single search path for keyboard and button.
        activity.dataBinding.tvStartSearch.performClick()
        return true
    }
}
