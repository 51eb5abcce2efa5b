/*
 * Fetches a device identifier from a vendor system service by binding to it and blocking for up to
 * five seconds on the binder. After a successful bind the connection is always unbound;
 * exceptions, a refused bind or a timeout all yield null. Must not run on the main thread, where
 * onServiceConnected is delivered, or the binder only arrives after the wait fails.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class SamsungDeviceIdProvider implements IdProvider {

  @Override
  public String getId(Context context) {
    final ServiceBinderConnection conn = new ServiceBinderConnection();
    final Intent intent = new Intent();
    intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");

    if (context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
      try {
        IBinder binder = conn.awaitBinder();
        IDeviceIdService service;
        // On timeout service stays null, so getId below throws NullPointerException, which the
        // catch turns into null.
        if (binder == null) {
          service = null;
        } else {
          IInterface local = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
          // An in-process service yields its object directly; otherwise calls go through the
          // Binder proxy.
          service = local instanceof IDeviceIdService ? (IDeviceIdService) local
              : new IDeviceIdService.Stub.Proxy(binder);
        }
        return service.getId();
      } catch (Exception e) {
        // ignore
      } finally {
        context.unbindService(conn);
      }
    }

    return null;
  }

  public static final class ServiceBinderConnection implements ServiceConnection {

    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();
    public boolean bound = false;

    @Override
    public void onServiceConnected (final ComponentName name, final IBinder service) {
      try {
        binderQueue.put(service);
      } catch (InterruptedException e) {
      }
    }

    @Override
    public void onServiceDisconnected (final ComponentName name) {}

    /** Waits up to five seconds for the connected binder; may only be called once. */
    public IBinder awaitBinder() throws InterruptedException {
      if (bound) {
        throw new IllegalStateException();
      }
      bound = true;
      return binderQueue.poll(5, TimeUnit.SECONDS);
    }
  }
}
