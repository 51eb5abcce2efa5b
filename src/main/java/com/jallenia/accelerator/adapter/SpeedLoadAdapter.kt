/*
 * Lists games for the acceleration screen and, for non-VIP users, mixes in feed-ad rows.
 * refreshData always replaces the whole list and never reads its isAppend argument.
 * getItemViewType sends AdBean rows to item_ad and game rows to item_speed_item. convert starts an
 * ad in a slot the first time that slot is bound, then leaves it alone.
 */
package com.jallenia.accelerator.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.bean.AdBean
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.view.weight.SpeedTextView
import com.jallenia.ad.SQAdBridge
import com.hnjm.accelerator.R
import unnamed.MultiTypeItem
import unnamed.UserManager
import unnamed.dp

/**
 * 加速游戏列表Adapter
 */
class SpeedLoadAdapter(
    private val activity: FragmentActivity,
    private val adBridge: SQAdBridge,
    private val onItemClick:(Int,GameBean) -> Unit?

) : BaseMultiItemQuickAdapter<MultiTypeItem, BaseViewHolder>() {
    // 保持原始数据（不含广告）
    private val sourceItems = ArrayList<MultiTypeItem>()
    // 当前展示的数据（含广告）
    private val displayItems = ArrayList<MultiTypeItem>()
    init {
        addItemType(1,R.layout.item_ad)
        addItemType(2,R.layout.item_speed_item)
    }

    fun refreshData(list: List<GameBean>,isAppend:Boolean){
        val gameList = arrayListOf<MultiTypeItem>()
        for(i in list){
            gameList.add(MultiTypeItem(2,i))
        }
        // VIP users get game rows only, and sourceItems and displayItems are not changed.
        if(UserManager.instance.isVip()){
            setList(gameList)
            return
        }
        // 先更新源数据
        sourceItems.clear()
        sourceItems.addAll(gameList)
        // 再生成新的展示数据
        displayItems.clear()
        // More than three games get an ad after each group of three, as on the home list, so four
        // games give g0 g1 g2 AD g3. Three or fewer, including an empty page, get one ad at the
        // top, so an empty page for a non-VIP user shows a single ad row.
        if(sourceItems.size > 3){
            val newDisplayItems = ArrayList<MultiTypeItem>()
            var nextAdIndex = 3
            sourceItems.forEachIndexed { index, item ->
                if (newDisplayItems.size == nextAdIndex) {
                    // Unlike on the home list, these beans are built with no source index.
                    newDisplayItems.add(MultiTypeItem(1, AdBean("", false)))
                    nextAdIndex = newDisplayItems.size + 3  // 每3个资源后插广告
                }
                newDisplayItems.add(item)
            }
            // 复制广告状态
            for (i in newDisplayItems.indices) {
                if (i >= displayItems.size) break  // 旧列表无此位置，结束
                val newItem = newDisplayItems[i]
                val oldItem = displayItems[i]
                // 仅当新旧项类型一致时复制状态
                if (newItem.data is AdBean && oldItem.data is AdBean) {
                    newItem.data.isShow = oldItem.data.isShow
                }
            }
            // 更新展示列表
            displayItems.clear()
            displayItems.addAll(newDisplayItems)
        }else{
            displayItems.add(MultiTypeItem(1, AdBean("", false)))
            displayItems.addAll(sourceItems)
        }
        setList(displayItems)
    }

    override fun convert(holder: BaseViewHolder, item: MultiTypeItem) {
        val data = item.data
        if(data is AdBean){
            val view = holder.getView<FrameLayout>(R.id.item_ll_ad)
            // The first bind of a slot marks it shown and hands the container to startFeed with no
            // listener, so this adapter tracks no load result. Later binds of that slot return
            // without touching the container.
            if(!data.isShow){
                data.isShow = true
                adBridge.startFeed(activity,view)
            }
            return
        }
        if(data is GameBean){
            // Icons here are decoded at 50dp rather than 60dp, and no tag views are added.
            Glide.with(context)
                .load(data.icon)
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(),RoundedCorners(10.dp))
                        .override(50.dp,50.dp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.getView<ImageView>(R.id.iv_item_type_body))
            holder.getView<TextView>(R.id.iv_item_type_body_title).text = data.name
            holder.getView<SpeedTextView>(R.id.but_item_type_body_speed).bindSpeedState(
                holder.itemView,data
            ){
                onItemClick(it,data)
            }
        }
    }
    /**
     * The view type is chosen from the class of the data, matching the two types registered in
     * init.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].data is AdBean) 1 else 2
    }

}
