/*
 * Contract for a media sink that checks format support, creates a FrameSink per format, flushes at
 * a time, and takes errors.
 */
package unnamed;

public interface MediaTrackSink {
    FrameSink createCodec(androidx.media3.common.b format) throws Extension2;

    void flushAt(long timeUs);

    void onSinkError(Extension2 error);

    void setVolumeIndex(int volumeIndex);

    boolean supportsFormat(int state, androidx.media3.common.b format);
}
