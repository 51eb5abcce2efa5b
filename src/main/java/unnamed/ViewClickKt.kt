package unnamed

import android.view.View

fun View.setOnClickListener(clickAction: Function1<View, Unit>) {
        // This replaces any click listener already on the view; unlike setOnThrottledClickListener, it
        // goes through ClickDispatcher.
        this.setOnClickListener(ClickDispatcher(this, 2000L, clickAction))
    }
