/*
 * Callable that loads a Lottie composition from an asset name using the view's context, with
 * caching decided by the view's cacheComposition flag.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final LottieAnimationView animationView;
    public final String cacheKey;

    public LottieCompositionCallable(LottieAnimationView animationView, String cacheKey) {
        this.animationView = animationView;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        if (animationView.cacheComposition) {
            // The cache key is the name prefixed with "asset_", so "a.json" becomes
            // "asset_a.json".
            return CompositionFactory.fromAsset(animationView.getContext(), cacheKey, "asset_" + cacheKey);
        }
        // A null cache key is passed when caching is off.
        return CompositionFactory.fromAsset(animationView.getContext(), cacheKey, null);
    }
}
