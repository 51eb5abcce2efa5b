package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the coming-soon list: a coming-soon game or an ad slot, with its BRVAH view type. */
class ComingSoonItem(override val itemType: Int, val item: Any) : MultiItemEntity
