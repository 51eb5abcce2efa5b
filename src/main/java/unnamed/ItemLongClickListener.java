/*
 * Handles long presses on a list row for one of two adapter kinds, picked by the type code. Both
 * paths read the holder's bound position, turn it into a data index by subtracting the header
 * count, and look up the row's item and view type; neither acts on the clicked view beyond a null
 * check, and the press is never consumed.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * 0 treats the adapter as a binder adapter; any other value casts it to a provider multi
     * adapter, and a mismatched adapter fails the cast.
     */
    public final int type;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;


    public ItemLongClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, int type) {
        this.type = type;
        this.holder = baseViewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        int which = this.type;
        RecyclerView.ViewHolder viewHolder = this.holder;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        switch (which) {
            case 0:
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) baseQuickAdapter;
                NullChecks.checkParameter(viewHolder, "$viewHolder");
                NullChecks.checkParameter(baseBinderAdapter, "this$0");
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // NO_POSITION is for a holder not currently bound to an adapter position, so
                // nothing is looked up.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Headers sit before the data, so with one header a row at adapter position 3
                    // maps to data index 2.
                    int headerLayoutCount = bindingAdapterPosition - baseBinderAdapter.getHeaderLayoutCount();
                    int itemViewType = viewHolder.getItemViewType();
                    baseBinderAdapter.HpNkCTSaP(itemViewType);
                    // When the looked-up item is non-null, the only further step is a null check
                    // on the clicked view.
                    if (ListUtils.getOrNull(headerLayoutCount, baseBinderAdapter.getData()) != null) {
                        NullChecks.checkExpressionValue(view, "it");
                    }
                }
                // Returning false leaves the long press unconsumed for other handlers.
                return false;
            default:
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) baseQuickAdapter;
                NullChecks.checkParameter(viewHolder, "$viewHolder");
                NullChecks.checkParameter(baseProviderMultiAdapter, "this$0");
                int bindingAdapterPosition2 = viewHolder.getBindingAdapterPosition();
                // Same NO_POSITION guard as the binder branch.
                if (bindingAdapterPosition2 != RecyclerView.NO_POSITION) {
                    int headerLayoutCount2 = bindingAdapterPosition2 - baseProviderMultiAdapter.getHeaderLayoutCount();
                    int itemViewType2 = viewHolder.getItemViewType();
                    // The provider for this view type comes from a SparseArray held by the
                    // adapter, keyed by item view type.
                    SparseArray sparseArray = (SparseArray) baseProviderMultiAdapter.JfHMB.getValue();
                    ItemViewProvider itemProvider = (ItemViewProvider) sparseArray.get(itemViewType2);
                    NullChecks.checkExpressionValue(view, "it");
                    // Unlike the binder branch, the item is read directly with no range check.
                    baseProviderMultiAdapter.getData().get(headerLayoutCount2);
                    // getClass on a null provider throws NullPointerException, so a view type with
                    // no registered provider fails here.
                    itemProvider.getClass();
                }
                return false;
        }
    }
}
