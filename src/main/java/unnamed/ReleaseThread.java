/*
 * Thread that calls release on the given MediaPlayer off the caller's thread; any exception is
 * printed, not rethrown.
 */
package unnamed;

import android.media.MediaPlayer;

public final class ReleaseThread extends Thread {

    public final MediaPlayer player;

    public ReleaseThread(MediaPlayer player) {
        this.player = player;
    }

    @Override public void run() {
        try {
            player.release();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
