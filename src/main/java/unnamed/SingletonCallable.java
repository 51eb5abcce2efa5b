/*
 * Background task that returns an id for a context from a lazily created, process-wide provider,
 * with all steps held under the IdProviderHolder class lock.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class SingletonCallable implements Callable {
	
	public final Context context;
	
	public SingletonCallable(Context context) {
		this.context = context;
	}
	
	@Override
	public final java.lang.Object call() throws java.lang.Exception {
		final Context context = this.context;
		final java.lang.Class<IdProviderHolder> lock = IdProviderHolder.class;
		java.lang.String id;
		synchronized (lock) {
			// Both checks run under the lock; a null context or a main-thread caller throws before
			// the provider is touched.
			if (context == null) {
				throw new java.lang.RuntimeException("Context is null");
			}
			if (Looper.myLooper() == Looper.getMainLooper()) {
				throw new java.lang.IllegalStateException("Cannot be called from the main thread");
			}
			// the provider is created once, even when creation yields null
			if (IdProviderHolder.provider == null && !IdProviderHolder.initialized) {
				// Java monitors are reentrant, so taking the same lock again here does not block.
				synchronized (lock) {
					if (IdProviderHolder.provider == null && !IdProviderHolder.initialized) {
						IdProviderHolder.provider = AppGlobals.createIdProvider();
						IdProviderHolder.initialized = true;
					}
				}
			}
			final IdProvider provider = IdProviderHolder.provider;
			if (provider != null) {
				try {
					// Returning here releases the lock; a null provider and a thrown exception
					// both end with a null id.
					id = provider.getId(context);
					return id;
				} catch (java.lang.Exception e) {
					// a failing provider is reported as a null id
				}
			}
			id = null;
		}
		return id;
	}

}
