/*
 * Bundles an audio format, a sample table and an encoder config for a renderer. A TrueHdProcessor
 * is added only when the format's mime type is audio/true-hd; otherwise that field is null.
 */
package unnamed;

public final class AudioRendererConfig {
    public final AudioFormatSpec format;
    /**
     * Mutable counter that starts at zero.
     */
    public int pendingCount;
    public final EncoderConfig encoderConfig;
    public final SampleTable outputConfig;
    public final TrueHdProcessor trueHdProcessor;

    public AudioRendererConfig(AudioFormatSpec audioFormatSpec, SampleTable sampleTable, EncoderConfig encoderConfig) {
        this.format = audioFormatSpec;
        this.outputConfig = sampleTable;
        this.encoderConfig = encoderConfig;
        this.trueHdProcessor = "audio/true-hd".equals(audioFormatSpec.sampleFormat.mimeType) ? new TrueHdProcessor(1) : null;
    }
}
