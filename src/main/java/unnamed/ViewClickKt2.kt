package unnamed

import android.view.View

fun View.setOnClickListener2(clickAction: Function1<View, Unit>) {
    // This replaces any click listener already on the view, since a View holds only one.
    this.setOnClickListener(ClickHandler(this, clickAction, 2000L, 0))
}
