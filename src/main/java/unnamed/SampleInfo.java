/*
 * Mutable holder for one sample's index, count, presentation time in microseconds and flags, plus
 * a CryptoInfo created with each holder.
 */
package unnamed;

import android.media.MediaCodec;

public final class SampleInfo {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int sampleIndex;
    public int sampleCount;
    public long presentationTimeUs;
    public int flags;
}
