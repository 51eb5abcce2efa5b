/*
 * Click listener that captures a CurrencyLibActivity and its currency views and forwards each
 * click, with the clicked View, to the static CurrencyLibActivity.handleCurrencyClick, which holds
 * the logic.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenia.tools.activity.CurrencyLibActivity;

public final class CurrencyClickListener implements View.OnClickListener {
    public final TextView resultView;
    public final ImageView swapIcon;
    public final TextView rateView;
    public final EditText amountInput;
    public final CurrencyLibActivity activity;
    public final TextView totalView;
    public final EditText targetInput;

    public CurrencyClickListener(TextView resultView, ImageView swapIcon, TextView rateView, EditText amountInput, CurrencyLibActivity activity, TextView totalView, EditText targetInput) {
        this.activity = activity;
        this.amountInput = amountInput;
        this.resultView = resultView;
        this.swapIcon = swapIcon;
        this.rateView = rateView;
        this.totalView = totalView;
        this.targetInput = targetInput;
    }

    @Override
    public final void onClick(View view) {
        // The argument order differs from the constructor's (activity, amountInput, resultView,
        // swapIcon, rateView, totalView, targetInput, view), so keep it in step with
        // handleCurrencyClick's parameter list.
        CurrencyLibActivity.handleCurrencyClick(activity, amountInput, resultView, swapIcon, rateView, totalView, targetInput, view);
    }
}
