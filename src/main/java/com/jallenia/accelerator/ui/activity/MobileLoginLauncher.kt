/*
 * Click action that ticks the agreement box, then opens LoginMobileActivity for a result with
 * request code 869.
 */
package com.jallenia.accelerator.ui.activity

import android.content.Intent

class MobileLoginLauncher(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.dataBinding.agreementCheckBox.isChecked = true
        activity.startActivityForResult(
            Intent(activity, LoginMobileActivity::class.java),
            869
        )
    }
}
