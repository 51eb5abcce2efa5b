/*
 * Builds a screen that fills in device facts, shows a feed ad and wires tappable entries to two
 * kinds of navigation. Six rows open a web page chosen by a type string, and four others first
 * play a reward video and open a native activity only when it closes. initView runs the setup
 * steps in a fixed order. Each step looks its views up through requireView(), so none can run
 * before the fragment's view exists.
 */
package com.jallenia.tools.fragment

import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.tools.R
import com.jallenia.tools.Tools
import com.jallenia.tools.activity.WebViewLibActivity
import com.jallenia.tools.ad_new.LibAdBridgeInterface
import com.jallenia.tools.base.BaseFragment
import com.jallenia.tools.base.BaseViewModel
import com.jallenia.tools.util.clickDelay
import com.jallenia.tools.wifi.ui.activity.GameOptimizationActivity
import com.jallenia.tools.wifi.ui.activity.NetAccelerationSecondStyleActivity
import com.jallenia.tools.wifi.ui.activity.NetSafeActivity
import com.jallenia.tools.wifi.ui.activity.VideoOptimizationActivity
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.ThreadLocalMapHolder
import androidx.core.text.buildSpannedString
import unnamed.span

class NetworkOptimizationFragment : BaseFragment<BaseViewModel<*>>() {

    companion object {
        @JvmStatic
        fun newInstance() = NetworkOptimizationFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_network_optimization

    /**
     * Called once the layout is inflated; requireView() throws if the view is missing, so these
     * helpers must not be called earlier.
     */
    override fun initView() {
        initToolbar()
        loadAd()
        initClickEvent()
        initDevicesInformation()
        setSpan()
    }

    private fun initClickEvent() {
        // Every row sends a different type string to toH5, which alone decides which page the web
        // activity shows.
        requireView().findViewById<View>(R.id.ll_speed).clickDelay {
            toH5("issueSpeed")
        }

        requireView().findViewById<View>(R.id.ll_speedup).clickDelay {
            toH5("issueBroad")
        }

        requireView().findViewById<View>(R.id.ll_test_speed).clickDelay {
            toH5("issueVelocity")
        }

        requireView().findViewById<View>(R.id.ll_online).clickDelay {
            toH5("issueSurf")
        }

        requireView().findViewById<View>(R.id.ll_wifi).clickDelay {
            toH5("issueWIFI")
        }

        requireView().findViewById<View>(R.id.ll_route).clickDelay {
            toH5("issueRoute")
        }

        // The next activity is launched from onClose, so navigation happens only after the reward
        // video is dismissed, not when the button is tapped.
        requireView().findViewById<View>(R.id.tv_speedup).clickDelay {
            startRewardVideoAD(isAd = true, onClose = {
                NetAccelerationSecondStyleActivity.startActivity(requireContext(), true)
            })
        }

        requireView().findViewById<View>(R.id.sl_video_must).clickDelay {
            startRewardVideoAD(isAd = true, onClose = {
                VideoOptimizationActivity.startActivity(requireContext(), true)
            })
        }

        requireView().findViewById<View>(R.id.sl_must_network_safe).clickDelay {
            startRewardVideoAD(isAd = true, onClose = {
                NetSafeActivity.startActivity(requireContext(), true)
            })
        }


        requireView().findViewById<View>(R.id.btn_game_must).clickDelay {
            startRewardVideoAD(isAd = true, onClose = {
                GameOptimizationActivity.startActivity(requireContext(), true)
            })
        }

    }

    private fun initDevicesInformation() {
        requireView().findViewById<TextView>(R.id.tv_devices_company).text = Build.MANUFACTURER
        requireView().findViewById<TextView>(R.id.tv_devices_cpu).text =
            Build.HARDWARE//这里返回cpu

        requireView().findViewById<TextView>(R.id.tv_devices_version).text =
            Build.VERSION.RELEASE//安卓版本号

        // Date formats are cached per thread, keyed by pattern
        val format = ThreadLocalMapHolder.dateFormats.get().getOrPut("yyyy-MM-dd HH:mm:ss") {
            // SimpleDateFormat keeps mutable state, which is why an instance is reused per thread;
            // it formats in the default locale and time zone.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        }
        // Boot time is derived as wall-clock now minus time since boot, which includes deep sleep.
        // For example, 12:00:00 with elapsedRealtime at 3,600,000 ms shows 11:00:00. Changing the
        // system clock shifts the result.
        requireView().findViewById<TextView>(R.id.tv_devices_start).text  =
            format.format(Date(System.currentTimeMillis() - SystemClock.elapsedRealtime()))
    }



    private fun initToolbar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .bvU(R.id.top_view_must)
            .c96(R.id.top_view_must)
            .init()
    }

    private fun loadAd() {
        // The feed ad is rendered into the fl_ad container, so that layout id must be a ViewGroup.
        adStartFeed(requireView().findViewById<ViewGroup>(R.id.fl_ad))
    }

    /**
     * Left empty because the screen observes no view-model data.
     */
    override fun initDataObserver() {}

    private fun setSpan() {
        // Each tip joins a grey lead-in and a red emphasis with no separator, so any spacing has
        // to be inside the span strings.
        requireView().findViewById<TextView>(R.id.tv_tips_safe).text = buildSpannedString {
            span("解决网络") {
                color = Color.parseColor("#999999")
            }

            span("安全隐患") {
                color = Color.parseColor("#E60B0B")
            }
        }

        requireView().findViewById<TextView>(R.id.tv_tips_video).text = buildSpannedString {
            span("减少视频") {
                color = Color.parseColor("#999999")
            }

            span("播放耗电") {
                color = Color.parseColor("#E60B0B")
            }
        }

        requireView().findViewById<TextView>(R.id.tv_tips_game).text =buildSpannedString {
            span("提升游戏") {
                color = Color.parseColor("#999999")
            }

            span("流畅性") {
                color = Color.parseColor("#E60B0B")
            }
        }
    }


    /**
     * The type is added as the last query parameter, after the project id and client values read
     * from Tools.
     */
    private fun toH5(type: String) {
        WebViewLibActivity.startActivity(
            requireContext(),
            "https://h5.example/networkNews?projectId=${Tools.projectId}&appClient=${Tools.appClient}&type=$type",
            true
        )
    }
}
