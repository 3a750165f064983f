/*
 * Static helpers around android.media.MediaParser. Most of them set one named parser parameter to
 * a fixed value, usually Boolean.TRUE. advanceReader and advanceBuffer feed input to the parser,
 * seekToStart moves it to its start seek point, and getSdkExtensionVersion reports the platform's
 * SDK extension level. Keys are passed to setParameter exactly as written, so their spelling and
 * case must match what the parser expects.
 */
package unnamed;

import android.media.MediaParser;
import android.os.ext.SdkExtensions;

import java.io.IOException;

public abstract class MediaParserOptions {
    public static void setTsModeHls(MediaParser mediaParser) {
        // The transport-stream mode is selected by the string value "hls" rather than by a
        // Boolean.
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void setIgnoreAacStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", Boolean.TRUE);
    }

    public static void seekToStart(MediaParser mediaParser) {
        mediaParser.seek(MediaParser.SeekPoint.START);
    }

    public static void setIgnoreAvcStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", Boolean.TRUE);
    }

    public static void setDisableCuesSeeking(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
    }

    /**
     * Passes the reader to MediaParser.advance and propagates its IOException. The boolean
     * returned by advance is not passed back to the caller.
     */
    public static void advanceReader(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        mediaParser.advance(seekableInputReader);
    }

    public static void setExposeCaptionFormats(MediaParser mediaParser, com.naver.ads.internal.video.jr captionFormats) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", captionFormats);
    }

    /**
     * Same as advanceReader, but for a vw.b input reader.
     */
    public static void advanceBuffer(MediaParser mediaParser, com.naver.ads.internal.video.vw.b inputReader) throws IOException {
        mediaParser.advance(inputReader);
    }

    /**
     * Unlike the fixed setters, this flag comes from the caller and may be false.
     */
    public static void setOverrideInBandCaptionDeclarations(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", bool);
    }

    /**
     * General form for any key and value that has no dedicated setter.
     */
    public static void setNamedParameter(MediaParser mediaParser, String str, Object obj) {
        mediaParser.setParameter(str, obj);
    }

    public static int getSdkExtensionVersion() {
        // Returns the SDK extension version for SDK level 31. SdkExtensions exists only from API
        // level 30, so callers on older devices must guard this call.
        return SdkExtensions.getExtensionVersion(31);
    }

    public static void setInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }

    public static void setIgnoreTimestampOffset(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", Boolean.TRUE);
    }

    public static void setIgnoreSpliceInfoStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", Boolean.TRUE);
    }

    public static void setIncludeSupplementalData(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", Boolean.TRUE);
    }

    public static void setEagerlyExposeTrackType(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }

    public static void setExposeDummySeekMap(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", Boolean.TRUE);
    }

    public static void setEagerlyExposeTrackTypeFlag(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }
}
