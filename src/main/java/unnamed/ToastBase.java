/*
 * Base toast state implementing ToastApi: it keeps the duration, the view and the message TextView
 * found in that view. Gravity and margin requests are ignored and replaced with a fixed centered
 * position, zero offsets and zero margins. setText does nothing until setView has supplied a view.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class ToastBase implements ToastApi {

    public int yOffset;
    public float yMargin;
    public int xOffset;
    public float xMargin;
    public int gravity;
    public View view;
    public TextView textView;
    public int duration;

    @Override
    public final void setDuration(int duration) {
        this.duration = duration;
    }

    // 忽略传入参数，固定居中（17）且无偏移
    @Override
    public final void setGravity(int gravity, int xOffset, int yOffset) {
        // Callers cannot move the toast.
        this.gravity = Gravity.CENTER;
        this.xOffset = 0;
        this.yOffset = 0;
    }

    // 忽略传入参数，边距固定为 0
    @Override
    public final void setMargin(float horizontalMargin, float verticalMargin) {
        this.xMargin = 0.0F;
        this.yMargin = 0.0F;
    }

    @Override
    public final void setText(CharSequence text) {
        // Text set before setView, or after setView(null), is dropped rather than stored for
        // later.
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }

    @Override
    public final void setView(View view) {
        this.view = view;
        if (view == null) {
            textView = null;
            return;
        }
        // The message view is looked up once per setView call, so setText writes to whatever view
        // was found at that time.
        textView = ToastApi.findMessageView(view);
    }
}
