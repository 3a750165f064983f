/*
 * Presents a source period as if it ended at endUs. Loading and buffered positions at or past
 * endUs are reported as the end (Long.MIN_VALUE), and seek tolerances are narrowed so adjusted
 * seeks stay inside [0, endUs]. Each source stream handed out is wrapped in a ClippingSampleStream
 * that refers back to this period, while most other calls pass straight through to the wrapped
 * period. pendingSeekUs holds a position that readDiscontinuity reports once; selectTracks and
 * seekToUs clear it. prepare must run before the callback methods, since they forward to the
 * callback it stores.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

/**
 * Wraps a {@link SourceMediaPeriod} and clips its {@link SampleStream SampleStreams} to a specified
 * time range.
 */
public final class ClippingMediaPeriod implements MediaPeriod, ResultCallback2 {

  public final SourceMediaPeriod mediaPeriod;
  /**
   * Wrappers from the last selectTracks, index-aligned with the streams array passed there; empty
   * until then.
   */
  public ClippingSampleStream[] sampleStreams;
  /**
   * Position that readDiscontinuity reports once, or -9223372036854775807L when none is pending;
   * it starts at 0, so a fresh period has a pending seek.
   */
  public long pendingSeekUs;
  /**
   * Clip end in microseconds, compared inclusively; Long.MIN_VALUE disables clipping at the end.
   */
  public long endUs;
  public ResultCallback2 callback;

  /**
   * Creates a new clipping media period that provides a clipped view of the specified {@code
   * mediaPeriod}'s sample streams.
   *
   * @param mediaPeriod The media period to clip.
   * @param endUs The end time in microseconds, or {@link Long#MIN_VALUE} to end when the end
   *     of the {@code mediaPeriod} is reached.
   */
  public ClippingMediaPeriod(
          SourceMediaPeriod mediaPeriod, long endUs) {
    this.mediaPeriod = mediaPeriod;
    sampleStreams = new ClippingSampleStream[0];
    pendingSeekUs = 0;
    this.endUs = endUs;
  }


  @Override
  public TrackGroupArray getTrackGroups() {
    return mediaPeriod.getTrackGroups();
  }

  @Override
  public void maybeThrowPrepareError() {
    mediaPeriod.maybeThrowPrepareError();
  }

  @Override
  public long getBufferedPositionUs() {
    long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
    // A source that is already finished, or buffered up to or beyond endUs, is reported as
    // finished, so no more data is awaited for the clipped range.
    if (bufferedPositionUs == Long.MIN_VALUE
            || (endUs != Long.MIN_VALUE && bufferedPositionUs >= endUs)) {
      return Long.MIN_VALUE;
    }
    return bufferedPositionUs;
  }

  @Override
  public long getNextLoadPositionUs() {
    long nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();
    // Same rule as the buffered position: a load position at or past endUs is reported as nothing
    // left to load.
    if (nextLoadPositionUs == Long.MIN_VALUE
            || (endUs != Long.MIN_VALUE && nextLoadPositionUs >= endUs)) {
      return Long.MIN_VALUE;
    }
    return nextLoadPositionUs;
  }

  @Override
  public long readDiscontinuity() {
    // The pending position is cleared before the recursive call, so the recursion goes only one
    // level and then reads the wrapped period; the source's discontinuity wins, and the pending
    // seek is returned only when the source reports none.
    if (hasPendingSeek()) {
      long seekUs = pendingSeekUs;
      pendingSeekUs = -9223372036854775807L;
      long discontinuityUs = readDiscontinuity();
      return discontinuityUs != -9223372036854775807L ? discontinuityUs : seekUs;
    }
    long discontinuityUs = mediaPeriod.readDiscontinuity();
    if (discontinuityUs == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    // Any discontinuity from the source must lie within [0, endUs], otherwise checkState throws
    // IllegalStateException.
    Assertions.checkState(discontinuityUs >= 0);
    Assertions.checkState(endUs == Long.MIN_VALUE || discontinuityUs <= endUs);
    return discontinuityUs;
  }

  @Override
  public boolean isLoading() {
    return mediaPeriod.isLoading();
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
    if (positionUs == 0) {
      // Never adjust seek-to-start.
      return 0;
    }
    long toleranceBeforeUs = seekParameters.toleranceBeforeUs;
    long toleranceAfterUs = seekParameters.toleranceAfterUs;
    // Keep the tolerances within the clipped region around the seek position.
    long clippedBeforeUs = Math.max(0L, Math.min(toleranceBeforeUs, positionUs));
    long clippedAfterUs =
            Math.max(0L, Math.min(toleranceAfterUs, endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs));
    // A new SeekParameters is built only when clipping changed a tolerance; otherwise the caller's
    // instance is passed through.
    SeekParameters clippedSeekParameters =
            clippedBeforeUs != seekParameters.toleranceBeforeUs || clippedAfterUs != toleranceAfterUs
                    ? new SeekParameters(clippedBeforeUs, clippedAfterUs)
                    : seekParameters;
    return mediaPeriod.getAdjustedSeekPositionUs(positionUs, clippedSeekParameters);
  }

  @Override
  public void discardBuffer(long positionUs) {
    mediaPeriod.discardBuffer(positionUs);
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    mediaPeriod.reevaluateBuffer(positionUs);
  }

  @Override
  public boolean continueLoading(LoadingInfo loadingInfo) {
    return mediaPeriod.continueLoading(loadingInfo);
  }

  @Override
  public void prepare(ResultCallback2 callback, long positionUs) {
    this.callback = callback;
    // Registers this period with the source instead of the caller, so onResult and onError can
    // report the wrapper rather than the wrapped period.
    mediaPeriod.prepare(this, positionUs);
  }

  /**
   * Unwraps the clipping streams before delegating to the wrapped period and wraps the resulting
   * streams again.
   */
  @Override
  public long selectTracks(ExprCursor[] selectors, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
    // Incoming streams must be ClippingSampleStream instances or null; any other type makes the
    // cast throw ClassCastException.
    this.sampleStreams = new ClippingSampleStream[streams.length];
    SampleStream[] mediaPeriodStreams = new SampleStream[streams.length];
    for (int i = 0; i < streams.length; i++) {
      sampleStreams[i] = (ClippingSampleStream) streams[i];
      // The source only sees its own streams, so each wrapper is unwrapped to the stream it holds.
      mediaPeriodStreams[i] = sampleStreams[i] != null ? sampleStreams[i].stream : null;
    }
    long enablePositionUs =
            mediaPeriod.selectTracks(selectors, mayRetainStreamFlags, mediaPeriodStreams, streamResetFlags, positionUs);
    positionUs = hasPendingSeek() && positionUs == 0 ? 0 : positionUs;
    // Selecting tracks supersedes any pending seek, so readDiscontinuity afterwards reads only the
    // source.
    pendingSeekUs = -9223372036854775807L;
    Assertions.checkState(enablePositionUs == positionUs || (enablePositionUs >= 0 && (endUs == Long.MIN_VALUE || enablePositionUs <= endUs)));
    for (int i = 0; i < streams.length; i++) {
      if (mediaPeriodStreams[i] == null) {
        sampleStreams[i] = null;
      } else if (sampleStreams[i] == null || sampleStreams[i].stream != mediaPeriodStreams[i]) {
        sampleStreams[i] = new ClippingSampleStream(this, mediaPeriodStreams[i]);
      }
      // Writes the wrappers back into the caller's array, so the caller only ever holds clipping
      // streams.
      streams[i] = sampleStreams[i];
    }
    return enablePositionUs;
  }

  @Override
  public long seekToUs(long positionUs) {
    pendingSeekUs = -9223372036854775807L;
    // Clearing sentEos lets each stream signal end of stream again after the seek.
    for (ClippingSampleStream sampleStream : this.sampleStreams) {
      if (sampleStream != null) {
        sampleStream.sentEos = false;
      }
    }
    long seekUs = mediaPeriod.seekToUs(positionUs);
    // The source may move the seek, but only to a position within [0, endUs].
    Assertions.checkState(seekUs == positionUs || (seekUs >= 0 && (endUs == Long.MIN_VALUE || seekUs <= endUs)));
    return seekUs;
  }

  // ResultCallback2 implementation.

  @Override
  public void onResult(MediaPeriod mediaPeriod) {
    // Relies on prepare having stored callback; before that, callback is null and this throws
    // NullPointerException.
    callback.onResult(this);
  }

  @Override
  public void onError(PlaybackState3 source) {
    callback.onError(this);
  }

  // Internal methods.

  public boolean hasPendingSeek() {
    // -9223372036854775807L is the sentinel meaning no seek is pending.
    return pendingSeekUs != -9223372036854775807L;
  }

}
