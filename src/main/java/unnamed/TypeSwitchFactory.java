/*
 * Supplies several library callbacks from one object, with a type code that matters only for
 * bundle restoring. It interpolates through Transition.r2cra, builds the default HLS playlist
 * tracker from the given data source, policy and parser factories, reports restored DRM keys to an
 * event dispatcher, and builds cache keys through CacheKeyFactory.sbJCthk.
 */
package unnamed;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.video.VideoSize;

public final class TypeSwitchFactory implements Interpolator, HlsPlaylistTracker.Factory, Bundleable.Creator, Consumer<DrmSessionEventListener.EventDispatcher>, CacheKeyFactory {

    /**
     * Used only by fromBundle; 1, 2 and 3 select a media type and any other value selects video
     * size.
     */
    public final int type;

    public TypeSwitchFactory(int type) {
        this.type = type;
    }

    @Override
    public float getInterpolation(float input) {
        // Input passes straight to Transition.r2cra with no clamping here.
        return Transition.r2cra(input);
    }

    @Override
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory) {
        return new DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
    }

    @Override
    public Bundleable fromBundle(Bundle b) {
        // For example type 3 restores a Timeline.Period; type 0 or 7 restores a VideoSize.
        switch (type) {
            case 1:
                return MediaMetadata.sbJCthk(b);
            case 2:
                return Rating.sbJCthk(b);
            case 3:
                return Timeline.Period.sbJCthk(b);
            default:
                return VideoSize.sbJCthk(b);
        }
    }

    @Override
    public void accept(DrmSessionEventListener.EventDispatcher eventDispatcher) {
        // Each call tells the dispatcher's listeners that DRM keys were restored, whatever this
        // object's type.
        eventDispatcher.drmKeysRestored();
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.sbJCthk(dataSpec);
    }
}
