/*
 * Clears the behavior's current-animation reference when its animator finishes, so the behavior
 * sees no animation running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableBehaviorAnimatorListener extends AnimatorListenerAdapter {
  public final ExpandableTransformationBehavior behavior;

  public ExpandableBehaviorAnimatorListener(ExpandableTransformationBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // onAnimationEnd also fires after a cancel, so the reference is cleared either way.
    behavior.currentAnimation = null;
  }
}
