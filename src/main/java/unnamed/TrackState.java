/*
 * Per-track state combining track info, a sample queue and a timestamp provider, with a mutable
 * current Format and counter.
 */
package unnamed;

import androidx.media3.common.Format;

public final class TrackState {

  public final TrackInfo trackInfo;
  public final SampleTimeIndex sampleQueue;
  public final TrueHdHelper trueHdHelper;
  public final TimestampProvider timestampProvider;

  public Format format;
  public int counter;

  public TrackState(
      TrackInfo trackInfo,
      SampleTimeIndex sampleQueue,
      TimestampProvider timestampProvider) {
    this.trackInfo = trackInfo;
    this.sampleQueue = sampleQueue;
    this.timestampProvider = timestampProvider;
    // The TrueHD helper exists only for "audio/true-hd" tracks; every other format leaves it null.
    trueHdHelper = "audio/true-hd".equals(trackInfo.format.mimeType) ? new TrueHdHelper(0) : null;
  }
}
