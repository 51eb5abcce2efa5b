package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the category and speed lists: a game or an ad slot, with its BRVAH view type. */
class MultiTypeItem(override val itemType: Int, val data: Any) : MultiItemEntity
