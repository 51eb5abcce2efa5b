/*
 * Deferred call that casts its two stored arguments to the types the branch chosen by kind needs
 * and forwards them to one static helper.
 */
package unnamed;

/** Dispatch anonymous class. */
public final class TwoArgDispatchRunnable implements java.lang.Runnable {

	/**
	 * 0 to 4 pick fixed branches; every other value falls to the spherical view branch.
	 */
	public final int kind;
	public final java.lang.Object first;
	public final java.lang.Object second;

	public TwoArgDispatchRunnable(int kind, java.lang.Object first, java.lang.Object second) {
		this.kind = kind;this.first=first;this.second=second;
	}

	@Override
	public final void run() {
		
		switch (kind) {
		case 0: {
			// Casts run only inside run, so wrong argument types throw ClassCastException then,
			// not at construction.
			androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) first
				;com.jallenia.startover_lib.taskchain.TaskType taskType
				= (com.jallenia.startover_lib.taskchain.TaskType) second
				;
			KotlinChecks.checkNotNullParameter(activity, "$activity");
			KotlinChecks.checkNotNullParameter(taskType, "$taskType");
			TaskLauncher.launch(activity, taskType);
		}break;
		case 1: {
			com.jallenia.tools.util.BarUtil.applyLayoutParams((android.view.View) first
				, (android.view.ViewGroup.LayoutParams) second
			);
		}break;
		case 2: {
			// second goes through uncast, so any object, null included, reaches deliverResult.
			com.jallenia.tools.util.Utils.Task.deliverResult((com.jallenia.tools.util.Utils.Task) first
				, second
			);
		}break;
		// Kinds 3 and 4 both target an EventDispatcher, with decoder counters and an exception
		// respectively.
		case 3: {
			com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.sbJCthk((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) first
				, (com.google.android.exoplayer2.decoder.DecoderCounters) second
			);
		}break;
		case 4: {
			com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.HpNkCTSaP((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) first
				, (java.lang.Exception) second
			);
		}break;
		default: {
			com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.sbJCthk((com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView) first
				, (android.graphics.SurfaceTexture) second
			);
		}}
	}

}
