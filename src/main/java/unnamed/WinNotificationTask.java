/*
 * When run, reads the source's getCpm value at that moment, casts it to int, and passes it to the
 * handler's sendWinNotification.
 */
package unnamed;

public final class WinNotificationTask implements Runnable {
    public final WinNotificationSource source;

    public WinNotificationTask(WinNotificationSource source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.handler.sendWinNotification((int) source.getCpm());
    }
}
