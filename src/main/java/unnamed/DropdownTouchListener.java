/*
 * Reacts to each finger-up on an AutoCompleteTextView by updating timing state on the text-field
 * delegate around a call to its static JfHMB. The flag is cleared when more than 300 ms have
 * passed since the last recorded touch. It is then set again and the time stamped after the call,
 * so the next touch measures from this one.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;

public final class DropdownTouchListener implements View.OnTouchListener {
    public final com.google.android.material.textfield.r2cra layout;
    public final AutoCompleteTextView textView;

    public DropdownTouchListener(com.google.android.material.textfield.r2cra delegate, AutoCompleteTextView autoCompleteTextView) {
        this.layout = delegate;
        this.textView = autoCompleteTextView;
    }

    @Override
    public final boolean onTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
        // Only finished touches reach the delegate.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            com.google.android.material.textfield.r2cra delegate = this.layout;
            // A negative gap means the system clock moved back; the check below handles it like a
            // long gap.
            long timeInMillis = System.currentTimeMillis() - delegate.shU4023bb;
            // Only a touch within 300 ms of the previous one keeps the flag set
            if (timeInMillis < 0 || timeInMillis > 300) {
                delegate.GaaWn3hX6F = false;
            }
            com.google.android.material.textfield.r2cra.JfHMB(delegate, this.textView);
            // Set only after the call, so JfHMB sees the value left by the check above, not this
            // one.
            delegate.GaaWn3hX6F = true;
            delegate.shU4023bb = System.currentTimeMillis();
        }
        // Returning false leaves the event unconsumed, so the text view still handles the touch
        // itself.
        return false;
    }
}
