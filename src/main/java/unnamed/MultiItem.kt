package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the ranking and all-games lists: a game or an ad slot, with its BRVAH view type. */
class MultiItem(override val itemType: Int, val content: Any) : MultiItemEntity
