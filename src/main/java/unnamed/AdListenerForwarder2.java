/*
 * Adapts a wide ad-event callback surface onto ten narrower listeners and dispatchers supplied at
 * construction. Each callback either forwards to one or two of those collaborators or does
 * nothing. Error codes and messages are wrapped in a zze error, normalized with code 8 in
 * reportError, then reported. Pause handling shares the lifecycleRelay's paused flag under the
 * relay's own lock, so the two pause paths do not interleave.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwi;

public class AdListenerForwarder2 extends AdListenerBase {
  public final AdClickListener clickListener;
  public final AdImpressionListener impressionListener;
  public final AdLoadListener adLoadListener;
  public final AdOpenListener adOpenListener;
  public final SetBackedViewModel adCloseListener;
  public final AppEventListener appEventListener;
  public final VideoListener videoListener;
  public final LifecycleRelay lifecycleRelay;
  public final EventDispatcher eventDispatcher;
  public final ErrorReporter errorReporter;

  public AdListenerForwarder2(final AdClickListener clickListener, final AdImpressionListener impressionListener, final AdLoadListener adLoadListener, final AdOpenListener adOpenListener, final SetBackedViewModel adCloseListener, final AppEventListener appEventListener, final VideoListener videoListener, final LifecycleRelay lifecycleRelay, final EventDispatcher eventDispatcher, final ErrorReporter errorReporter) {
    super();
    this.clickListener = clickListener;
    this.impressionListener = impressionListener;
    this.adLoadListener = adLoadListener;
    this.adOpenListener = adOpenListener;
    this.adCloseListener = adCloseListener;
    this.appEventListener = appEventListener;
    this.videoListener = videoListener;
    this.lifecycleRelay = lifecycleRelay;
    this.eventDispatcher = eventDispatcher;
    this.errorReporter = errorReporter;
  }

  /**
   * Custom events, video status, skips, custom error codes, metadata, paid events and resume
   * requests are all accepted and dropped.
   */
  @Override
  public final void onCustomEvent(final AdInfo2 adInfo, final String fromAd) {
    return;
  }

  @Override
  public final void onVideoMute() {
    this.videoListener.onVideoEvent(4);
  }

  @Override
  public final void onErrorCode(final int errorCode) {
    // A bare numeric code becomes an error with an empty message; onErrorMessage below does the
    // reverse, using code 0 with the given text.
    final com.google.android.gms.ads.internal.client.zze ex = new com.google.android.gms.ads.internal.client.zze(errorCode, "", "undefined", null, null);
    this.reportError(ex);
  }

  @Override
  public final void onVideoStatus(final int status) {
    return;
  }

  @Override
  public final void onAdSkipped(final com.google.android.gms.ads.internal.client.zze zze) {
    return;
  }

  @Override
  public final void onCustomErrorCode(final int errorCode, final String customMegnExtra) {
    return;
  }

  @Override
  public final void onVideoEnd() {
    final EndEvent endEvent = new EndEvent(1);
    this.lifecycleRelay.dispatch(endEvent);
  }

  @Override
  public final void reportError(final com.google.android.gms.ads.internal.client.zze ex) {
    // Every reported error goes through normalizeError with 8 first, including those built by
    // onErrorCode and onErrorMessage.
    final com.google.android.gms.ads.internal.client.zze normalized = EmptyArray.normalizeError(8, ex);
    this.errorReporter.report(normalized);
  }

  @Override
  public void onVideoStart() {
    final StartEvent startEvent = new StartEvent(1);
    this.lifecycleRelay.dispatch(startEvent);
  }

  @Override
  public final void onErrorMessage(final String ex) {
    final com.google.android.gms.ads.internal.client.zze zze = new com.google.android.gms.ads.internal.client.zze(0, ex, "undefined", null, null);
    this.reportError(zze);
  }

  @Override
  public final void onAdClickedNotify() {
    // A click also fires an impression on the impression listener, click first.
    this.clickListener.onAdClicked();
    this.impressionListener.onAdImpression();
  }

  @Override
  public final void onAppEventNotify(final String appEventString, final String appEventDataString) {
    this.appEventListener.onAppEvent(appEventString, appEventDataString);
  }

  @Override
  public void onAdMetadata(final zzbwi zzbwi) {
    return;
  }

  @Override
  public void onPaidEvent(final AdError3 adValue) {
    return;
  }

  @Override
  public void onAdLoadedNotify() {
    this.adLoadListener.onAdLoaded();
    // After the load listener runs, a JsBridgeRegistry event with case 29 goes to the event
    // dispatcher.
    final JsBridgeRegistry event = new JsBridgeRegistry(29);
    this.eventDispatcher.dispatch(event);
  }

  @Override
  public final void onAdLeftApplication() {
    this.adCloseListener.onLeftApplication();
  }

  @Override
  public void onResumeRequested() {
    return;
  }

  @Override
  public final void onPauseRequested() {
    final LifecycleRelay lifecycleRelay = this.lifecycleRelay;
    synchronized(lifecycleRelay) {
      // The pause event is sent at most once until something clears paused; the StateEvent below
      // is dispatched on every call, even when already paused.
      if (!lifecycleRelay.paused) {
        final PauseEvent pauseEvent = new PauseEvent(1);
        lifecycleRelay.dispatch(pauseEvent);
        lifecycleRelay.paused = true;
      }
      final StateEvent stateEvent = new StateEvent(1);
      lifecycleRelay.dispatch(stateEvent);
    }
  }

  @Override
  public void onAdPlayback() {
    final LifecycleRelay lifecycleRelay = this.lifecycleRelay;
    synchronized(lifecycleRelay) {
      // Unlike onPauseRequested, this dispatches a PauseEvent each time without checking paused,
      // then sets the flag.
      final PauseEvent pauseEvent = new PauseEvent(1);
      lifecycleRelay.dispatch(pauseEvent);
      lifecycleRelay.paused = true;
    }
  }

  @Override
  public final void onAdImpressionNotify() {
    this.adOpenListener.onOpen();
  }

  @Override
  public final void onAdLoadCompleted() {
    // Mirrors onAdLoadedNotify: the video listener is told first, then an AppUtilityHelper with
    // case 29 is dispatched.
    this.videoListener.onVideoLoadCompleted();
    final AppUtilityHelper appUtilityHelper = new AppUtilityHelper(29);
    this.eventDispatcher.dispatch(appUtilityHelper);
  }
}
