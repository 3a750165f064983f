/*
 * Immutable value object holding eleven video encoder parameters, with equality, hashing and text
 * output over all of them. DEFAULT sets every integer and the long to -1 except bitrateMode, which
 * is 1, and sets the frame interval to 1.0f. Instances compare by content, so two objects built
 * from the same arguments are equal and share a hash.
 */
package unnamed;

public final class VideoEncoderSettings
{
    public static final VideoEncoderSettings DEFAULT;
    public final int bitrate;
    public final int bitrateMode;
    public final int profile;
    public final int level;
    public final float iFrameIntervalSeconds;
    public final int operatingRate;
    public final int priority;
    public final long repeatPreviousFrameIntervalUs;
    public final int maxBFrames;
    public final int numNonBidirectionalTemporalLayers;
    public final int numBidirectionalTemporalLayers;

    /**
     * Stores the arguments as given, with no range checks; negative values are accepted.
     */
    public VideoEncoderSettings(final int bitrate, final int bitrateMode, final int profile, final int level, final float iFrameIntervalSeconds, final int operatingRate, final int priority, final long repeatPreviousFrameIntervalUs, final int maxBFrames, final int numNonBidirectionalTemporalLayers, final int numBidirectionalTemporalLayers) {
        this.bitrate = bitrate;
        this.bitrateMode = bitrateMode;
        this.profile = profile;
        this.level = level;
        this.iFrameIntervalSeconds = iFrameIntervalSeconds;
        this.operatingRate = operatingRate;
        this.priority = priority;
        this.repeatPreviousFrameIntervalUs = repeatPreviousFrameIntervalUs;
        this.maxBFrames = maxBFrames;
        this.numNonBidirectionalTemporalLayers = numNonBidirectionalTemporalLayers;
        this.numBidirectionalTemporalLayers = numBidirectionalTemporalLayers;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        // The same reference returns true at once; otherwise the other object must be a
        // VideoEncoderSettings matching in all eleven fields, and null or any other type gives
        // false.
        if (this != o) {
            b = false;
            if (o instanceof VideoEncoderSettings) {
                final VideoEncoderSettings videoEncoderSettings = (VideoEncoderSettings)o;
                if (this.bitrate == videoEncoderSettings.bitrate && this.bitrateMode == videoEncoderSettings.bitrateMode && this.profile == videoEncoderSettings.profile && this.level == videoEncoderSettings.level && this.iFrameIntervalSeconds == videoEncoderSettings.iFrameIntervalSeconds && this.operatingRate == videoEncoderSettings.operatingRate && this.priority == videoEncoderSettings.priority && this.repeatPreviousFrameIntervalUs == videoEncoderSettings.repeatPreviousFrameIntervalUs && this.maxBFrames == videoEncoderSettings.maxBFrames && this.numNonBidirectionalTemporalLayers == videoEncoderSettings.numNonBidirectionalTemporalLayers && this.numBidirectionalTemporalLayers == videoEncoderSettings.numBidirectionalTemporalLayers) {
                    b = true;
                }
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash starting from 217, which is 7 times 31, and overflow wraps
        // silently. For DEFAULT the first steps give 217 - 1 = 216, times 31 is 6696, plus
        // bitrateMode 1 is 6697.
        final int head = ((((217 + this.bitrate) * 31 + this.bitrateMode) * 31 + this.profile) * 31 + this.level) * 31;
        // The float enters by its bit pattern from floatToIntBits, so 1.0f adds its raw bits
        // rather than the number 1.
        final int middle = (((Float.floatToIntBits(this.iFrameIntervalSeconds) + head) * 31 + this.operatingRate) * 31 + this.priority) * 31;
        final long interval = this.repeatPreviousFrameIntervalUs;
        // The long is folded by XORing its high half into its low half before truncation; for -1L
        // the two halves cancel and it adds 0.
        return (((middle + (int) (interval ^ interval >>> 32)) * 31 + this.maxBFrames) * 31 + this.numNonBidirectionalTemporalLayers) * 31 + this.numBidirectionalTemporalLayers;
    }

    @Override
    public final String toString() {
        // Fields are listed in declaration order; DEFAULT prints as
        // VideoEncoderSettings{bitrate=-1, bitrateMode=1, ..., iFrameIntervalSeconds=1.0, ...}.
        final StringBuilder sb = new StringBuilder("VideoEncoderSettings{bitrate=");
        sb.append(this.bitrate);
        sb.append(", bitrateMode=");
        sb.append(this.bitrateMode);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", iFrameIntervalSeconds=");
        sb.append(this.iFrameIntervalSeconds);
        sb.append(", operatingRate=");
        sb.append(this.operatingRate);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", repeatPreviousFrameIntervalUs=");
        sb.append(this.repeatPreviousFrameIntervalUs);
        sb.append(", maxBFrames=");
        sb.append(this.maxBFrames);
        sb.append(", numNonBidirectionalTemporalLayers=");
        sb.append(this.numNonBidirectionalTemporalLayers);
        sb.append(", numBidirectionalTemporalLayers=");
        sb.append(this.numBidirectionalTemporalLayers);
        sb.append('}');
        return sb.toString();
    }

    static {
        // Shared instance built once when the class loads; all its fields are final primitives, so
        // it cannot be altered.
        DEFAULT = new VideoEncoderSettings(-1, 1, -1, -1, 1.0f, -1, -1, -1L, -1, -1, -1);
    }
}
