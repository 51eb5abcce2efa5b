/*
 * Result callback that drops its key from the shared request registry and marks its flag done.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveOnResultCallback implements ResultCallback {
  public final String key;
  public final AtomicBoolean done;

  public RemoveOnResultCallback(String key, AtomicBoolean done) {
    this.key = key;
    this.done = done;
  }

  @Override
  public void onResult(Object result) {
    final HashMap requests = RequestRegistry.requests;
    requests.remove(key);
    done.set(true);

    // Removal comes first, so the callback that empties the map is the one that triggers
    // onEmpty(true).
    if (requests.size() == 0) {
      RequestRegistry.onEmpty(true);
    }
  }
}
