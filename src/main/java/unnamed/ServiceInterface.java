/*
 * Skeleton of a Binder service interface. Stub is the local Binder side, and its Proxy wraps a
 * remote IBinder, returning it from asBinder so the binder can be passed on.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ServiceInterface extends IInterface {
    public abstract class Stub extends Binder implements ServiceInterface {
        public static final int defaultCode = 0;

        public static final class Proxy implements ServiceInterface {
            public final IBinder mRemote;

            public Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
