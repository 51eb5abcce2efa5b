/*
 * Wires a quick adapter to an ItemTouchHelper through DragAndSwipeCallback.
 */
package unnamed

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback

class DragSwipeHelper(
    val adapter: BaseQuickAdapter<*, *>
) {
    var touchHelper: ItemTouchHelper = ItemTouchHelper(DragAndSwipeCallback(this))

    fun isValidPosition(position: Int): Boolean {
        // Returns true only for 0 through size minus 1, so with empty data every position is
        // invalid.
        return position in 0..<adapter.data.size
    }

    fun getPositionWithoutHeader(viewHolder: RecyclerView.ViewHolder): Int {
        // Header rows are subtracted, so adapter position 3 with 1 header gives index 2.
        return viewHolder.adapterPosition - adapter.headerLayoutCount
    }

}
