/*
 * Base for data-bound fragments: onCreateView inflates the getLayoutId layout into a binding, then
 * onViewCreated runs initView, initDataObserver and EventBus registration when regEvent is true.
 * The fragment is its own coroutine scope on a MainScope, which onDestroy cancels after
 * unregistering events. lazyLoadData runs on the first onResume.
 */
package com.jallenia.accelerator.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.jallenia.accelerator.ui.fragment.HomeAllFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.ScreenActionRunnable
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<DB : ViewDataBinding> : Fragment(), CoroutineScope {
    companion object {
        const val defaultValue = 0
    }

    lateinit var dataBinding: DB
    var lazyLoadPending = true

    fun showToast(s: String) {
        // requireActivity throws when the fragment is detached, so attachment and a non-finishing
        // activity are checked first.
        if (context != null && activity != null && !requireActivity().isFinishing) {
            requireActivity().runOnUiThread(ScreenActionRunnable(s,6))
        }
    }

    abstract fun getLayoutId():Int

    abstract fun initView()
    abstract fun initDataObserver()

    open fun lazyLoadData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Bound observers follow the fragment's lifecycle, which can outlast its view.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onDestroy() {
        // Pairs with the registration in onViewCreated under the same regEvent result.
        if (regEvent()) {
            EventBus.getDefault().unregister(this)
        }
        // Stops coroutines launched through this fragment.
        scopeHolder.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // lazyLoadPending is true only until the first resume, so lazyLoadData runs once per
        // instance.
        if (this.lazyLoadPending) {
            this.lazyLoadPending = false
            this.lazyLoadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initDataObserver()
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Only HomeAllFragment subscribes to events unless a subclass overrides this.
     */
    open fun regEvent() = this is HomeAllFragment

    override val coroutineContext: CoroutineContext
        get() = scopeHolder.coroutineContext

    /**
     * Created when the fragment is constructed, so coroutineContext is usable before the view
     * exists.
     */
    val scopeHolder = MainScope()

}
