/*
 * Deferred call that unpacks four untyped arguments for the branch picked by kind; kind 0 checks
 * each argument is non-null and then starts ad configuration on the given AdHelper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


public final class InitRunnable implements java.lang.Runnable {

	public final java.lang.Object first;
	public final java.lang.Object second;
	public final java.lang.Object third;
	public final java.lang.Object fourth;
	/**
	 * Only 0 has a branch; any other value makes run a no-op.
	 */
	public final int kind;

	public InitRunnable(java.lang.Object first, java.lang.Object second, java.lang.Object third, java.lang.Object fourth, int kind) {
		this.first=first;this.second=second;this.third=third;this.fourth=fourth;this.kind = kind;
		}

	@Override
	public final void run() {
		// Kind 0 expects AdHelper, Application, String and InitCallback in that order. Wrong types
		// throw ClassCastException on run.
		switch (kind) {
		case 0: {
			final AdHelper adhelper = (AdHelper) first
				;final android.app.Application application = (android.app.Application) second
				;final java.lang.String accessPem = (java.lang.String) third
				;final InitCallback adListener = (InitCallback) fourth
				;
			// Each check throws before startAdConfig runs if its argument is null; the strings are
			// the Kotlin parameter names shown in that error.
			Intrinsics.checkNotNullParameter(adhelper, "this$0");
			Intrinsics.checkNotNullParameter(application, "$app");
			Intrinsics.checkNotNullParameter(accessPem, "$accessPem");
			Intrinsics.checkNotNullParameter(adListener, "$adListener");
			adhelper.startAdConfig(application, accessPem,
				adListener);
		}break;
		}
	}

}
