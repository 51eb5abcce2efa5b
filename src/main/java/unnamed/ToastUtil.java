/*
 * Shows short text messages through a shared ToastController that init builds from the
 * application. show ignores null or empty text. In debuggable apps it first walks the stack to the
 * first concrete caller frame outside the toast classes. It then stores the text and schedules the
 * controller's show runnable on its handler 200 ms later. All state lives in static fields, so
 * init must run first, because show dereferences application and toastState.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import java.lang.reflect.Modifier;

/**
 * Toast工具类
 **/
public final class ToastUtil {

	public static Application application;
	//设置是否为debug模式
	public static Boolean debuggable;
	public static ToastState toastState;
	public static DebugLogger logger;
	public static ToastStyle<?> toastStyle;

	public static void show(CharSequence text) {
		if (text != null && text.length() != 0) {
			if (logger == null) {
				logger = new DebugLogger();
			}

			// Debuggability is read from the application flags on the first call and cached; later
			// calls reuse it.
			if (debuggable == null) {
				debuggable = (application.getApplicationInfo().flags
						& ApplicationInfo.FLAG_DEBUGGABLE) != 0;
			}

			if (debuggable.booleanValue()) {
				StackTraceElement[] stackTraceElements = StackTraces.getStackTraceElements();
				int i = 0;

				// The walk skips frames with no line number, DebugLogger and ToastUtil frames, and
				// interface or abstract classes, and stops at the first other frame.
				for(int ii = stackTraceElements.length; i < ii; ++i) {
					StackTraceElement stackTraceElement = stackTraceElements[i];
					if (stackTraceElement.getLineNumber() <= 0) {
						continue;
					}

					String className = stackTraceElement.getClassName();

					try {
						Class clz = Class.forName(className);

						if (!DebugLogger.class.equals(clz)) {
							if (!ToastUtil.class.equals(clz)) {
								if (clz.isInterface()
									|| Modifier.isAbstract(clz.getModifiers())) {
									continue;
								}

								stackTraceElement.getFileName();
								text.toString();

								break;
							}
						}
					} catch (ClassNotFoundException ex) {
						// A class that cannot be loaded is logged, and the walk moves on to the
						// next frame.
						ex.printStackTrace();
					}
				}
			}

			ToastController toastController = (ToastController) toastState;
			// The field is overwritten, so an earlier text that is still pending is replaced.
			toastController.message = text;
			Handler handler = ToastController.handler;
			// Removing first keeps only one showRunnable queued, so rapid calls run once, 200 ms
			// after the latest call.
			handler.removeCallbacks(toastController.showRunnable);
			handler.postDelayed(toastController.showRunnable, 200L);
		}
	}

	/**
	 * Must run before show. A toastStyle set beforehand is kept; otherwise a
	 * TextViewConsumer is used. Each call registers a new ActivityTracker.
	 */
	public static void init(Application application) {
		ToastUtil.application = application;
		ToastController toastController = new ToastController();
		toastState = toastController;
		toastController.application = ToastUtil.application;
		ActivityTracker tracker = new ActivityTracker();
		ToastUtil.application.registerActivityLifecycleCallbacks(tracker);
		toastController.tracker = tracker;
		if (toastStyle == null) {
			toastStyle = new TextViewConsumer();
		}
		toastController.toastStyle = toastStyle;
	}
}
