package unnamed;

import android.media.MediaCodec;

/**
 * Mutable record pairing buffer index, flags, offset and presentation time with one
 * MediaCodec.CryptoInfo.
 */
public final class CryptoInfoHolder {
    public int bufferIndex;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int flags;
    public int offset;
    public long presentationTimeUs;
}
