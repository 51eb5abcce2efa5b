/*
 * Base for data-bound activities: onCreate inflates the getLayoutId layout into a binding, runs
 * initView and then initDataObserver, and registers with EventBus when regEvent is true. The
 * activity is its own coroutine scope backed by a MainScope, and it owns a lazily built
 * main-looper Handler used by showToast. onDestroy undoes all three: it unregisters the event bus,
 * cancels the scope and clears the handler's queue. Repeated starts of the same target are
 * debounced.
 */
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
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.DeferredActionRunnable
import unnamed.MessageHandler
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<DB : ViewDataBinding> : AppCompatActivity(), CoroutineScope {

    var lastClassName:String?= null
    var lastStartTime:Long = 0
    /**
     * Built on first access, with a MessageHandler bound to this activity as the handler's
     * callback.
     */
    val handlerLazy = lazy { Handler(Looper.getMainLooper(),MessageHandler(this, 0)) }
    val mHandler: Handler
        @JvmName("mHandler") get() = handlerLazy.value
    fun getMHandler(): Handler = mHandler

    open fun handleMessage(msg: Message) {
    }

    companion object {
        const val defaultFlag: Int = 0
    }

    /**
     * Assigned in onCreate; reading it, or dataBinding, before then throws.
     */
    lateinit var mDataBinding: DB
    val dataBinding: DB
        @JvmName("dataBinding") get() = mDataBinding
    fun getDataBinding(): DB = mDataBinding

    val scopeHolder = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scopeHolder.coroutineContext

    abstract fun getLayoutId():Int

    abstract fun initView()
    abstract fun initDataObserver()

    override fun getResources(): Resources {
        //还原字体大小
        val resource = super.getResources()
        val configuration = resource.configuration
        // Only scales above 1 are reset, so a user scale of 1.3 becomes 1.0 while 0.85 is kept;
        // the tolerance ignores float noise right at 1.0.
        if (configuration.fontScale - 1 > 1e-5) {
            configuration.fontScale = 1.0f
            resource.updateConfiguration(configuration,resource.displayMetrics)
        }
        return resource
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView and initDataObserver run after this line, so they can use the binding.
        mDataBinding = DataBindingUtil.setContentView(this,getLayoutId())
        mDataBinding.lifecycleOwner = this
        initView()
        initDataObserver()
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onDestroy() {
        // Checking isRegistered first avoids unregistering an activity that never registered.
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Coroutines launched through this activity and pending handler posts, such as queued
        // toasts, are dropped so none of them run after destruction.
        scopeHolder.cancel()
        this.mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Only LoginActivity subscribes to events unless a subclass overrides this.
     */
    open fun regEvent() = this is LoginActivity

    fun showToast(text:String) {
        // Posting to the main-looper handler lets showToast be called from any thread.
        this.mHandler.post(DeferredActionRunnable(text,2))
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Skip a repeated start of the same target within 500 ms
        val target: String? = if (intent.component != null) intent.component!!.className else intent.action
        var handled = true
        if (target != null) {
            // Example: a second start of the same class 300 ms after the first is dropped, while
            // one at 600 ms goes through.
            handled = if (target == lastClassName && lastStartTime >= SystemClock.uptimeMillis() - 500L) {
                false
            } else {
                true
            }
            // The timestamp is refreshed even when the start is dropped, so rapid repeated taps
            // keep extending the window.
            lastClassName = target
            lastStartTime = SystemClock.uptimeMillis()
        }
        if (handled) super.startActivityForResult(intent,requestCode,options)
    }
}
