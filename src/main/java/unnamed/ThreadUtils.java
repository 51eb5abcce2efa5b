/*
 * Threading helpers: posting to the main looper, a lazily built single-thread pool that runs
 * background work one task at a time in submission order on an unbounded queue, and a sampled
 * preference write.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 子线程使用的,在这里一并处理了
 */
public final class ThreadUtils {

    /**
     * Created lazily by executeBackground or submit; both are synchronized on the class, so
     * concurrent first calls create only one pool.
     */
    public volatile static ThreadPoolExecutor executor;
    public final static Random random = new Random();

    /**
     * Bound to the main looper when the class loads, so posted runnables run on the UI thread
     * whichever thread calls postToMain.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static synchronized void executeBackground(Runnable runnable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }

        executor.execute(runnable);
    }

    public static void saveSampledGdt(Context context, String gdtStr) {
        if (context == null) {
            return;
        }

        //生成数字范围0-99，如果<5的话就是5%概率
        if (random.nextInt(100) < 5) {
            try {
                // Any Throwable from the preference write is printed and dropped, so callers never
                // see it.
                context.getSharedPreferences("cb_test", Context.MODE_PRIVATE).edit().putString("gdt", gdtStr).apply();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static synchronized <T> Future<T> submit(Callable<T> callable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }

        // Exceptions from the callable stay in the returned Future, unlike execute above, where
        // they reach the pool thread.
        return executor.submit(callable);
    }
}
