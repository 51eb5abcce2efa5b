/*
 * Elastic ease-out curve 2^(−10t)·sin((t−0.1)·2π/0.4)+1: at t=0 the sine is sin(−π/2)=−1, giving
 * 0, and at t=1 it gives about 1.001.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class ElasticOutInterpolator implements Interpolator {
    @Override public float getInterpolation(float input) {
        double power = Math.pow(2.0, -10.0f * input);
        double sin = Math.sin((input - 0.1f) * (2.0f * Math.PI) / 0.4f);
        return (float) ((power * sin) + 1.0);
    }
}
