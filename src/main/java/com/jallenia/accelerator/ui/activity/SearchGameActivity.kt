/*
 * Runs the game search screen: typed text is debounced through handler message 1, and the button
 * then shows the clear icon or resets the screen to the search history. Tapping the search button
 * saves a non-empty keyword as a log entry, cancels the previous search job and starts a new one
 * through GameListLoader. Two LiveData fields drive the views: searchResults fills the result list
 * and the empty layout, and searchLogs fills the history tags. An app-data event repeats the
 * current search, and the hot list is reloaded on every resume.
 */
package com.jallenia.accelerator.ui.activity

import android.content.Context
import android.content.res.Resources
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.accelerator.adapter.SearchGameAdapter
import com.jallenia.accelerator.databinding.ActivitySearchGameBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.db.SearchLogBean
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.ad.SQAdBridge
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.hnjm.accelerator.R
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.GameListLoader
import unnamed.SearchEditorActionListener
import unnamed.SpeedUtils
import unnamed.deleteSearchLogs
import unnamed.dp
import unnamed.getDimensionPixelSizeByName
import unnamed.loadSearchResultsAsync
import unnamed.setOnThrottledClickListener
import unnamed.HotGameListHandler
import unnamed.saveSearchLog

class SearchGameActivity : BaseActivity<ActivitySearchGameBinding>() {

    var adapter: SearchGameAdapter? = null
    var hotGameAdapter: SearchGameAdapter? = null
    val adBridge by lazy { SQAdBridge(this) }
    /**
     * Looked up from the system resources by name and cached by lazy, so the lookup happens once,
     * on first use.
     */
    private val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    /**
     * Filled through postValue, so the loader callback may deliver from any thread.
     */
    private val searchLogs = MutableLiveData<List<SearchLogBean>>()
    val searchResults = MutableLiveData<List<GameBean>>()
 /**
  * Held so that each new search cancels the job started before it.
  */
 var searchJob: Job?=null
    override fun initView() {
        //顶部留出状态栏的高度
        if (dataBinding.llSearchTop.paddingTop == 0)
            dataBinding.llSearchTop.setPadding(dataBinding.llSearchTop.paddingLeft, statusBarHeight + 10.dp,
                dataBinding.llSearchTop.paddingRight, 10.dp)
        dataBinding.ivBack.setOnThrottledClickListener { onBackPressed() }
        // Clearing the text also fires onTextChanged with length 0, so the same reset to history
        // runs again 200 ms later through handleMessage.
        dataBinding.ivEditClose.setOnThrottledClickListener {
            dataBinding.edSearch.editableText.clear()
            adapter?.setList(ArrayList())
            dataBinding.llSearchNull.visibility = View.GONE
            loadSearchLogs()
        }
        dataBinding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each change drops any pending message 1 and posts a new one carrying the length in
            // arg1, so only the last change within 200 ms is handled. Typing "abc" quickly yields
            // a single message with arg1 = 3.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                mHandler.also {
                    it.removeMessages(1)
                    it.sendMessageDelayed(it.obtainMessage(1, length, 0), 200)
                }
            }
        })
        dataBinding.edSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        // The adapter is built only once, and its item clicks open the game through SpeedUtils
        // with the shared ad bridge.
        if (adapter == null)
            adapter = SearchGameAdapter { position, item ->
                SpeedUtils.openWithAd(this, adBridge, position, item)
            }
        dataBinding.recyclerListSearch.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerListSearch.adapter = adapter
        dataBinding.recyclerListSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any non-idle state, dragging or settling, hides the keyboard. A failure is
                // printed instead of crashing the scroll.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    dataBinding.edSearch.apply {
                        try {
                            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                                windowToken, 0
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
        // The logs are reloaded after deletion so the tag list and its visibility follow the new
        // contents.
        dataBinding.ivDeleteLog.setOnThrottledClickListener {
            deleteSearchLogs()
            loadSearchLogs()
        }
        // Switches from the hot list to the result list before the search starts, whatever the
        // keyword.
        dataBinding.tvStartSearch.setOnThrottledClickListener {
            findViewById<RecyclerView>(R.id.recycler_list_hot).visibility = View.GONE
            dataBinding.recyclerListSearch.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_search_current).text = "搜索结果"
            val keyword = dataBinding.edSearch.text.toString()
            // 检查关键词是否有效
            if (!TextUtils.isEmpty(keyword)) {
                val timestamp = System.currentTimeMillis()
                val searchLogBean = SearchLogBean(
                    null, timestamp,
                    keyword
                )
                // 异步保存日志

                saveSearchLog(searchLogBean)
            }
            searchJob?.cancel()
           searchJob= GameListLoader.searchGames(keyword, SearchGameResultBlock(this))
        }
        // Results may be empty; the empty layout is shown only in that case, and the search history
        // is hidden either way.
        searchResults.observe(this) {
            adapter?.setList(it)
            dataBinding.llLogView.visibility = View.GONE
            dataBinding.llSearchNull.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // The search history shows its words as tags, and is hidden while it is empty.
        searchLogs.observe(this) {
            dataBinding.llLogView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            findViewById<TagFlowLayout>(R.id.flowLayout).setAdapter(object : TagAdapter<SearchLogBean>(it) {
                override fun getView(parent: FlowLayout, position: Int, t: SearchLogBean): View =
                    layoutInflater.inflate(R.layout.item_tag_search, parent, false).apply {
                        findViewById<TextView>(R.id.tv_item_tag_search).text = t.body
                    }
            })
        }
        loadSearchLogs()
    }

    private fun loadSearchLogs() {
        // The callback result is posted, not set, so the observer in initView receives it on the
        // main thread.
        loadSearchResultsAsync(10) { searchLogs.postValue(it) }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: AppChangedDataEvent) {
        // Only a non-empty field triggers a repeat. The click runs the full search path, so the
        // keyword is logged again.
        if (!TextUtils.isEmpty(dataBinding.edSearch.text.toString()))
            dataBinding.tvStartSearch.performClick()
    }

    override fun regEvent(): Boolean = true
    override fun getLayoutId(): Int = R.layout.activity_search_game
    /**
     * Message 1 comes only from the text watcher. A positive length shows the clear icon. Length 0
     * hides it with INVISIBLE, which keeps its layout space, empties the results and brings back
     * the history.
     */
    override fun handleMessage(message: Message) {
        if (message.what == 1) {
            if (message.arg1 > 0) {
                dataBinding.ivEditClose.visibility = View.VISIBLE
            } else {
                dataBinding.ivEditClose.visibility = View.INVISIBLE
                adapter?.setList(ArrayList())
                dataBinding.llSearchNull.visibility = View.GONE
                loadSearchLogs()

            }

        }
    }
    override fun onResume() {
        super.onResume()
        // The hot games, with their speed state, are loaded again on every resume, not only on
        // first creation.
        GameListLoader.loadGameList(1, HotGameListHandler(this))
    }

   override fun initDataObserver() {
   }


}
