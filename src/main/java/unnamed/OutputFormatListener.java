/*
 * Callback receiving a media3 Format and MediaFormat with presentation and release times.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;

public interface OutputFormatListener {
  void onOutputFormatChanged(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat);
}
