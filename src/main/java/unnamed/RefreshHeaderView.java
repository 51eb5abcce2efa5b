/*
 * Base for pull-to-refresh headers with a title, an arrow and a progress indicator, driven by
 * refresh-layout callbacks. Subclasses must assign titleView, arrowView and progressView, because
 * the callbacks use them without null checks. On release the indicator is shown and spun; on
 * finish it is stopped and hidden. Measuring sets default vertical padding and records the tallest
 * child once. setPrimaryColors sends the background colour to the kernel kept by onInitialized and
 * the accent colour to setAccentColor.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshHeaderView<T extends RefreshHeaderView> extends RefreshComponentBase {
    /**
     * Value that onFinish returns on every call.
     */
    public int finishDuration = 500;
    /**
     * Vertical padding restored when the height spec is not exact; measuring overwrites both from
     * the view's own padding or 20dp while contentHeight is 0.
     */
    public int topPadding = 20;
    public int bottomPadding = 20;
    public int primaryColor;
    public int contentHeight = 0;

    /**
     * Set by setAccentColor so that setPrimaryColors stops applying its second colour.
     */
    public boolean accentColorSet;

    public RefreshKernelApi refreshKernel;
    public TextView titleView;
    public ImageView arrowView;
    public ArrowDrawable arrowDrawable;
    public ImageView progressView;
    public LoadingSpinnerDrawable progressDrawable;
    public boolean updatingPrimaryColor;


    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinnerStyle = SpinnerStyleOption.DEFAULT;
    }

    /**
     * Requires titleView; the arrow and progress drawables are recoloured only if present, and
     * their views are invalidated so the new colour is redrawn.
     */
    public void setAccentColor(@ColorInt int accentColor) {
        accentColorSet = true;
        titleView.setTextColor(accentColor);
        if (arrowDrawable != null) {
            arrowDrawable.setColor(accentColor);
            arrowView.invalidateDrawable(arrowDrawable);
        }
        if (progressDrawable != null) {
            progressDrawable.setColor(accentColor);
            progressView.invalidateDrawable(progressDrawable);
        }
    }


    @Override
    public int onFinish(@NonNull RefreshLayoutApi layout, boolean success) {
        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            // A non-animatable drawable was spun by view rotation, so a zero-duration animation
            // snaps it back to 0 degrees.
            progressView.animate().rotation(0.0F).setDuration(0L);
        }
        progressView.setVisibility(GONE);
        return finishDuration;
    }

    @Override
    public final void onStartAnimator(@NonNull RefreshLayoutApi refreshLayout, int height, int extendHeight) {
        // Starts only once per cycle; onFinish hides the view, so the next release starts it
        // again.
        if (progressView.getVisibility() != VISIBLE) {
            progressView.setVisibility(VISIBLE);

            Drawable drawable = progressView.getDrawable();
            if (drawable instanceof Animatable) {
                Animatable animatable = (Animatable) drawable;
                animatable.start();
            } else {
                // 36000 degrees over 100000 ms is 100 turns, one per second.
                progressView.animate().rotation(36000.0F).setDuration(100000L);
            }
        }
    }

    @Override
    public final void onInitialized(@NonNull SmartRefreshLayout.RefreshKernelImpl kernel, int height, int extendHeight) {
        refreshKernel = kernel;
        kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public final void onReleased(@NonNull RefreshLayoutApi layout, int height, int extendHeight) {
        onStartAnimator(layout, height, extendHeight);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        arrowView.animate().cancel();
        progressView.animate().cancel();
        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // While no child height is known, missing vertical padding defaults to 20dp, and clipping
        // is turned off so content shifted into the padding still draws.
        if (contentHeight == 0) {
            topPadding = getPaddingTop();
            bottomPadding = getPaddingBottom();
            if (topPadding == 0 || bottomPadding == 0) {
                int paddingLeft = getPaddingLeft();
                int paddingRight = getPaddingRight();
                topPadding = topPadding == 0 ? DensityUtil.dp2px(20.0F) : topPadding;
                bottomPadding = bottomPadding == 0 ? DensityUtil.dp2px(20.0F) : bottomPadding;
                setPadding(paddingLeft, topPadding, paddingRight, bottomPadding);
            }
            setClipToPadding(false);
        }

        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            if (height < contentHeight) {
                // Negative padding centres oversized content: height 100 with contentHeight 140
                // gives -20 at top and bottom.
                int padding = (height - contentHeight) / 2;
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Child heights exist only after super.onMeasure, so contentHeight is taken here from the
        // tallest child.
        if (contentHeight == 0) {
            for (int i = 0, len = getChildCount(); i < len; i++) {
                int measuredHeight = getChildAt(i).getMeasuredHeight();
                if (contentHeight < measuredHeight) {
                    contentHeight = measuredHeight;
                }
            }
        }

    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            // A bitmap background keeps its own look, and the guard stops a nested call from
            // applying the colour again.
            if (!(getBackground() instanceof BitmapDrawable) && !updatingPrimaryColor) {
                int primaryColor = colors[0];
                updatingPrimaryColor = true;
                this.primaryColor = primaryColor;
                if (refreshKernel != null) {
                    ((SmartRefreshLayout.RefreshKernelImpl) refreshKernel).requestDrawBackgroundFor(RefreshHeaderView.this, primaryColor);
                }
                updatingPrimaryColor = false;
            }
            if (!accentColorSet) {
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                }
                // Reset so an accent from this method does not block later ones; only an outside
                // setAccentColor call leaves the flag true.
                accentColorSet = false;
            }
        }
    }

}
