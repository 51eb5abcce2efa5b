/*
 * Shows a consent dialog for the service agreement and privacy policy, built from
 * dialog_agreement, that the user cannot cancel. onViewReady fills the title texts and starts a
 * coroutine on scope that appends a device id to the user line. It then inflates stubTwo only when
 * AppConfig.aliasCode renders as "003" and the stored "isBlack" value is "1", and stubOne
 * otherwise. Both layouts get two clickable spans that open WebViewActivity with the service or
 * privacy-policy URL. Agreement saves isAgreePolicy, invokes onAgreed once and dismisses, and
 * onDestroy cancels scope to end the polling.
 */
package com.jallenia.accelerator.dialog

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.jallenia.accelerator.view.weight.SmoothCheckBox
import com.jallenia.ad.util.MMKVUtil
import com.didichuxing.doraemonkit.util.ToastUtils
import com.hnjm.accelerator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfig
import unnamed.DeviceIds
import unnamed.setOnThrottledClickListener
import kotlin.system.exitProcess

class AgreementDialog : BaseDialog {
    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Runs at most once per dialog: both agreement paths set it to null right after invoking it,
     * so a repeated agreement event finds nothing to call.
     */
    var onAgreed : (()->Unit)? = null
    var isAgreed = false
    var activity: AppCompatActivity? = null
    /**
     * Main-dispatcher scope owned by this dialog; the id-polling coroutine is launched in it.
     */
    val scope = MainScope()

    /**
     * The no-argument constructor, which the system uses when it restores the dialog, leaves
     * activity null; onViewReady then takes the host activity.
     */
    constructor() : super(R.layout.dialog_agreement)
    constructor(mActivity: AppCompatActivity) : super(R.layout.dialog_agreement) {
        this.activity = mActivity
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops the polling coroutine at its next delay or
        // withContext, so it does not outlive the dialog.
        scope.cancel()
        super.onDestroy()
    }

    override fun onViewReady(view: View) {
        // A restored dialog has no activity yet, so it takes its host's.
        val activity = activity ?: (requireActivity() as AppCompatActivity).also { this.activity = it }
        // Back presses and outside taps cannot close it, so it ends only through the dismiss() or
        // exitProcess calls in the handlers below.
        setCancelable(false)
        val tvUsers = view.findViewById<TextView>(R.id.tv_users)

        val tvTips = view.findViewById<TextView>(R.id.tvTips)

        // agreement_dialog_title2 is a format string whose placeholder receives the app name.
        tvTips.text = String.format(getString(R.string.agreement_dialog_title2), getString(
            com.qq.e.R.string.app_name))

        val tvTips2 = view.findViewById<TextView>(R.id.tvTips2)
        tvTips2.text = String.format(getString(R.string.agreement_dialog_context9),
            getString(com.qq.e.R.string.app_name))
        // Poll for the device id once per second while the dialog is shown, then append it to the user line
        scope.launch(Dispatchers.IO) {
            var waitingForId = true
            while (waitingForId) {
                // A null or empty id means none is available yet, so the loop waits one second and
                // tries again.
                val id = DeviceIds.oaidSafe()
                if (!TextUtils.isEmpty(id)) {
                    withContext(Dispatchers.Main) {
                        // Appends to whatever tvUsers already shows, so a text "Users" becomes
                        // "Users(id)："; the view write has to run on Main.
                        tvUsers.text = StringBuffer(tvUsers.text).append("($id)："); }
                    waitingForId =false
                } else {
                    // Once the dialog is no longer shown the flag clears, but the loop still
                    // sleeps one more second before the while check ends it.
                    if (!isShown) {
                        waitingForId =false
                    }
                    delay(1000)
                }
            }
        }
        var bottomOne: View
        val stubOne = view.findViewById<ViewStub>(R.id.v_bottom_one)
        val stubTwo = view.findViewById<ViewStub>(R.id.v_bottom_two)

        // A null aliasCode is rendered as the text "null" by the template and never matches, so
        // such a build always gets the default layout.
        if ("${AppConfig.aliasCode}"=="003"){
            // This value is only logged; the check on the next line reads the store again.
            val isBlackAd = MMKVUtil.get("isBlack", "") as String
            Log.d("AdInitTag", "isBlackAd():$isBlackAd")
            if (MMKVUtil.get("isBlack", "") as String == "1") {
                // Only this branch inflates stubTwo, and the return at its end keeps stubOne from
                // also being inflated.
                bottomOne = stubTwo.inflate()
                val buAgreeIco = bottomOne.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
                val buAgree = bottomOne.findViewById<View>(com.jallenia.tools.R.id.buAgree)
                val but_agreement = bottomOne.findViewById<TextView>(R.id.but_agreement)
                val tvDisagree = bottomOne.findViewById<TextView>(R.id.tvDisagree)
                //处理文字
                //Process text
                val content = "http://agreements.example/service?appId=225&aliasCode=" + AppConfig.aliasCode
                // Both URLs carry AppConfig.aliasCode as the aliasCode query value; content goes
                // to the first span, policy to the second.
                val policy = "http://agreements.example/policy?appId=225&aliasCode=" + AppConfig.aliasCode

                val ss = SpannableStringBuilder(activity.getString(R.string.agreement_dialog_context4))
                // Covers characters 5 up to 11 of agreement_dialog_context4 and opens
                // WebViewActivity with the service URL under the "url" extra; the offsets must fit
                // within the string's length, or setSpan throws.
                ss.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val mIntent = Intent(context, WebViewActivity::class.java)
                        mIntent.putExtra("url", content)
                        context?.startActivity(mIntent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Uses the primary colour and removes the underline, so the link reads as
                        // coloured text.
                        ds.color = ContextCompat.getColor(this@AgreementDialog.activity!!, R.color.c_primary)
                        ds.isUnderlineText = false
                    }
                }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Without LinkMovementMethod the TextView would not pass taps on to the
                // ClickableSpans.
                but_agreement.movementMethod = LinkMovementMethod.getInstance()
                // Covers characters 12 up to 18 and opens the privacy-policy URL the same way.
                ss.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val mIntent = Intent(context, WebViewActivity::class.java)
                        mIntent.putExtra("url", policy)
                        context?.startActivity(mIntent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(this@AgreementDialog.activity!!, R.color.c_primary)
                    }
                }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                but_agreement.text = ss
                // In this layout the checkbox only restyles buAgree: a red background with white
                // text when checked and a grey look otherwise. Ticking it does not record
                // agreement.
                buAgreeIco.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                    override fun onCheckedChanged(isChecked: Boolean) {
                        // buAgree is looked up as a View and cast here, so the layout must give
                        // that id a TextView.
                        val tvAgree = buAgree as TextView
                        if (isChecked) {
                            tvAgree.background = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_license_red)
                            tvAgree.setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            tvAgree.background = AppCompatResources.getDrawable(requireContext(), R.drawable.shape_agreement_bg)
                            tvAgree.setTextColor(Color.parseColor("#999999"))
                        }
                    }

                    override fun onPreCheck() {
                    }
                })



                // Agreement needs the box ticked; otherwise a long toast asks for it and the
                // dialog stays open.
                buAgree.setOnThrottledClickListener {
                    if (buAgreeIco.isChecked()) {
                        MMKVUtil.save("isAgreePolicy", true)
                        onAgreed?.invoke()
                        onAgreed=null
                        dismiss()
                    } else {
                        ToastUtils.showLong(getText(R.string.agreement_dialog_context21))
                    }
                }
                // Declining here only closes the dialog, without saving anything or calling
                // onAgreed.
                tvDisagree.setOnClickListener{
                    dismiss()
                }
                return
            }
        }
        
        // Default layout, reached when either alias condition fails.
        bottomOne = stubOne.inflate()
        val but_agreement = bottomOne.findViewById<TextView>(R.id.but_agreement)
        val tvDisagree = bottomOne.findViewById<TextView>(R.id.tvDisagree)
        val buAgree = bottomOne.findViewById<View>(com.jallenia.tools.R.id.buAgree)
        val buAgreeIco = bottomOne.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
        //处理文字
        //Process text
        val content = "http://agreements.example/service?appId=225&aliasCode=" + AppConfig.aliasCode
        val policy = "http://agreements.example/policy?appId=225&aliasCode=" + AppConfig.aliasCode

        val ss = SpannableStringBuilder(activity.getString(R.string.agreement_dialog_context4))
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val mIntent = Intent(context, WebViewActivity::class.java)
                mIntent.putExtra("url", content)
                context?.startActivity(mIntent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@AgreementDialog.activity!!, R.color.c_primary)
                ds.isUnderlineText = false
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        but_agreement.movementMethod = LinkMovementMethod.getInstance()
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val mIntent = Intent(context, WebViewActivity::class.java)
                mIntent.putExtra("url", policy)
                context?.startActivity(mIntent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@AgreementDialog.activity!!, R.color.c_primary)
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        but_agreement.text = ss
        // In this layout the agreement hangs on onPreCheck, while onCheckedChanged does nothing.
        // Clicking buAgree below therefore toggles the box without agreeing.
        buAgreeIco.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(isChecked: Boolean) {
            }

            override fun onPreCheck() {
                // 保存用户点击同意隐私弹窗的状态
                MMKVUtil.save("isAgreePolicy", true)
                // 执行同意隐私政策后的回调
                onAgreed?.invoke()
                onAgreed=null
                // 执行后关闭当前弹窗
                dismiss()

            }
        })

        buAgree.setOnThrottledClickListener {
            //让开关可以操作自定义状态的切换
            val checked = !buAgreeIco.isChecked()
            buAgreeIco.isAnimating = false
            buAgreeIco.isCheckedState = checked
            buAgreeIco.progress = 0f
            if (checked) {
                buAgreeIco.startCheckAnimation()
            } else {
                buAgreeIco.startUncheckAnimation()
            }
            buAgreeIco.onCheckedChangeListener?.onCheckedChanged(buAgreeIco.isCheckedState)
        }
        tvDisagree.setOnClickListener{
            // Declining in the default layout ends the whole process with status 0, not just the
            // dialog.
            exitProcess(0)
        }
    }


}
