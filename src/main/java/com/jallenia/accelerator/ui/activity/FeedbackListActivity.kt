/*
 * Shows a RecyclerView of FeedbackBean items and opens FeedbackActivity for a new entry. initView
 * sizes the top spacer to the status bar and wires throttled back and feedback buttons. It sets up
 * the list with a FeedbackListAdapter, then observes toastMessage and feedbackList before starting
 * postProblemListCoroutine on the IO dispatcher with this activity. The two public LiveData fields
 * are the path by which messages and items reach the screen.
 */
package com.jallenia.accelerator.ui.activity

import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.accelerator.adapter.FeedbackListAdapter
import com.jallenia.accelerator.bean.FeedbackBean
import com.jallenia.accelerator.databinding.ActivityListFeedbackBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.hnjm.accelerator.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FeedbackItemClickListener
import unnamed.dp
import unnamed.getDimensionPixelSizeByName
import unnamed.postProblemListCoroutine
import unnamed.setOnThrottledClickListener

class FeedbackListActivity : BaseActivity<ActivityListFeedbackBinding>() {
    /**
     * Reads the platform status bar height once per activity.
     */
    private object StatusBarHeightProvider : () -> Int {
        override fun invoke(): Int =
            Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    private val statusBarHeight by lazy(StatusBarHeightProvider)

    /**
     * Created only if still null, so a second initView keeps the same adapter instance.
     */
    private var adapter: FeedbackListAdapter? = null

    val toastMessage = MutableLiveData<String>()

    val feedbackList = MutableLiveData<List<FeedbackBean>>()

    override fun getLayoutId(): Int = R.layout.activity_list_feedback



    override fun initView() {
        val statusBarView = dataBinding.searchTopView
        val params = statusBarView.layoutParams
        if (params.height != statusBarHeight) {
            params.height = statusBarHeight
            dataBinding.searchTopView.layoutParams = params
        }

        dataBinding.backImage.setOnThrottledClickListener {
            onBackPressed()
        }
        dataBinding.feedbackButton.setOnThrottledClickListener {
            startActivity(Intent(this@FeedbackListActivity, FeedbackActivity::class.java))
        }
        if (adapter == null) {
            adapter = FeedbackListAdapter()
        }
        dataBinding.feedbackList.layoutManager = LinearLayoutManager(this)
        // Rows are spaced by 10.dp with color 0, which as an ARGB int is fully transparent, so
        // rows are separated by gaps rather than visible lines.
        dataBinding.feedbackList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(
                this@FeedbackListActivity
            )
                .size(10.dp)
                .color(0)
                .build()
        )
        dataBinding.feedbackList.adapter = adapter
        adapter?.setOnItemClickListener(FeedbackItemClickListener(this))
        // Both observers are tied to this activity's lifecycle, and null or empty messages are
        // dropped here.
        toastMessage.observe(this) { msg ->
            if (TextUtils.isEmpty(msg)) return@observe
            showToast(msg)
        }
        feedbackList.observe(this) { list ->
            adapter?.setList(list)
        }

        // Launched last, after the observers exist, and off the main thread. The activity itself
        // is passed in, and its public toastMessage and feedbackList are what the observers above
        // watch.
        launch(Dispatchers.IO) { postProblemListCoroutine(this@FeedbackListActivity) }
    }

    override fun initDataObserver() {}

    companion object {
        const val requestCode = 0
    }
}
