/*
 * Lists games as compact cards with a 44dp icon, a title and a speed button, using the same two
 * row types as the ranking list. setGameData creates only game rows, replacing the list or
 * appending a page in the same way whatever isVip returns. Binding draws the game card or, for an
 * AdBean row, starts a feed ad once per bean.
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
import unnamed.MultiItem
import unnamed.AdapterClickForwarder
import unnamed.UserManager
import unnamed.dp

class HomeTypeAllAdapter(
    val activity: FragmentActivity,
    val mSQAdBridge: SQAdBridge,
    val gameClickListener: (Int, GameBean) -> Unit
) :
    BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder>(null) {

    private val items = ArrayList<MultiItem>()

    init {
        addItemType(1, R.layout.item_ad)
        addItemType(2, R.layout.item_home_type_all)
    }

    var gameItems: MutableList<MultiItem> = mutableListOf()

    /**
     * The loadMore flag picks between appending a page with addData and replacing the whole list
     * with setList.
     */
    fun setGameData(list: List<GameBean>, loadMore: Boolean) {
        val items = list.mapIndexed { index, bean ->
            MultiItem(2, bean)
        }
        UserManager.instance.isVip()
        if (loadMore) {
            addData(items)
        } else {
            setList(items)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItem) {
        when (item.content) {
            is AdBean -> {
                val container: FrameLayout = holder.getView(R.id.item_ll_ad)
                val bean = item.content
                // An ad slot requests its feed ad on its first bind only. isShow then stays true,
                // and no listener is passed to clear it, so later binds of this slot do nothing.
                if (!bean.isShow) {
                    bean.isShow = true
                    mSQAdBridge.startFeed(activity, container)
                }
            }

            is GameBean -> {
                // The icon is center-cropped, corners rounded by 10dp, decoded at 44dp square and
                // cached on disk as both source and result.
                Glide.with(context)
                    .load(item.content.icon)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(10.dp)
                            )
                            .override(44.dp, 44.dp)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.getView<ImageView>(R.id.iv_item_type_body))
                holder.getView<TextView>(R.id.iv_item_type_body_title).text =
                    item.content.name
                // The speed button receives the row view, the game, and a forwarder built from
                // gameClickListener and this game.
                holder.getView<SpeedTextView>(R.id.but_item_type_body_speed).bindSpeedState(
                    holder.itemView,
                    item.content,
                    AdapterClickForwarder(gameClickListener, item.content)
                )
            }
        }
    }

    /**
     * The row type follows the content class, 1 for AdBean and 2 for anything else, matching the
     * two layouts registered in init.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].content is AdBean) {
            1
        } else {
            2
        }
    }
}
