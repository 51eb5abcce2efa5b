/*
 * When invoked, ticks the agreement checkbox and then calls checkEnvAvailable and getLoginToken on
 * authHelper; if authHelper is null, only the checkbox changes.
 */
package com.jallenia.accelerator.ui.activity

class LoginAuthBlock(private val activity: LoginActivity) : Function0<Unit> {
    override fun invoke() {
        activity.dataBinding.agreementCheckBox.isChecked = true
        activity.authHelper?.checkEnvAvailable(2)
        activity.authHelper?.getLoginToken(activity.baseContext, 5000)

    }
}
