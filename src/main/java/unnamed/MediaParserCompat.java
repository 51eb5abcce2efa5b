/*
 * Thin static wrappers over MediaParser: two set named boolean parser parameters, one advances
 * parsing by one step.
 */
package unnamed;

import android.media.MediaParser;

import java.io.IOException;

public final class MediaParserCompat {

  public static void setDisableCuesSeeking(MediaParser mediaParser, Boolean disableSeeking) {
    mediaParser.setParameter(
        "android.media.mediaparser.matroska.disableCuesSeeking", disableSeeking);
  }

  public static void setEagerlyExposeTrackType(MediaParser mediaParser, Boolean eagerlyExposeType) {
    mediaParser.setParameter(
        "android.media.mediaparser.eagerlyExposeTrackType", eagerlyExposeType);
  }

  public static void advance(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
    // IOException from reading propagates, and the boolean that tells whether more input remains
    // is discarded.
    mediaParser.advance(seekableInputReader);
  }
}
