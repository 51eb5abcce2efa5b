/*
 * Serves as several single-method library callbacks at once, with the kind field choosing the
 * behaviour. apply reads SQLite facts or runs an update statement, and getInterpolation forwards
 * to Transition helpers. fromBundle rebuilds ExoPlayer objects from a Bundle, accept reports
 * loaded DRM keys, and createExtractor builds an HLS chunk extractor. The casts in apply and
 * accept assume the argument type the caller's interface supplies.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.List;
import java.util.Map;

public final class LibraryCallbacks implements Function, Interpolator, Bundleable.Creator, Consumer, HlsExtractorFactory {
    /**
     * Selects the branch in apply, getInterpolation and fromBundle; accept and createExtractor
     * ignore it.
     */
    public final int kind;

    public LibraryCallbacks(int kind) {
        this.kind = kind;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Kind 0 returns whether the database passes its integrity check, and kind 1 returns its
        // page size in bytes. Any other kind runs the statement and returns how many rows it
        // changed.
        switch (this.kind) {
            case 0:
                SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
                return Boolean.valueOf(supportSQLiteDatabase.isDatabaseIntegrityOk());
            case 1:
                return Long.valueOf(((SupportSQLiteDatabase) obj).getPageSize());
            default:
                return Integer.valueOf(((SupportSQLiteStatement) obj).executeUpdateDelete());
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        // Kind 0 uses one Transition helper and every other kind uses the other; the input
        // fraction is passed as is.
        switch (this.kind) {
            case 0:
                return Transition.HpNkCTSaP(f);
            default:
                return Transition.zTS0vQVAjM(f);
        }
    }

    @Override // com.google.android.exoplayer2.source.hls.HlsExtractorFactory
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput) {
        // Behaves the same for every kind: all six arguments go straight to the MediaParser-based
        // extractor's factory method.
        return MediaParserHlsMediaChunkExtractor.sbJCthk(uri, format, list, timestampAdjuster, map, extractorInput);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 2 and 3 rebuild a MediaItem and a PercentageRating; every other kind, including 0
        // and 1, yields AudioAttributes.
        switch (this.kind) {
            case 2:
                return MediaItem.sbJCthk(bundle);
            case 3:
                return PercentageRating.r2cra(bundle);
            default:
                return AudioAttributes.sbJCthk(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }
}
