package unnamed

import com.jallenia.accelerator.ui.main.MainActivity

/** Runs the main screen's privacy step once the policy is agreed there. */
class AgreePolicyCallback(private val onAgree: () -> Unit, private val activity: MainActivity) : () -> Unit {
    /**
     * Each call runs onAgree again; nothing here prevents a second run.
     */
    override fun invoke() {
        onAgree()
    }
}
