/*
 * Abstract player contract. Subclasses supply preparation (sync and async), playback control, the
 * surface, a data source from a URL with headers or from an asset descriptor, looping, stereo
 * volume, speed, seeking and state queries. The base only holds a PlayerListener in the field
 * state, and PlayerListener declares no methods.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;

import java.util.Map;

/**
 * 基础媒体播放器
 */
public abstract class MediaPlayerBase {
    /**
     * 播放器监听回调
     */
    public interface PlayerListener {
        
    }

    public PlayerListener state;

    // 抽象方法由子类实现
    public abstract void prepare();
    public abstract void start();
    public abstract void pause();
    public abstract void stop();
    public abstract void reset();
    
    public abstract void setSurface(Surface surface);
    public abstract void setDataSourceUrl(String url, Map<String, String> headers);
    public abstract void setDataSourceAsset(AssetFileDescriptor fileDescriptor);
    
    public abstract void setLooping(boolean looping);
    /**
     * Left and right channels are set separately, while getVolume reports a single float.
     */
    public abstract void setStereoVolume(float leftVolume, float rightVolume);
    public abstract void setPlaybackSpeed(float speed);
    public abstract void prepareAsync();
    
    public abstract void seekTo(long timeMs);
    
    public abstract boolean isPlaying();
    
    public abstract int getVideoHeight();
    public abstract long getDuration();
    public abstract long getCurrentPosition();
    public abstract float getVolume();
}
