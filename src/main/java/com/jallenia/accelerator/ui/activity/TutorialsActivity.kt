/*
 * Shows a list of articles of type "2" in a RecyclerView. Articles are loaded through the
 * loadArticles extension on appType, once on Dispatchers.IO when the view is set up and again on
 * every item click. Success callbacks post a message to toastMessage and the list to feedbackList;
 * errors post a prefixed message. Observers tied to the activity's lifecycle show non-empty toasts
 * and replace the adapter's contents, so the UI changes only through these two LiveData fields.
 */
package com.jallenia.accelerator.ui.activity

import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.accelerator.adapter.FeedbackListAdapter
import com.jallenia.accelerator.bean.FeedbackBean
import com.jallenia.accelerator.databinding.ActivityTutorialsBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.hnjm.accelerator.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.loadArticles
import unnamed.dp
import unnamed.getDimensionPixelSizeByName
import unnamed.setOnThrottledClickListener

class TutorialsActivity : BaseActivity<ActivityTutorialsBinding>() {
    /**
     * Looked up once, on first use in initView, from the system resources' status_bar_height
     * dimen.
     */
    private val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height",
            "dimen",
            "android"
        )
    }

    /** The article type of the tutorials in game/article. */
    private val appType = "2"
    private var feedbackAdapter: FeedbackListAdapter? = null
    val toastMessage = MutableLiveData<String>()
    val feedbackList = MutableLiveData<List<FeedbackBean>>()

    override fun getLayoutId(): Int {
        return R.layout.activity_tutorials
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        // layoutParams is reassigned only when the height differs, which avoids an extra layout
        // request.
        if (getDataBinding().searchTopView.layoutParams.height != statusBarHeight) {
            getDataBinding().searchTopView.layoutParams =
                getDataBinding().searchTopView.layoutParams.apply {
                    height = statusBarHeight
                }
        }
        getDataBinding().backImage.setOnThrottledClickListener {
            onBackPressed()
        }

        // The null check keeps an existing adapter if initView runs again.
        if (feedbackAdapter == null) {
            feedbackAdapter = FeedbackListAdapter()
        }
        getDataBinding().feedbackRecycler.layoutManager = LinearLayoutManager(this)

        //recyclerView设置分割线
        getDataBinding().feedbackRecycler.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(10.dp)
                .color(Color.TRANSPARENT)
                .build()
        )

        // 设置 adapter
        getDataBinding().feedbackRecycler.adapter = feedbackAdapter
        // A click on any item reloads the whole list; the clicked position is not passed to the
        // loader.
        feedbackAdapter?.let { adapter ->
            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->

                //刷新当前数据
                appType.loadArticles(this, { status, msg ->
                    toastMessage.postValue(msg)
                    // postValue can be called from any thread, and LiveData hands the value to
                    // observers on the main thread.
                    feedbackList.postValue(status)
                }, { errorMsg ->
                    toastMessage.postValue("错误:$errorMsg")
                })

            }
        }

        //观察toast
        toastMessage.observe(this) {
            // TextUtils.isEmpty treats both null and "" as empty, so neither shows a toast.
            if (!TextUtils.isEmpty(it)) {
                showToast(it)
            }
        }

        //观察列表
        feedbackList.observe(this) {
            // setList replaces the whole list rather than appending to it.
            feedbackAdapter?.setList(it)
        }


        // Initial load when the screen opens; its results reach the UI through the same two
        // LiveData fields as the click reloads.
        launch(Dispatchers.IO) {
            appType.loadArticles(this@TutorialsActivity, { status, msg ->
                toastMessage.postValue(msg)
                feedbackList.postValue(status)
            }, { errorMsg ->
                toastMessage.postValue("错误:$errorMsg")
            })
        }
    }
}
