/*
 * Fragment for a network-tips screen with a fixed title, a must-learn entry, an ad slot, six tool
 * tiles and six common-question items. Each tile or item opens an activity or an in-app web page.
 * newInstance packs optional layout ids and a dark flag into the fragment's arguments. initView
 * must run after the view exists, because every lookup goes through requireView.
 */
package com.jallenia.tools.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.jallenia.tools.R
import com.jallenia.tools.Tools
import com.jallenia.tools.activity.InternetSpeedKnowledgeActivity
import com.jallenia.tools.activity.IpActivity
import com.jallenia.tools.activity.PingRoundnessLibActivity
import com.jallenia.tools.activity.TestSpeedLibActivity
import com.jallenia.tools.activity.WebViewLibActivity
import com.jallenia.tools.base.BaseFragment
import com.jallenia.tools.base.BaseViewModel
import com.jallenia.tools.model.CheckEnum
import com.jallenia.tools.model.TestSpeedEnum
import com.jallenia.tools.util.clickDelay
import com.gyf.immersionbar.ImmersionBar

class ShakeFragment : BaseFragment<BaseViewModel<*>>() {


    companion object {
        /**
         * Bundle key for keyLayout. The layoutResID and isDark keys are written as literal strings
         * in newInstance.
         */
        private const val KEY_PING_LAYOUT = "key_layout"

        @JvmStatic
        fun newInstance(
            @LayoutRes layoutResID: Int? = null,
            isDark: Boolean = false,
            @LayoutRes keyLayout: Int? = null
        ): ShakeFragment {

            val fragment = ShakeFragment()
            val bundle = Bundle()

            // A null layout id leaves its key absent from the bundle instead of storing zero.
            // isDark is stored every time, false by default.
            layoutResID?.let {
                bundle.putInt("layoutResID", it)
            }

            keyLayout?.let {
                bundle.putInt(KEY_PING_LAYOUT, keyLayout)
            }

            bundle.putBoolean("isDark", isDark)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Returns this layout whatever layoutResID was passed to newInstance.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_class
    }

    override fun initDataObserver() {
    }

    /**
     * Sets the status-bar font from getDarkFront, replaces the title text, then wires the clicks.
     */
    override fun initView() {

        //状态栏
        ImmersionBar.with(this).statusBarDarkFont(getDarkFront()).init()

        requireView().findViewById<TextView>(R.id.tv_title).text ="网速课堂"

        initClickEvent()
    }


    private fun initClickEvent() {

        //线网络必学
        adStartFeed(requireView().findViewById<ViewGroup>(R.id.fl_ad_must))
        // The knowledge entry and the question items use clickDelay, while the six tool tiles use
        // plain setOnClickListener.
        requireView().findViewById<View>(R.id.fl_net_must).clickDelay {
            startActivity(Intent(requireContext(), InternetSpeedKnowledgeActivity::class.java))
        }

        requireView().findViewById<View>(R.id.iv_back).visibility = View.GONE

        //网络工具
        requireView().findViewById<View>(R.id.tool_must_1).setOnClickListener { toPingRoundness() }
        requireView().findViewById<View>(R.id.tool_must_2).setOnClickListener { toIpInfo() }
        requireView().findViewById<View>(R.id.tool_must_3).setOnClickListener { toTicket() }
        requireView().findViewById<View>(R.id.tool_must_4).setOnClickListener { toSearchFastest() }
        requireView().findViewById<View>(R.id.tool_must_5).setOnClickListener { toSecondNews() }
        requireView().findViewById<View>(R.id.tool_must_6).setOnClickListener { toClass() }

        //常见网络问题
        requireView().findViewById<View>(R.id.question_must_1).clickDelay { toH5("issueBroad") }
        requireView().findViewById<View>(R.id.question_must_2).clickDelay { toH5("issueVelocity") }
        requireView().findViewById<View>(R.id.question_must_3).clickDelay { toH5("issueSurf") }
        requireView().findViewById<View>(R.id.question_must_4).clickDelay { toH5("issueWIFI") }
        requireView().findViewById<View>(R.id.question_must_5).clickDelay { toH5("issueRoute") }
        requireView().findViewById<View>(R.id.question_must_6).clickDelay { toH5("issueSpeed") }

    }
    /**
     * 常见网络问题Item的跳转
     */
    private fun toH5(suffix: String) {
        // The URL carries the project id, the app client and the suffix. For example,
        // toH5("issueWIFI") ends the query with type=issueWIFI. The third argument is passed as
        // true.
        WebViewLibActivity.startActivity(
            requireContext(),
            "https://common-h5.example/networkNews?projectId=${Tools.getProjectId()}&appClient=${Tools.getAppClient()}&type=$suffix",
            true
        )
    }

    private fun toPingRoundness() {
        // Opens the ping screen with null as its second argument.
        PingRoundnessLibActivity.startActivity(requireContext(), null)

    }

    private fun toIpInfo() {
        // Opens the IP screen with CheckEnum.PHONE.
        IpActivity.startActivity(requireContext(), CheckEnum.PHONE, null)
    }

    private fun toTicket() {
        // Four tiles share TestSpeedLibActivity and differ only in the TestSpeedEnum value: TICKET
        // here, then SEARCH, SECOND_NEWS and CLASS. Each passes from = 1.
        TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.TICKET, null, from = 1)
    }

    private fun toSearchFastest() {
        TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.SEARCH, null, from = 1)
    }

    private fun toSecondNews() {
        TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.SECOND_NEWS, null, from = 1)
    }

    /**
     * 课程
     */
    private fun toClass() {
        TestSpeedLibActivity.startActivity(requireContext(), TestSpeedEnum.CLASS, null, from = 1)
    }
}
