/*
 * Builds the home game list from pages of GameBean and, for non-VIP users, mixes feed-ad slots in
 * among the games. refreshData wraps each game in a MultiTypeItem. It keeps the list without ads
 * in sourceItems and rebuilds displayItems with an ad slot after every three games.
 * getItemViewType sends AdBean rows to the ad layout and all other rows to the game layout. An ad
 * row stays collapsed until a partial bind with payload 1 marks it shown and calls loadFeedAd. The
 * listener in loadFeedAd records loading state, failure and the rendered view on the AdBean, so
 * later full binds can attach that view again.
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
import unnamed.MultiTypeItem
import unnamed.SpeedUtils
import unnamed.UserManager
import unnamed.dp

/**
 * 主页游戏列表Adapter
 */
class HomeTypeBodyAdapter(
    private val activity: FragmentActivity,
    private val adBridge: SQAdBridge,
    private val onItemClick: (Int, GameBean) -> Unit
) : BaseMultiItemQuickAdapter<MultiTypeItem, BaseViewHolder>() {
    // 保持原始数据（不含广告）
    private val sourceItems = ArrayList<MultiTypeItem>()
    // 当前展示的数据（含广告）
    private val displayItems = ArrayList<MultiTypeItem>()
    /**
     * Registers type 1 for ad rows and type 2 for game rows; these must match the values
     * getItemViewType returns.
     */
    init {
        addItemType(1,R.layout.item_ad)
        addItemType(2,R.layout.item_home_type_body)
    }

    /**
     * With isAppend false, the page replaces the whole list; with true, it is added after the
     * games already held. VIP users get game rows only, and on that path sourceItems and
     * displayItems are not changed.
     */
    fun refreshData(list: List<GameBean>,isAppend:Boolean){
        val gameList = arrayListOf<MultiTypeItem>()
        for(i in list){
            gameList.add(MultiTypeItem(2,i))
        }
        if(UserManager.instance.isVip()){
            if(isAppend){
                addData(gameList)
            }else setList(gameList)
            return
        }

        // 第一步：更新源数据
        if(!isAppend){
            sourceItems.clear()
        }
        sourceItems.addAll(gameList)

        // 第二步：生成新的展示数据（带广告）
        if(isAppend){
            val newDisplayItems = ArrayList<MultiTypeItem>()
            // With seven games, g0 g1 g2 fill positions 0 to 2, so before g3 the size is 3 and an
            // ad goes in. The next target becomes 4+3=7, and a second ad lands before g6, giving
            // g0 g1 g2 AD g3 g4 g5 AD g6. An ad is only added ahead of a following game, so three
            // or fewer games produce no ad.
            var nextAdIndex = 3
            sourceItems.forEachIndexed { index, item ->
                if (newDisplayItems.size == nextAdIndex) {
                    // The third argument is the index in sourceItems of the game that comes right
                    // after this slot.
                    newDisplayItems.add(MultiTypeItem(1, AdBean("", false, index)))
                    nextAdIndex = newDisplayItems.size + 3  // 每3个资源后插广告
                }
                newDisplayItems.add(item)
            }

            // 第三步：复制广告状态
            for (i in newDisplayItems.indices) {
                if (i >= displayItems.size) break  // 旧列表无此位置，结束

                val newItem = newDisplayItems[i]
                val oldItem = displayItems[i]

                // 仅当新旧项类型一致时复制状态
                if (newItem.data is AdBean && oldItem.data is AdBean) {
                    newItem.data.isShow = oldItem.data.isShow
                    newItem.data.adView = oldItem.data.adView
                }
            }

            // 第四步：更新展示列表并通知UI
            displayItems.clear()
            displayItems.addAll(newDisplayItems)
            setList(displayItems)
        }else{
            // A full refresh builds the slots from scratch, so no earlier ad state is carried
            // over.
            displayItems.clear()
            var nextAdIndex = 3
            sourceItems.forEachIndexed { index, item ->
                if (displayItems.size == nextAdIndex) {
                    displayItems.add(MultiTypeItem(1, AdBean("", false, index)))
                    nextAdIndex = displayItems.size + 3  // 每3个资源后插广告
                }
                displayItems.add(item)
            }
        }
        setList(displayItems)

    }
    override fun convert(holder: BaseViewHolder, item: MultiTypeItem) {
        val data = item.data
        if(data is AdBean){
            val item_ll_ad = holder.getView<FrameLayout>(R.id.item_ll_ad)
            // A slot not yet marked shown gets no children and a wrap-content height, so a
            // recycled holder does not keep showing another slot's ad.
            if(!data.isShow){
                item_ll_ad.removeAllViews()
                val layoutParams = item_ll_ad.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                item_ll_ad.layoutParams = layoutParams
                return
            }
            val adView = data.adView
            if(null!= adView){
                // A recycled holder may still hold another slot's ad, so the container is emptied.
                // The rendered view may still belong to a container from an earlier bind; it must
                // be detached before addView, or addView throws for a child that already has a
                // parent.
                item_ll_ad.removeAllViews()
                UIUtils.removeFromParent(adView)
                item_ll_ad.addView(adView)
                return
            }
            // Only when the ad is shown, nothing is rendered yet and no request is loading does a
            // new request start; the rendered view is cached on the bean in onRenderSuccess.
            if(!data.isLoading()) loadFeedAd(holder,data)
            return
        }
        if(data is GameBean){
            // The icon is center-cropped, rounded by 10dp and decoded at 60dp square.
            // DiskCacheStrategy.ALL keeps both the source image and the transformed image on disk.
            Glide.with(context)
                .load(data.icon)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(),RoundedCorners(10.dp))
                        .override(60.dp,60.dp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.getView<ImageView>(R.id.iv_item_type_body))
            holder.getView<TextView>(R.id.iv_item_type_body_title).text = data.name
            SpeedUtils.addTagViews(context,data.getTagList(),holder.getView<LinearLayout>(R.id.iv_item_type_body_tag))
            // The speed button's callback passes its Int value and the bound game to onItemClick.
            holder.getView<SpeedTextView>(R.id.but_item_type_body_speed).bindSpeedState(
                holder.itemView,data
            ){
                onItemClick(it,data)
            }
        }
    }
    /**
     * The bean is marked loading before the request, so a rebind during the request does not start
     * a second one. Each callback that ends the request sets it idle again. Most callbacks change
     * only the bean; onSingleLoaded also changes the container captured here, which by then may
     * belong to a recycled row.
     */
    private fun loadFeedAd(holder: BaseViewHolder,item:AdBean){
        val adContainer = holder.getView<FrameLayout>(R.id.item_ll_ad)
        item.setLoading()
        adBridge.startFeed(activity, adContainer, object : FeedAdListener {
            override fun onSingleLoaded(ad: TTFeedAd) {
                super.onSingleLoaded(ad)
                val layoutParams = adContainer.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                adContainer.layoutParams = layoutParams
                item.setIdle()
            }
            override fun onAdClick() {
                super.onAdClick()
            }
            // A failed load or render clears isShow, so the next full bind collapses the slot
            // instead of trying again.
            override fun onAdLoadedFail() {
                super.onAdLoadedFail()
                item.isShow = false
                item.setIdle()
            }
            override fun onAdPeekFromPool() {
                super.onAdPeekFromPool()
            }
            override fun onAdShow() {
                super.onAdShow()
            }
            override fun onBeforeAdRequest(index: Int) {
                super.onBeforeAdRequest(index)
            }
            // With the cached view dropped, a later bind sees isShow still true and no request
            // pending, so it asks for a new ad.
            override fun onDislike() {
                super.onDislike()
                item.adView = null
            }

            override fun onLocalSingleLoaded(view: View) {
                super.onLocalSingleLoaded(view)
            }

            override fun onRenderFail(view: View) {
                super.onRenderFail(view)
                item.isShow = false
                item.setIdle()
            }
            // The rendered view is kept on the bean, which outlives the holder, so convert can
            // attach it again after scrolling.
            override fun onRenderSuccess(adView: View) {
                super.onRenderSuccess(adView)
                item.adView = adView
                item.setIdle()
            }

            override fun onRequestExceedLimit(index: Int) {
                super.onRequestExceedLimit(index)
            }
        })
    }


    /**
     * With no payload, this is a normal full bind. Payload 1 turns on a hidden ad slot and loads
     * it; slots already shown and game rows ignore it. Any other payload causes a full bind, once
     * for each such payload.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: MultiTypeItem,
        payloads: List<Any>
    ) {
        if(payloads.isEmpty()){
            super.convert(holder, item, payloads)
            return
        }
        for (payload in payloads) {
            if(payload == 1){
                val itemData = item.data
                if(itemData is AdBean && !itemData.isShow){
                    itemData.isShow = true
                    loadFeedAd(holder,itemData)
                }
                continue
            }
            convert(holder, item)
        }
    }

    /**
     * The type comes from the class of the data, not from the first argument of MultiTypeItem, so
     * each row still gets the layout that fits its data.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].data is AdBean) 1 else 2
    }
}
