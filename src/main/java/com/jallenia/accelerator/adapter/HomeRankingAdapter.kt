/*
 * Shows a ranked list of games in a RecyclerView, and for users who are not VIP it places a
 * feed-ad slot after every three games. setGameData turns each page of GameBean into MultiItem
 * rows and keeps every page received in gameItems. It then rebuilds the merged list in items,
 * copying ad-slot state across a rebuild so ads already loaded are not requested again. Binding a
 * row either draws a game card or manages an ad slot. A slot becomes active through a partial
 * update with payload 1, loadAd asks SQAdBridge for a feed ad, and AdLoadListener writes the
 * outcome back into the AdBean, which the next bind reads.
 */
package com.jallenia.accelerator.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.bean.AdBean
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.view.weight.SpeedTextView
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.util.UIUtils
import com.hnjm.accelerator.R
import unnamed.MultiItem
import unnamed.AdapterClickForwarder
import unnamed.SpeedUtils
import unnamed.UserManager
import unnamed.dp

class HomeRankingAdapter(
    val activity: FragmentActivity,
    val mSQAdBridge: SQAdBridge,
    val gameClickListener: (Int, GameBean) -> Unit
) :
    BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder>(null) {

    /**
     * Holds the merged rows of games and ad slots from the last non-VIP build. It is kept between
     * calls so that a load-more rebuild can read the old slots' state by position.
     */
    private val items = ArrayList<MultiItem>()

    init {
        addItemType(1, R.layout.item_ad)
        addItemType(2, R.layout.item_home_ranking)
    }

    /**
     * Holds every game row received since the last refresh in the non-VIP path. Each load-more
     * appends here, and the whole merged list is rebuilt from it.
     */
    private val gameItems: MutableList<MultiItem> = mutableListOf()

    /**
     * With loadMore false the list is replaced; with true a page is appended. For VIP users the
     * rows go straight to the adapter with no ad slots, and gameItems is left unchanged.
     */
    fun setGameData(list: List<GameBean>, loadMore: Boolean) {
        val items = list.mapIndexed { index, bean ->
            MultiItem(2, bean)
        }
        if (UserManager.instance.isVip()) {
            if (loadMore) {
                addData(items)
            } else {
                setList(items)
            }
            return
        }
        if (!loadMore) {
            gameItems.clear()
        }
        gameItems.addAll(items)
        val allItems: MutableList<MultiItem> = this.items
        if (loadMore) {
            // Rebuild the list with an ad slot after every three entries
            val merged: MutableList<MultiItem> = ArrayList()
            // Slots land at positions 3, 7, 11 and so on. With seven games the rows are G G G A G
            // G G A G, and the two ads take game indices 3 and 6 as their AdBean index. A slot is
            // only added in front of a following game, so the list never ends in an ad.
            var adInsert = 3
            for (i in gameItems.indices) {
                val item: MultiItem = gameItems[i]
                if (merged.size == adInsert) {
                    merged.add(MultiItem(1, AdBean("", false, i)))
                    adInsert = merged.size + 3
                }
                merged.add(item)
            }
            // Carry over the shown state and rendered view of ad slots already in the list
            try {
                // The slot pattern depends only on position, so the old list is a prefix of the
                // new one and slots match index for index. Once i passes the old list's end, the
                // lookup throws and the catch ends the copy.
                for (i in merged.indices) {
                    val newItem: MultiItem = merged[i]
                    val oldItem: MultiItem = allItems[i]
                    if (newItem.content is AdBean && oldItem.content is AdBean) {
                        newItem.content.isShow =
                            oldItem.content.isShow
                        newItem.content.adView = oldItem.content.adView
                    }
                }
            } catch (e: Exception) {
            }
            allItems.clear()
            allItems.addAll(merged)
            setList(allItems)
        } else {
            // A refresh builds the same layout with fresh AdBeans, so no loaded ad carries over.
            allItems.clear()
            var adInsert = 3
            for (i in gameItems.indices) {
                val item: MultiItem = gameItems[i]
                if (allItems.size == adInsert) {
                    allItems.add(MultiItem(1, AdBean("", false, i)))
                    adInsert = allItems.size + 3
                }
                allItems.add(item)
            }
        }
        setList(allItems)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItem) {
        when (item.content) {
            is AdBean -> {
                val container: FrameLayout = holder.getView(R.id.item_ll_ad)
                val bean = item.content
                // When the slot is not active or its ad failed, the container is emptied and set
                // to wrap content, so the empty slot shrinks to fit nothing.
                if (!bean.isShow) {
                    container.removeAllViews()
                    val params = container.layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    container.layoutParams = params
                } else {
                    val adView = bean.adView
                    if (adView != null) {
                        // A recycled holder may still hold another slot's ad, so the container is
                        // emptied; the ad view may still be attached to an earlier holder's
                        // container, and a view cannot have two parents.
                        container.removeAllViews()
                        UIUtils.removeFromParent(adView)
                        container.addView(adView)
                    } else if (!bean.isLoading()) {
                        // The slot is marked shown but its view was cleared or never rendered, so
                        // a new request is started unless one is still loading.
                        loadAd(holder, bean)
                    }
                }
            }

            is GameBean -> {
                // The icon is center-cropped, rounded by 10dp and decoded at 60dp square, with
                // both source and result cached on disk.
                Glide.with(context)
                    .load(item.content.icon)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(10.dp)
                            )
                            .override(60.dp, 60.dp)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.getView<ImageView>(R.id.iv_item_type_body))
                holder.getView<TextView>(R.id.iv_item_type_body_title).text =
                    item.content.name
                // The tag list is passed with the row's tag container. The speed button gets the
                // row view, the game, and a forwarder built from gameClickListener and this game.
                SpeedUtils.addTagViews(
                    context,
                    item.content.getTagList(),
                    holder.getView<LinearLayout>(R.id.iv_item_type_body_tag)
                )
                holder.getView<SpeedTextView>(R.id.but_item_type_body_speed).bindSpeedState(
                    holder.itemView,
                    item.content,
                    AdapterClickForwarder(gameClickListener, item.content)
                )
            }
        }
    }


    /**
     * The view type is taken from the content class, 1 for AdBean and 2 otherwise, matching the
     * layouts registered in init.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].content is AdBean) {
            1
        } else {
            2
        }
    }

    /**
     * The bean is marked loading before the request, so a rebind during the request does not start
     * a second one. AdLoadListener returns it to idle on load success, load failure, render
     * success and render failure.
     */
    fun loadAd(holder: BaseViewHolder, bean: AdBean) {
        val container: FrameLayout = holder.getView(R.id.item_ll_ad)
        bean.setLoading()
        mSQAdBridge.startFeed(
            activity,
            container,
            AdLoadListener(container, bean)
        )
    }

    /**
     * Payload 1 activates an ad slot: the first time it arrives for an unshown slot, it sets
     * isShow and requests an ad. Repeated payloads for an active slot do nothing, and game rows
     * ignore it. Any other payload runs a full bind, once per payload.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItem, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            for (payload in payloads) {
                if (payload == 1) {
                    if (item.content is AdBean) {
                        val bean = item.content
                        if (!bean.isShow) {
                            bean.isShow = true
                            loadAd(holder, bean)
                        }
                    }
                } else {
                    convert(holder, item)
                }
            }
        }
    }

    /**
     * Receives the feed-ad callbacks for one slot and records the result in its AdBean. The
     * container is held only to reset its height.
     */
    class AdLoadListener(
        private val layout: FrameLayout,
        private val bean: AdBean
    ) : FeedAdListener {

        override fun onSingleLoaded(ad: TTFeedAd) {
            super.onSingleLoaded(ad)
            val params = layout.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layout.layoutParams = params
            bean.setIdle()
        }

        override fun onAdLoadedFail() {
            super.onAdLoadedFail()
            // Clearing isShow makes the next bind empty and shrink the slot, and a later payload 1
            // can request again.
            bean.isShow = false
            bean.setIdle()
        }

        override fun onRenderFail(view: View?) {
            super.onRenderFail(view)
            bean.isShow = false
            bean.setIdle()
        }

        override fun onRenderSuccess(adView: View) {
            super.onRenderSuccess(adView)
            // The view is stored so that a later bind of this slot, in any holder, attaches the
            // rendered view.
            bean.adView = adView
            bean.setIdle()
        }

        override fun onDislike() {
            super.onDislike()
            // isShow stays true, so with the view gone, the next bind requests a new ad if the
            // slot is idle.
            bean.adView = null
        }

        /**
         * This and the remaining callbacks only delegate to FeedAdListener's defaults.
         */
        override fun onBeforeAdRequest(index: Int) {
            super.onBeforeAdRequest(index)
        }

        override fun onAdShow() {
            super.onAdShow()
        }

        override fun onAdPeekFromPool() {
            super.onAdPeekFromPool()
        }

        override fun onAdClick() {
            super.onAdClick()
        }

        override fun onRequestExceedLimit(index: Int) {
            super.onRequestExceedLimit(index)
        }

        override fun onLocalSingleLoaded(view: View?) {
            super.onLocalSingleLoaded(view)
        }
    }
}
