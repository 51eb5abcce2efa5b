/*
 * Before each draw, copies the button view's rotation into the FloatingActionButtonImpl and has it
 * update, but only when the value changed since the last check.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

/** Listen to rotation changes and redraws accordingly. */
public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {

	  public final FloatingActionButtonImpl fab;

	  public FabRotationListener(FloatingActionButtonImpl mfabRotationAnimator) {
		fab = mfabRotationAnimator;
	  }

	  @Override
	  public final boolean onPreDraw() {

		float viewRotation = fab.view.getRotation();
		if (fab.rotation != viewRotation) {
		  fab.rotation = viewRotation;
		  fab.updateFromViewRotation();
		}
		// Returning true lets the draw go ahead.
		return true;
	  }
}
