/*
 * Contract for a video frame sink that takes input per track type as queued buffers or bitmaps. It
 * is configured with a listener, output size, start time, frame list and decoder limit, and driven
 * through start, drainOutput, skipToFrame, flush and release. Only drainOutput and skipToFrame
 * declare VideoSinkException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.Surface;

import java.util.List;

public interface VideoSink {
    void drainOutput() throws VideoSinkException;
    void skipToFrame(int frame) throws VideoSinkException;
    void setFrameList(List frameList);
    boolean isSupported(int trackType);
    void queueInputBuffer(int trackType, int width, androidx.media3.common.b format, List list, long playbackPositionUs);
    int getBufferCount(int trackType);
    void start();
    void setDecoderLimit(int trackType);
    void setListener(VideoSinkListener videoSinkListener);
    void setStartTime(long frameListStartPositionUs);
    boolean isEnded();
    void setOutputSize(OutputSize output);
    Surface getSurface(int trackType);
    boolean renderBitmap(int trackType, Bitmap bitmap, TokenBucket inputBufferInfo);
    void flush();
    void release();
}
