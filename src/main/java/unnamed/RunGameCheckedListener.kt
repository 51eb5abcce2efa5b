package unnamed

import android.widget.CompoundButton
import com.jallenia.ad.util.MMKVUtil

/**
 * The settings switch "start the game after speeding up": stores its state under IS_RUN_GAME.
 */
class RunGameCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Saved on each toggle, so the store follows the switch's latest state.
        MMKVUtil.save("IS_RUN_GAME", isChecked)
    }
}
