/*
 * Scores a MediaCodecInfo for one MIME type by how far it is from a requested value, where 0 is
 * the best score; the kind field picks which check runs.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class BitrateSupportChecker implements CodecInfoScorer {
    public final int kind;
    public final int bitrate;
    public final String mimeType;

    public BitrateSupportChecker(String mimeType, int bitrate, int kind) {
        this.kind = kind;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
    }

    @Override 
    public final int bitrateDistance(MediaCodecInfo mediaCodecInfo) {
        switch (this.kind) {
            case 0:
                CodecEnvironment environment = CodecEnvironments.CURRENT;
                MediaCodecInfo.VideoCapabilities videoCapabilities = mediaCodecInfo.getCapabilitiesForType(this.mimeType).getVideoCapabilities();
                // Clamping the request into the codec's video bitrate range and taking the gap
                // gives 0 for any bitrate inside the range; a range topping out at 8,000,000
                // scored against 10,000,000 gives 2,000,000.
                return Math.abs(((Integer) videoCapabilities.getBitrateRange().clamp(Integer.valueOf(this.bitrate))).intValue() - this.bitrate);
            default:
                // Any kind other than 0 reads the bitrate field as an encoder bitrate-mode value
                // instead of a rate.
                CodecEnvironment encoderEnvironment = CodecEnvironments.CURRENT;
                MediaCodecInfo.EncoderCapabilities encoderCapabilities = mediaCodecInfo.getCapabilitiesForType(this.mimeType).getEncoderCapabilities();
                // 0 when the bitrate mode is supported, otherwise the worst score
                return encoderCapabilities.isBitrateModeSupported(this.bitrate) ? 0 : Integer.MAX_VALUE;
        }
    }
}
