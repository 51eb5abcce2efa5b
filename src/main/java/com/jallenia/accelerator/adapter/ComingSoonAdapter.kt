/*
 * Multi-type list adapter that mixes feed ad slots (type 1) with coming-soon entries (type 2). Ad
 * rows reuse a rendered view cached on the AdBean, or call loadFeedAd when none is cached. The
 * listener callbacks in loadFeedAd update the bean's isShow flag, cached view and loading state,
 * and later binds read them back. Entry rows show a rounded icon and a name, plus a follow button
 * whose state is stored in MMKV. A partial refresh with payload 1 turns a hidden ad slot back on
 * and loads it.
 */
package com.jallenia.accelerator.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.allen.library.shape.ShapeTextView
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
import com.jallenia.accelerator.bean.ComingSoonBean
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.util.UIUtils
import com.hnjm.accelerator.R
import unnamed.ComingSoonItem
import unnamed.ConcernClickListener
import unnamed.UserManager
import unnamed.dp
import unnamed.setOnThrottledClickListener

class ComingSoonAdapter(val activity: FragmentActivity?, val mSQAdBridge: SQAdBridge) :
    BaseMultiItemQuickAdapter<ComingSoonItem, BaseViewHolder>() {

    /**
     * These type numbers must match what getItemViewType returns, or a row would get the wrong
     * layout.
     */
    init {
        addItemType(1, R.layout.item_ad)
        addItemType(2, R.layout.item_coming_soon)
    }

    /**
     * Every bean is wrapped as a type-2 item, so this path adds no ad rows. setList replaces the
     * whole data set rather than appending.
     */
    fun updateList(list: List<ComingSoonBean>, isInit: Boolean) {
        val itemList = arrayListOf<ComingSoonItem>()
        list.forEach {
            //列表内容
            itemList.add(ComingSoonItem(2,it))
        }
        UserManager.instance.updateUserInfo()
        setList(itemList)
    }

    override fun convert(holder: BaseViewHolder, item: ComingSoonItem) {

        when (val bean = item.item) {
            is AdBean -> {
                val adView = holder.getView<FrameLayout>(R.id.item_ll_ad)
                // A hidden slot is emptied and reset to wrap content, so a recycled holder keeps
                // no stale ad and collapses to its children.
                if (!bean.isShow) {
                    adView.removeAllViews()
                    adView.layoutParams = adView.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                    return
                }
                // The cached view is set by onRenderSuccess. A View can have only one parent, and
                // addView throws if the view is still attached to an earlier row, so it is
                // detached first.
                val results = bean.adView
                if (results != null) {
                    //先从原父布局中移除，再添加到当前容器
                    UIUtils.removeFromParent(results)
                    adView.addView(results)
                } else {
                    loadFeedAd(holder, bean)
                }

            }

            is ComingSoonBean -> {

                // The icon is center-cropped, then given 10dp rounded corners, at a fixed 60dp by
                // 60dp size, with every cache layer on disk enabled.
                Glide.with(context)
                    .load(bean.icon)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(10.dp)
                            ).override(60.dp, 60.dp)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.getView<ImageView>(R.id.iv_item_coming_soon_icon))

                holder.getView<TextView>(R.id.tv_item_coming_soon_name).text = bean.name
                val view = holder.getView<ShapeTextView>(R.id.tv_item_coming_soon_concern)
                // The flag is keyed by the entry's name string with a default of false, so entries
                // that share a name share one followed flag.
                val isConcerned = MMKVUtil.get(bean.name.toString(), false) as Boolean
                setConcernState(isConcerned, view)
                view.setOnThrottledClickListener(ConcernClickListener(bean, this, view))
            }
        }
    }

    /**
     * The type comes from the class of the wrapped item (AdBean gives 1, anything else gives 2),
     * not from the number passed to ComingSoonItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].item) {
            is AdBean -> 1
            else -> 2
        }
    }

    /**
     * Marks the bean as loading, then asks the bridge to fill this row's container. A load or
     * render failure sets isShow to false, so the next bind collapses the slot. A render success
     * caches the view so rebinding can reuse it.
     */
    fun loadFeedAd(holder: BaseViewHolder, bean: AdBean) {
        val rootView = holder.getView<FrameLayout>(R.id.item_ll_ad)
        bean.setLoading()
        mSQAdBridge.startFeed(activity, rootView, object : FeedAdListener {
            override fun onSingleLoaded(ad: TTFeedAd) {
                super.onSingleLoaded(ad)
                // The container is set to wrap content once an ad loads.
                rootView.layoutParams = rootView.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                bean.setIdle()
            }

            override fun onAdLoadedFail() {
                super.onAdLoadedFail()
                bean.isShow = false
                bean.setIdle()
            }

            override fun onRenderSuccess(adView: View) {
                super.onRenderSuccess(adView)
                bean.adView = adView
                bean.setIdle()
            }

            override fun onRenderFail(msg: View) {
                super.onRenderFail(msg)
                bean.isShow = false
                bean.setIdle()
            }

            // Only the cached view is cleared while isShow stays true. For example, after a
            // dislike the next convert finds isShow true and adView null, so it calls loadFeedAd
            // again.
            override fun onDislike() {
                super.onDislike()
                bean.adView = null
            }
        })
    }

    /**
     * Payload overload used for partial refreshes; an empty payload list falls back to the normal
     * full bind.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: ComingSoonItem,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            // 处理部分刷新
            for (p in payloads) {
                // Payload 1 reloads only ads that are currently hidden, and an ad already showing
                // is left alone. Any other payload runs a full convert, once for each such
                // payload.
                if (p == 1) {
                    (item.item as? AdBean)?.let {
                        if (!it.isShow) {
                            it.isShow = true
                            loadFeedAd(holder, it)
                        }
                    }
                }
                else convert(holder, item)
            }
        }
    }

    companion object {
        @JvmStatic
        fun setConcernState(isConcerned: Boolean, view: ShapeTextView) {
            if (isConcerned) {
                view.shapeBuilder?.apply {
                    setShapeGradientStartColor("#F8F8F8".toColor())
                    setShapeGradientEndColor("#F8F8F8".toColor())
                    setShapeStrokeWidth(1)
                    setShapeStrokeColor("#CCCCCC".toColor())
                    into(view)
                }
                view.text = "已关注"
                view.setTextColor("#888888".toColor())
                view.setCompoundDrawables(null, null, null, null)
            } else {
                view.shapeBuilder?.apply {
                    setShapeGradientStartColor("#CD32FF".toColor())
                    setShapeGradientEndColor("#9E1AFF".toColor())
                    into(view)
                }
                view.setTextColor("#ffffff".toColor())
                view.text = "未关注"
            }
        }
    }
}
