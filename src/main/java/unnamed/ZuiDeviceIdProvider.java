/*
 * Reads the OAID from an external device-id service. It binds to the service on the first call
 * only, queries the bound service on each call after a successful bind, and returns null whenever
 * it cannot get a value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

public final class ZuiDeviceIdProvider implements IdProvider {
  public AppContextHolder connection;
  public boolean bindAttempted = false;
  public boolean available = false;

  @Override
  public final String getDeviceId(Context ctx) {
    boolean supported = false;
    // Binding is tried once; if bindService fails, available stays false and every later call
    // returns null without retrying.
    if (!bindAttempted) {
      AppContextHolder holder = new AppContextHolder();
      connection = holder;
      holder.context = ctx;
      holder.serviceConnection = new DeviceIdServiceConnection(holder);
      Intent intent = new Intent();
      intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
      // bindService is asynchronous, so connection.service may still be null on this first call,
      // which then returns null.
      available = (holder.context.bindService(intent, holder.serviceConnection, Context.BIND_AUTO_CREATE) ? 1 : -1) == 1;
      bindAttempted = true;
    }
    String oaid = null;
    if (available) {
      try {
        ZuiDeviceIdInterface service = connection.service;
        if (service != null) {
          supported = service.isSupported();
        }
      } catch (RemoteException e) {
        // treated as unsupported
      }
      if (supported) {
        if (connection.context == null) {
          throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
        }
        try {
          ZuiDeviceIdInterface service = connection.service;
          if (service != null) {
            oaid = service.getOaid();
          }
        } catch (RemoteException e) {
          e.printStackTrace();
        }
        // If getOaid throws a RemoteException, it is printed and null is returned.
        return oaid;
      }
    }
    return null;
  }
}
