/*
 * A text view that always reports itself as focused, which lets TextView's marquee scrolling run
 * without real focus.
 */
package com.jallenia.accelerator.view.weight;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {

    public void setMarqueeNum(int marqueeNum){

    }

    @Override
    public final boolean isFocused() {
        return true;
    }

    protected MyTextView() {
        super(null);
    }
}
