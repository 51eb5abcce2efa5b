/*
 * Builds the animation for a view entering or leaving a scene. It combines animators from a
 * primary provider, an optional secondary provider and any extra providers into one AnimatorSet
 * that plays them together. Appearing views get each provider's show animator and disappearing
 * views its hide animator. Before returning, it may fill in the duration and interpolator from
 * theme attributes that subclasses supply through getStyleAttr and getDefaultStyleAttr, but only
 * when the transition has none set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import java.util.ArrayList;

public abstract class VisibilityTransition<P extends AnimatorProvider> extends Visibility {

    @NonNull
    public final P primaryProvider;

    @Nullable
    public final AnimatorProvider secondaryProvider;

    /**
     * Starts empty; every element must be an AnimatorProvider, because createAnimator casts each
     * one.
     */
    public final ArrayList extraProviders = new ArrayList<>();

    public VisibilityTransition(@NonNull AnimatorProvider primaryAnimatorProvider,
                                @Nullable SecondaryAnimatorProvider secondaryAnimatorProvider) {
        super();
        // Unchecked cast: because of erasure, a provider of the wrong type is not caught here.
        this.primaryProvider = (P) primaryAnimatorProvider;
        this.secondaryProvider = secondaryAnimatorProvider;
    }

    /**
     * Adds nothing when the provider is null or returns a null animator, so a provider can opt out
     * of one direction.
     */
    public static void addAnimator(@NonNull ArrayList out, @Nullable AnimatorProvider provider,
                                   @NonNull ViewGroup root, @NonNull View target, boolean appearing) {
        if (provider == null) {
            return;
        }
        Animator animator;
        if (appearing) {
            animator = provider.createShowAnimator(target);
        } else {
            animator = provider.createHideAnimator(target);
        }
        if (animator != null) {
            out.add(animator);
        }
    }

    @NonNull
    public TimeInterpolator getDefaultInterpolator() {
        return Interpolators.defaultInterpolator;
    }

    @AttrRes
    public int getDefaultStyleAttr() {
        // Returning 0 skips the themed interpolator lookup and leaves the current interpolator as
        // it is.
        return 0;
    }

    /**
     * Start and end values are ignored; only the direction matters.
     */
    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view,
                                   TransitionValues startValues, TransitionValues endValues) {
        return this.createAnimator(sceneRoot, view, true);
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, View view,
                                      TransitionValues startValues, TransitionValues endValues) {
        return this.createAnimator(sceneRoot, view, false);
    }

    /**
     * Animators are collected in the order primary, secondary, then extras.
     */
    public final AnimatorSet createAnimator(@NonNull ViewGroup sceneRoot, @NonNull View view, boolean appearing) {
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList animators = new ArrayList();
        VisibilityTransition.addAnimator(animators, this.primaryProvider, sceneRoot, view, appearing);
        VisibilityTransition.addAnimator(animators, this.secondaryProvider, sceneRoot, view, appearing);
        for (Object provider : this.extraProviders) {
            VisibilityTransition.addAnimator(animators, (AnimatorProvider) provider, sceneRoot, view, appearing);
        }
        Context themedContext = sceneRoot.getContext();
        int styleAttr = this.getStyleAttr(appearing);
        // reads the shared rect; the value itself is not used
        RectF tempRect = TransitionUtils.tempRect;
        // -1 means no duration is set yet. For example, an attribute that resolves to 300 sets 300
        // ms, while one that resolves to -1 leaves the duration unset.
        if (styleAttr != 0 && this.getDuration() == -1) {
            int duration = ThemeUtils.resolveInt(themedContext, styleAttr, -1);
            if (duration != -1) {
                this.setDuration(duration);
            }
        }
        int defaultStyleAttr = this.getDefaultStyleAttr();
        TimeInterpolator interpolator = this.getDefaultInterpolator();
        // An interpolator already set is kept; otherwise the themed one is applied, with the
        // default interpolator passed as the fallback.
        if (defaultStyleAttr != 0 && this.getInterpolator() == null) {
            TimeInterpolator themedInterpolator = ThemeUtils.resolveInterpolator(
                    themedContext, defaultStyleAttr, interpolator);
            this.setInterpolator(themedInterpolator);
        }
        AnimatorUtils.playTogether(animatorSet, animators);
        return animatorSet;
    }

    @AttrRes
    public int getStyleAttr(boolean appearing) {
        // 0 means there is no theme attribute, which skips the duration lookup; subclasses return
        // one attribute per direction.
        return 0;
    }
}
