/*
 * Adapts the platform MediaPlayer to the MediaPlayerBase contract and reports its events to the
 * state object from the base class, cast to BaseVideoView. initPlayer must run first, since the
 * player methods use the mediaPlayer field, which is null before it and again after release. A
 * typical run sets a data source and surface, calls prepareAsync, and onPrepared then starts
 * playback by itself. Most player calls catch IllegalStateException or any Exception and report
 * onPlayerError instead of throwing; getDuration, isPlaying, getCurrentPosition, setLooping and
 * setStereoVolume do not.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;

import java.util.Map;

public final class SystemMediaPlayer extends MediaPlayerBase implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {

    public MediaPlayer mediaPlayer;
    /**
     * Last percent from onBufferingUpdate; 0 until the first update and not reset by initPlayer or
     * release.
     */
    public int bufferPercent;
    public final Context context;
    /**
     * True from prepareAsync until the first rendering-start info, which onInfo forwards only
     * while this is set.
     */
    public boolean preparing;

    public SystemMediaPlayer(Context context) {
        // Keeps the application context, which setDataSourceUrl later passes to the player.
        this.context = context.getApplicationContext();
    }

    @Override public void initPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    @Override public void prepareAsync() {
        try {
            preparing = true;
            mediaPlayer.prepareAsync();
        }
        catch (IllegalStateException e) {
            ((BaseVideoView) state).onPlayerError();
        }
    }

    @Override public void pause() {
        try {
            mediaPlayer.pause();
        }
        catch (IllegalStateException e) {
            ((BaseVideoView) state).onPlayerError();
        }
    }

    @Override
    public void start() {
        try {
            mediaPlayer.start();
        }
        catch (IllegalStateException e) {
            ((BaseVideoView) state).onPlayerError();
        }
    }

    @Override public void setPlaybackSpeed(float speed) {
        try {
            // Starts from the current params so that only the speed changes.
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }
        catch (Exception e) {
            ((BaseVideoView) state).onPlayerError();
        }
    }

    @Override public float getSpeed() {
        try {
            float speed = mediaPlayer.getPlaybackParams().getSpeed();
            // A reported speed of 0 is returned as 1, as is any failure reading the params.
            return speed == 0 ? 1 : speed;
        }
        catch (Exception e) {
            return 1;
        }
    }

    @Override public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override public void seekTo(long time) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MediaPlayerCompat.seekTo(mediaPlayer, time);
            }
            else {
                // Below O the long is cast to int, so a time above 2147483647 ms wraps to a wrong
                // value.
                mediaPlayer.seekTo((int) time);
            }
        }
        catch (IllegalStateException e) {
            ((BaseVideoView) state).onPlayerError();
        }
    }

    @Override public void setDataSourceUrl(String url, Map<String, String> headers) {
        try {
            // Any exception from parsing or setting the source, not only IllegalStateException,
            // goes to onPlayerError.
            mediaPlayer.setDataSource(context, Uri.parse(url), headers);
        }
        catch (Exception e) {
            ((BaseVideoView) state).onPlayerError();
        }
    }

    @Override public void setDataSourceAsset(AssetFileDescriptor descriptor) {
        try {
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
        }
        catch (Exception e) {
            ((BaseVideoView) state).onPlayerError();
        }
    }

    @Override public void release() {
        // Listeners are cleared first so no callback reaches the view while the player stops and
        // is released.
        mediaPlayer.setOnErrorListener(null);
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setOnInfoListener(null);
        mediaPlayer.setOnBufferingUpdateListener(null);
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnVideoSizeChangedListener(null);

        try {
            // A stop failure is reported, but the release below still proceeds.
            mediaPlayer.stop();
        }
        catch (IllegalStateException e) {
            ((BaseVideoView) state).onPlayerError();
        }

        // The field is cleared before the background release starts, so later calls on this object
        // see null rather than a released player.
        final MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        new ReleaseThread(player).start();
    }

    @Override public void prepare() {

    }

    @Override public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override public int getBufferedPercentage() {
        return bufferPercent;
    }

    @Override public void setSurface(Surface surface) {
        try {
            mediaPlayer.setSurface(surface);
        }
        catch (Exception e) {
            ((BaseVideoView) state).onPlayerError();
        }
    }

    @Override public void setStereoVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    @Override public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercent = percent;
    }

    @Override public void onCompletion(MediaPlayer mp) {
        BaseVideoView videoView = (BaseVideoView) state;
        videoView.playerContainer.setKeepScreenOn(false);
        videoView.currentPosition = 0L;
        videoView.setPlayState(5);
    }

    @Override public boolean onError(MediaPlayer mp, int what, int extra) {
        ((BaseVideoView) state).onPlayerError();
        // Returning true marks the error handled, so the platform does not also call onCompletion.
        return true;
    }

    @Override public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Rendering start is forwarded at most once per prepareAsync; later ones are dropped
        // because preparing is then false.
        if ((MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what)) {
            if (preparing) {
                onInfoAndLog(what, extra);
                preparing = false;
            }
        }
        else {
            onInfoAndLog(what, extra);
        }

        return true;
    }

    private void onInfoAndLog(int what, int extra) {
        ((BaseVideoView) state).onPlayerInfo(what, extra);
    }

    @Override public void onPrepared(MediaPlayer mp) {
        ((BaseVideoView) state).onPlayerPrepared();
        // Playback starts as soon as preparation ends, so callers need not call start themselves.
        start();
        // Media without a video track get info code 3, the value of
        // MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, sent directly in place of the one a video
        // track would trigger.
        if (!isHasVideo()) ((BaseVideoView) state).onPlayerInfo(3, 0);
    }

    /**
     * 判断当前播放器是否含有视频轨道
     */
    private boolean isHasVideo() {
        try {
            MediaPlayer.TrackInfo[] tracks = mediaPlayer.getTrackInfo();
            for (MediaPlayer.TrackInfo track : tracks) {
                if (track.getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) return true;
            }
        }
        catch (Exception e) {
        }
        // Reached when no video track is found or getTrackInfo throws, so a failure counts as
        // having no video.
        return false;
    }

    @Override public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The callback's arguments are replaced by a fresh read from the player, and a 0 width or
        // height is not passed on.
        width = mp.getVideoWidth();
        height = mp.getVideoHeight();
        if (width != 0 && height != 0) ((BaseVideoView) state).onVideoSizeChanged(width, height);
    }
}
