package com.jallenia.accelerator.ui.base

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jallenia.accelerator.ui.activity.LoginActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import unnamed.MessageHandler
import unnamed.ScopeRegistry
import unnamed.ToastRunnable
import unnamed.kBHxPoZ8X7

abstract class BaseActivity<DB : ViewDataBinding> : AppCompatActivity(), CoroutineScope {

    var lastClassName:String?= null
    var lastStartTime:Long = 0
    val handlerLazy = lazy { Handler(Looper.getMainLooper(),MessageHandler(this, 0)) }
    val mHandler: Handler
        get() = handlerLazy.value

    open fun handleMessage(msg: Message) {
    }

    companion object {
        const val defaultFlag: Int = 0
    }

    lateinit var mDataBinding: DB

    val scopeHolder = ScopeRegistry.create()

    override val coroutineContext: CoroutineContext
        get() = scopeHolder.context

    abstract fun getLayoutId():Int

    abstract fun initView()
    abstract fun initDataObserver()

    override fun getResources(): Resources {
        //还原字体大小
        val resource = super.getResources()
        val configuration = resource.configuration
        // Only scales above 1 are reset; smaller system font scales pass through unchanged.
        if (configuration.fontScale - 1 > 1e-5) {
            configuration.fontScale = 1.0f
            resource.updateConfiguration(configuration,resource.displayMetrics)
        }
        return resource
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this,getLayoutId())
        mDataBinding.lifecycleOwner = this
        initView()
        initDataObserver()
        // Registers only when regEvent is true and not already registered, so a second
        // registration is avoided.
        if (regEvent() && !kBHxPoZ8X7.r2cra().zTS0vQVAjM(this)) {
            kBHxPoZ8X7.r2cra().Hk(this)
        }

    }

    override fun onDestroy() {
        // Unregisters only what onCreate registered.
        if (regEvent() && kBHxPoZ8X7.r2cra().zTS0vQVAjM(this)) {
            kBHxPoZ8X7.r2cra().GaaWn3hX6F(this)
        }
        ScopeRegistry.release(this)
        // Drops pending posts such as queued toasts so none run after destroy.
        this.mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Only LoginActivity registers by default; subclasses may override.
     */
    open fun regEvent() = this is LoginActivity

    fun showToast(text:String) {
        this.mHandler.post(ToastRunnable(text,2))
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Skip a repeated start of the same target within 500 ms
        val value: String? = if (intent.component != null) intent.component!!.className else intent.action
        var handled = true
        if (value != null) {
            // Same target within 500 ms of the previous start is dropped; e.g. a start at 1000
            // blocks another at 1400 but not at 1501.
            handled = if (value == lastClassName && lastStartTime >= SystemClock.uptimeMillis() - 500.toLong()) {
                false
            } else {
                true
            }
            // Updated even when the start is dropped, so repeated taps keep extending the window.
            lastClassName = value
            lastStartTime = SystemClock.uptimeMillis()
        }
        // Intents with neither component nor action are never filtered.
        if (handled) super.startActivityForResult(intent,requestCode,options)
    }
}
