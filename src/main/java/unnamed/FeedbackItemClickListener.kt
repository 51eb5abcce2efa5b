/*
 * A tap opens the tapped article's url in WebViewActivity, started from the given activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.accelerator.bean.FeedbackBean
import com.jallenia.accelerator.ui.base.WebViewActivity

/**
 * A tap on an article of the list: opens its page in WebViewActivity.
 */
class FeedbackItemClickListener(private val activity: Activity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read by its position in the adapter; the cast throws a ClassCastException if
        // the item there is not a FeedbackBean.
        val item = adapter.getItem(position) as FeedbackBean
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", item.url))
    }
}
