package unnamed;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies show and hide animators for a view. Either one may be null.
 */
public interface AnimatorProvider {

  /** Creates the animator used to show the given view. */
  @Nullable
  Animator createShowAnimator(@NonNull View view);

  /** Creates the animator used to hide the given view. */
  @Nullable
  Animator createHideAnimator(@NonNull View view);
}
