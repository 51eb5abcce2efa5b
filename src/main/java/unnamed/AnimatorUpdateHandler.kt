package unnamed

import android.animation.ValueAnimator
import android.view.KeyEvent
import com.jallenia.accelerator.ui.activity.SplashActivity
import com.jallenia.tools.customview.redpacket.RedPacketRainView

class AnimatorUpdateHandler(
    val target: KeyEvent.Callback,
    val type: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Type 0 expects a SplashActivity target. Any other type expects a RedPacketRainView, or
        // the cast throws.
        when(type) {
            0->{
                val world = target as SplashActivity
                animation.animatedValue as Int

            }
            else-> {
                RedPacketRainView.updateRain(target as RedPacketRainView, animation)
            }
        }
    }
}
