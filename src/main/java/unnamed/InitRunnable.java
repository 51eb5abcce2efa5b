package unnamed;

import com.jallenia.ad.util.MMKVUtil;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class InitRunnable implements java.lang.Runnable {

	public final java.lang.Object first;
	public final java.lang.Object second;
	public final java.lang.Object third;
	public final java.lang.Object fourth;
	public final int kind;

	public InitRunnable(java.lang.Object first, java.lang.Object second, java.lang.Object third, java.lang.Object fourth, int kind) {
		this.first=first;this.second=second;this.third=third;this.fourth=fourth;this.kind = kind;
		}

	@Override
	public final void run() {
		// Kinds 0 and 1 expect AdHelper, Application, String and InitCallback in that order, and
		// any other kind is the MediaSourceEventListener dispatch. Wrong types throw
		// ClassCastException on run.
		switch (kind) {
		case 0: {
			final AdHelper adhelper = (AdHelper) first
				;final android.app.Application application = (android.app.Application) second
				;final java.lang.String accessPem = (java.lang.String) third
				;final InitCallback adListener = (InitCallback) fourth
				;
			KotlinChecks.checkNotNullParameter(adhelper, "this$0");
			KotlinChecks.checkNotNullParameter(application, "$app");
			KotlinChecks.checkNotNullParameter(accessPem, "$accessPem");
			KotlinChecks.checkNotNullParameter(adListener, "$adListener");
			// Kind 0 starts the ad config directly, with none of kind 1's debug or compliance
			// checks.
			adhelper.startAdConfig(application, accessPem,
				adListener);
		}break;
		case 1: {
			final AdHelper adhelper = (AdHelper) first
				;final android.app.Application application = (android.app.Application) second
				;final java.lang.String accessPem = (java.lang.String) third
				;final InitCallback adListener = (InitCallback) fourth
				;
			KotlinChecks.checkNotNullParameter(adhelper, "this$0");
			KotlinChecks.checkNotNullParameter(application, "$app");
			KotlinChecks.checkNotNullParameter(accessPem, "$accessPem");
			KotlinChecks.checkNotNullParameter(adListener, "$adListener");
					final AdConfigProvider adConfigProvider = AppGlobals.adConfigProvider;
					// The config provider must be set before kind 1 runs, or throwUninitialized is
					// called.
					if (adConfigProvider == null) {
						KotlinChecks.throwUninitialized("config");
						throw null;
					}
					boolean isDebug = adConfigProvider.isDebug();
					// Read with default "0" and compared with the string "1" below, so a missing
					// flag counts as not "1".
					java.lang.Object compliant = MMKVUtil.INSTANCE.get(
							"isCompliant", "0");
					// Debug ignores the compliance flag. A 0 ms delay still queues the work behind
					// the current message on that handler.
					if (isDebug) {
						LogUtil.log(adhelper.tag,
								"isAgree:true");
						
							adhelper.getHandler().postDelayed(
									new DispatchRunnable
                                    (adhelper,application,
									  accessPem, adListener, 0),
                                               0
								);

					}else {
						LogUtil.log(adhelper.tag,
								"isAgree:false");
						// A flag other than "1" posts initialization. Exactly "1" skips it here
						// and asks the listener for onShowPrivacy instead.
						if (!KotlinChecks.areEqual(compliant, "1")) {
							LogUtil.log(adhelper.tag,
									"**外，初始化");
							
							adhelper.getHandler().postDelayed(
									new DeferredInitRunnable(adhelper,application,
										accessPem, adListener, 0),
                                               0
								);
						}else {
							LogUtil.log(adhelper.tag,
									"**内，showYinSi");
							adListener
                                .onShowPrivacy();
						}
						
					}
		}break;
		default: {
			MediaSourceEventListener.EventDispatcher.HpNkCTSaP((MediaSourceEventListener.EventDispatcher) first
				, (MediaSourceEventListener) second, (LoadEventInfo) third, (MediaLoadData) fourth);
		}}
	}

}
