package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/** Dispatches events to a set of listeners. */
public final class MediaSourceEventDispatcher {

  /**
   * The list is stored by reference, not copied, so later changes to the caller's list are seen
   * here. Because it is copy-on-write, notifyListeners walks a snapshot: registering or
   * unregistering during dispatch neither throws nor changes the current round.
   */
  public final CopyOnWriteArrayList<HandlerAndListener> listeners;
  public final int windowIndex;
  /**
   * May be null; only upstreamDiscarded insists on a value.
   */
  public final MediaPeriodId mediaPeriodId;

  public MediaSourceEventDispatcher(
      CopyOnWriteArrayList<HandlerAndListener> listeners,
      int windowIndex,
      MediaPeriodId mediaPeriodId) {
    this.listeners = listeners;
    this.windowIndex = windowIndex;
    this.mediaPeriodId = mediaPeriodId;
  }

  /** Posts {@code eventDispatcher} to every registered listener on its own handler. */
  public void notifyListeners(TimeSource eventDispatcher) {
    // One runnable is built per listener around the same event object, so every listener receives
    // that one instance on its own handler.
    for (HandlerAndListener handlerAndListener : listeners) {
      MediaSourceEventListener listener = handlerAndListener.callbacks;
      ScreenUtils.postOrRun(
          handlerAndListener.handler, new TaskRunnable4(23, eventDispatcher, listener));
    }
  }

  /**
   * Notifies listeners about a format change in the downstream media.
   *
   * @param mediaTimeUs The media time in microseconds; passed on in milliseconds.
   */
  public void downstreamFormatChanged(
      int trackType,
      androidx.media3.common.b trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long mediaTimeUs) {
    // Only the start time goes through usToMs; the end value fills the millisecond slot directly.
    // Example: a mediaTimeUs of 2,000,000 is passed on as 2000 ms.
    MediaLoadData mediaLoadData =
        new MediaLoadData(
            /* dataType= */ 1,
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            ScreenUtils.usToMs(mediaTimeUs),
            /* mediaEndTimeMs= */ -9223372036854775807L);
    notifyListeners(new SimpleEvent(18, this, mediaLoadData));
  }

  /**
   * Notifies listeners that a load has started.
   *
   * @param mediaStartTimeUs The media start time in microseconds; passed on in milliseconds.
   * @param mediaEndTimeUs The media end time in microseconds; passed on in milliseconds.
   */
  public void loadStarted(
      UriRequest loadEventInfo,
      int dataType,
      int trackType,
      androidx.media3.common.b trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long mediaStartTimeUs,
      long mediaEndTimeUs) {
    MediaLoadData mediaLoadData =
        new MediaLoadData(
            dataType,
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            ScreenUtils.usToMs(mediaStartTimeUs),
            ScreenUtils.usToMs(mediaEndTimeUs));
    // The trailing 1 here versus 0 in loadCompleted is the only thing separating the two events,
    // so keep the pair distinct.
    notifyListeners(new LoadEvent(this, loadEventInfo, mediaLoadData, 1));
  }

  /**
   * Notifies listeners that a load has completed.
   *
   * @param mediaStartTimeUs The media start time in microseconds; passed on in milliseconds.
   * @param mediaEndTimeUs The media end time in microseconds; passed on in milliseconds.
   */
  public void loadCompleted(
      UriRequest loadEventInfo,
      int dataType,
      int trackType,
      androidx.media3.common.b trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long mediaStartTimeUs,
      long mediaEndTimeUs) {
    MediaLoadData mediaLoadData =
        new MediaLoadData(
            dataType,
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            ScreenUtils.usToMs(mediaStartTimeUs),
            ScreenUtils.usToMs(mediaEndTimeUs));
    notifyListeners(new LoadEvent(this, loadEventInfo, mediaLoadData, 0));
  }

  /**
   * Notifies listeners that a load has failed.
   *
   * @param mediaStartTimeUs The media start time in microseconds; passed on in milliseconds.
   * @param mediaEndTimeUs The media end time in microseconds; passed on in milliseconds.
   * @param error The load error.
   * @param wasCanceled Whether the load was canceled as a result of the error.
   */
  public void loadError(
      UriRequest loadEventInfo,
      int dataType,
      int trackType,
      androidx.media3.common.b trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long mediaStartTimeUs,
      long mediaEndTimeUs,
      IOException error,
      boolean wasCanceled) {
    MediaLoadData mediaLoadData =
        new MediaLoadData(
            dataType,
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            ScreenUtils.usToMs(mediaStartTimeUs),
            ScreenUtils.usToMs(mediaEndTimeUs));
    notifyListeners(new LoadErrorEvent(this, loadEventInfo, mediaLoadData, error, wasCanceled));
  }

  /**
   * Notifies listeners that a load has failed, without track or time information.
   *
   * @param error The load error.
   * @param wasCanceled Whether the load was canceled as a result of the error.
   */
  public void reportLoadError(
      UriRequest loadEventInfo, int dataType, IOException error, boolean wasCanceled) {
    // Track fields become -1, null, 0 and null, so listeners must accept a null format and null
    // selection data. Both times get the same constant, which still passes through usToMs inside
    // loadError.
    loadError(
        loadEventInfo,
        dataType,
        /* trackType= */ -1,
        /* trackFormat= */ null,
        /* trackSelectionReason= */ 0,
        /* trackSelectionData= */ null,
        /* mediaStartTimeUs= */ -9223372036854775807L,
        /* mediaEndTimeUs= */ -9223372036854775807L,
        error,
        wasCanceled);
  }

  /**
   * Notifies listeners that a load was canceled.
   *
   * @param mediaStartTimeUs The media start time in microseconds; passed on in milliseconds.
   * @param mediaEndTimeUs The media end time in microseconds; passed on in milliseconds.
   */
  public void loadCanceled(
      UriRequest loadEventInfo,
      int dataType,
      int trackType,
      androidx.media3.common.b trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long mediaStartTimeUs,
      long mediaEndTimeUs,
      int ordinal) {
    MediaLoadData mediaLoadData =
        new MediaLoadData(
            dataType,
            trackType,
            trackFormat,
            trackSelectionReason,
            trackSelectionData,
            ScreenUtils.usToMs(mediaStartTimeUs),
            ScreenUtils.usToMs(mediaEndTimeUs));
    // ordinal is handed on unchanged with the event.
    notifyListeners(new ConsumerBinder(this, loadEventInfo, mediaLoadData, ordinal));
  }

  /**
   * Notifies listeners that upstream media was discarded.
   *
   * @param mediaStartTimeUs The media start time in microseconds; passed on in milliseconds.
   * @param mediaEndTimeUs The media end time in microseconds; passed on in milliseconds.
   */
  public void upstreamDiscarded(int trackType, long mediaStartTimeUs, long mediaEndTimeUs) {
    MediaLoadData mediaLoadData =
        new MediaLoadData(
            /* dataType= */ 1,
            trackType,
            /* trackFormat= */ null,
            /* trackSelectionReason= */ 3,
            /* trackSelectionData= */ null,
            ScreenUtils.usToMs(mediaStartTimeUs),
            ScreenUtils.usToMs(mediaEndTimeUs));
    // This check runs after the load data is built but before any notification. A dispatcher made
    // with a null mediaPeriodId throws NullPointerException here, and no listener receives the
    // discard.
    MediaPeriodId mediaPeriodId = Objects.requireNonNull(this.mediaPeriodId);
    notifyListeners(new EventRunnable(this, 9, mediaPeriodId, mediaLoadData));
  }

}
