/*
 * Holds a timestamp in microseconds, a format, an alternate format, a label and a language in
 * final fields set once by the constructor.
 */
package unnamed;

public final class TimedFormatSample {
    public final String language;
    public final androidx.media3.common.b format;
    public final String label;
    public final androidx.media3.common.b alternateFormat;
    public final long timeUs;

    /**
     * The parameters run timeUs, format, alternateFormat, label, language, so callers must pass
     * label before language.
     */
    public TimedFormatSample(long timeUs, androidx.media3.common.b format, androidx.media3.common.b alternateFormat, String label, String language) {
        this.timeUs = timeUs;
        this.format = format;
        this.alternateFormat = alternateFormat;
        this.label = label;
        this.language = language;
    }
}
