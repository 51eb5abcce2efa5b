/*
 * Cancelable, cloneable asynchronous call that exposes its OkHttp request and delivers results
 * through a callback holder.
 */
package unnamed;

import okhttp3.Request;

public interface HttpCall<T> extends Cloneable {

    void cancel();

    void enqueue(CallbackHolder<T> callback);

    HttpCall<T> clone();

    boolean isCanceled();

    Request request();
}
