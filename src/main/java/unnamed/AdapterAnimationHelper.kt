/*
 * Plays entry animations on the item views now on screen in the RecyclerView that a
 * BaseQuickAdapter is attached to. runItemAnimation finds the visible position range from a
 * LinearLayoutManager or a StaggeredGridLayoutManager and posts the work 50 ms later.
 * animateVisibleItems then walks that range and animates or hides each bound view. lastPosition is
 * the only state kept between calls, and each pass resets it to the first visible position.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter

class AdapterAnimationHelper(
    private val baseQuickAdapter: BaseQuickAdapter<*, *>
) {
    /**
     * Each animateVisibleItems pass overwrites this with the first visible position before its
     * loop runs, so the loop never reads this starting value.
     */
    private var lastPosition = 1
    private val interpolator = DecelerateInterpolator()
    /**
     * runItemAnimation checks this first, and while it is true the call returns before the
     * adapter's RecyclerView is looked up.
     */
    private val disabled = true

    fun runItemAnimation() {
        if (disabled) {
            return
        }
        // Nothing is animated until the adapter is attached to a RecyclerView that has a layout
        // manager. Other layout manager types fall through the when without posting anything.
        val recyclerView = baseQuickAdapter.recyclerViewOrNull ?: return
        val layoutManager = recyclerView.layoutManager ?: return
        when (layoutManager) {
            is LinearLayoutManager -> recyclerView.postDelayed({
                animateVisibleItems(
                    recyclerView,
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition()
                )
            }, 50L)
            is StaggeredGridLayoutManager -> recyclerView.postDelayed({
                // A staggered grid reports one first and one last visible position per span. The
                // smallest first and the largest last give one range covering every span. With no
                // spans both are null and nothing is animated.
                val first = layoutManager.findFirstVisibleItemPositions(null).minOrNull()
                val last = layoutManager.findLastVisibleItemPositions(null).maxOrNull()
                if (first != null && last != null) {
                    animateVisibleItems(recyclerView, first, last)
                }
            }, 50L)
        }
    }

    private fun animateVisibleItems(recyclerView: RecyclerView, first: Int, last: Int) {
        lastPosition = first
        (first..last).forEach {
            // Positions with no bound view holder are skipped.
            recyclerView.findViewHolderForAdapterPosition(it)?.run {
                // Because lastPosition equals first here, only the first two visible positions
                // animate. For example, with first 3 and last 7, positions 3 and 4 animate and 5,
                // 6 and 7 are set fully transparent.
                if (it - lastPosition > 1) {
                    itemView.alpha = 0f
                } else {
                    val animSet =
                        when {
                            it >= lastPosition -> {
                                val animSet = AnimatorSet()
                                // These three animators start at once, on their own and outside
                                // animSet, so they run for 200 ms whatever duration the set is
                                // given.
                                ObjectAnimator.ofFloat(
                                    itemView,
                                    "alpha",
                                    0.8f, 1f
                                ).setDuration(200).start()

                                ObjectAnimator.ofFloat(
                                    itemView,
                                    "scaleX",
                                    0.5f, 1f
                                ).setDuration(200).start()
                                ObjectAnimator.ofFloat(
                                    itemView,
                                    "scaleY",
                                    0.5f, 1f
                                ).setDuration(200).start()

                                // The start offset grows with the adapter position, so position 2
                                // starts 800 px below its place.
                                val move = ObjectAnimator.ofFloat(
                                    itemView,
                                    "translationY",
                                    it * 400f, 0f
                                ).setDuration(400)

                                val fade = ObjectAnimator.ofFloat(
                                    itemView,
                                    "alpha",
                                    2.3f, 1f
                                ).setDuration(100 + it.toLong() * 400)
                                animSet.playTogether(
                                    move,
                                    fade
                                )

                                animSet.interpolator = interpolator
                                // An AnimatorSet duration is applied to every child and replaces
                                // the 400 ms and 100 + it * 400 ms set above. For position 2, both
                                // move and fade run for 600 ms.
                                animSet.duration = 200 + it.toLong() * 200
                                animSet
                            }
                            else -> {
                                val animSet = AnimatorSet()
                                animSet.playTogether(
                                    ObjectAnimator.ofFloat(
                                        itemView,
                                        "scaleX",
                                        1.7f, .5f
                                    ).setDuration(350),
                                    ObjectAnimator.ofFloat(
                                        itemView,
                                        "scaleY",
                                        1.7f, .5f
                                    ).setDuration(350)
                                )
                                animSet.interpolator = DecelerateInterpolator()
                                animSet
                            }
                        }
                    animSet.start()
                }
            }
        }
    }
}
