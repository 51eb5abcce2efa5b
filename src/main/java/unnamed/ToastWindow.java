/*
 * Shows a toast-like view in its own window and takes it down again. The constructor picks an
 * activity window or, for an application, a system overlay; showRunnable adds the view, schedules
 * a follow-up on the shared main handler and registers lifecycle callbacks, while hideRunnable
 * removes the view and releases the holder. The showing flag ties them together, since dismiss
 * acts only while it is set.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

public final class ToastWindow {
	
	/**
	 * Static, so every instance shares it; bound to the main looper, so hides posted here run on
	 * the UI thread.
	 */
	public static final android.os.Handler mainHandler = new android.os.Handler
	(android.os.Looper.getMainLooper());
	
	public final Runnable showRunnable = new Runnable() {
		@android.annotation.SuppressLint("WrongConstant")
		@Override
		public final void run() {
			final android.view.ViewManager manager = windowHolder.getManager();
			if (manager == null) return;
			
			final android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
			params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
			params.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
			params.format = android.graphics.PixelFormat.TRANSLUCENT;
			// The window never takes focus or touches and keeps the screen on while it is up.
			params.flags
				= android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|
                 android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE|
                 android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
			final android.app.Activity activity = windowHolder.activity;
			params.packageName = packageName;
			params.gravity = config.gravity;
			params.x = config.xOffset;
			params.y = config.yOffset;
			params.verticalMargin = config.yMargin;
			params.horizontalMargin = config.xMargin;
			params.windowAnimations = android.R.style.Animation_Toast;
			// Only application-backed windows get an overlay type: API 26+ uses
			// TYPE_APPLICATION_OVERLAY, older releases TYPE_SYSTEM_ALERT; otherwise the default
			// type stays.
			if(useSystemOverlay){
				if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
					params.type = android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
				else
					params.type = android.view.WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
			}
			try {
				manager.addView(config.view, params);
				
				// Posts ActionRunnable with kind 6 and this runnable, after 3500 ms for
				// LENGTH_LONG and 2000 ms for any other duration.
				mainHandler.postDelayed
				(new ActionRunnable(this, 6), config.duration == android.widget.Toast.LENGTH_LONG? 3500: 2000);
				
				// Reached only if addView succeeded, so a failed add leaves owner, callbacks and
				// showing unchanged.
				windowHolder.owner = ToastWindow.this;
				if(activity!=null){
					// Per-activity lifecycle registration exists from API 29; earlier releases
					// register on the application.
					if (android.os.Build.VERSION.SDK_INT >=
					   android.os.Build.VERSION_CODES.Q)
						activity.registerActivityLifecycleCallbacks(windowHolder);
					else activity.getApplication().registerActivityLifecycleCallbacks(windowHolder);
				}
				
				showing = true;
				announce(ToastWindow.this, config.view);
			} catch (WindowManager.BadTokenException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	};
	
	public final Runnable hideRunnable = new Runnable() {
		@Override
		public final void run() {
			try {
				final android.view.WindowManager manager = windowHolder.getManager();
				if (manager == null) return;
				manager.removeViewImmediate(config.view);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			finally {
				// The finally block also runs on the early return above, so the holder is released
				// and showing cleared on every path.
				windowHolder.release();
				showing = false;
			}
		}
	};
	
	public final ToastBase config;
	
	public final String packageName;
	
	/**
	 * True only for the application constructor.
	 */
	public boolean useSystemOverlay;
	
	public ToastWindowHolder windowHolder;
	
	public boolean showing;
	
	public ToastWindow(android.app.Activity activity, ToastBase config){
		this((android.content.Context)activity, config);
		useSystemOverlay = false;
		windowHolder = new ToastWindowHolder(activity);
	}
	
	public ToastWindow(android.app.Application application, ToastBase config){
		this((android.content.Context)application, config);
		useSystemOverlay = true;
		windowHolder = new ToastWindowHolder(application);
	}
	
	public ToastWindow(android.content.Context context, ToastBase config){
		this.config = config;
		packageName = context.getPackageName();
	}
	
	public final void dismiss() {
		if(!showing) {
			return;
		}
		// Drops showRunnable if it is still queued on the handler.
		mainHandler.removeCallbacks(showRunnable);
		// On the main thread the hide runs at once; elsewhere any queued hide is replaced so only
		// one stays pending.
		if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper())
			hideRunnable.run();
		else {
			mainHandler.removeCallbacks(hideRunnable);
			mainHandler.post(hideRunnable);
		}
	}
	
	public static void announce(ToastWindow window, View view) {
		final android.content.Context context = view.getContext();
		final android.view.accessibility.AccessibilityManager manager
			= (android.view.accessibility.AccessibilityManager) context.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
		// Only when accessibility is on, an event tagged with the Toast class name and filled with
		// the view's content is sent.
		if (manager.isEnabled()) {
			android.view.accessibility.AccessibilityEvent event
				= android.view.accessibility.AccessibilityEvent.obtain
				(android.view.accessibility.AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
			event.setClassName(android.widget.Toast.class.getName());
			event.setPackageName(context.getPackageName());
			view.dispatchPopulateAccessibilityEvent(event);
			manager.sendAccessibilityEvent(event);
		}
	}
	
}
