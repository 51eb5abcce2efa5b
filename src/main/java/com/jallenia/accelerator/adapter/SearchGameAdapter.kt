/*
 * Shows search results as a flat list of GameBean rows in the item_search_game layout. Icon, name,
 * tags and the speed button are bound the same way as game rows on the home list. There are no ad
 * slots; each bind loads the icon with Glide and passes the speed button's callback on to
 * onItemClick.
 */
package com.jallenia.accelerator.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.view.weight.SpeedTextView
import com.hnjm.accelerator.R
import unnamed.SpeedUtils
import unnamed.dp

/**
 * 搜索游戏列表Adapter
 */
class SearchGameAdapter(
    private val onItemClick: (Int, GameBean) -> Unit?
) : BaseQuickAdapter<GameBean,BaseViewHolder>(R.layout.item_search_game, ArrayList()) {
    /**
     * The Glide settings match the home list: center crop, 10dp rounded corners, a 60dp square
     * decode size and DiskCacheStrategy.ALL, with a cross-fade when the image arrives.
     */
    override fun convert(holder: BaseViewHolder, item: GameBean) {
        Glide.with(context)
            .load(item.icon)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(),RoundedCorners(10.dp))
                    .override(60.dp,60.dp)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.getView<ImageView>(R.id.iv_item_type_body))
        holder.getView<TextView>(R.id.iv_item_type_body_title).text = item.name
        // Tag views come from getTagList and are placed in the row's tag container on every bind.
        SpeedUtils.addTagViews(context,item.getTagList(),holder.getView<LinearLayout>(R.id.iv_item_type_body_tag))
        holder.getView<SpeedTextView>(R.id.but_item_type_body_speed).bindSpeedState(
            holder.itemView,item
        ){
            // The click passes the speed button's code along with the game bean, as the home list
            // does.
            onItemClick(it,item)
        }
    }
}
