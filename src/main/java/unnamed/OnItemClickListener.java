package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Has a single abstract method, so callers can supply a lambda.
 */
public interface OnItemClickListener {

    /**
     * Callback method to be invoked when an item has been clicked.
     *
     * @param adapter  The adapter where the click happened
     * @param view     The view that was clicked
     * @param position The position of the item in the adapter.
     */
    void onItemClick(
            @NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position
    );
}
