/*
 * Forwards full-screen ad callbacks to an optional ComposeUtils2 target. A failed show passes the
 * error's d() value on; a shown ad passes adShowCallback, and each event is dropped when either
 * needed reference is null.
 */
package unnamed;

public final class FullScreenCallbackBridge extends FullScreenCallbackBase {
  public final ComposeUtils2 fullScreenCallback;
  public final AdShowCallback adShowCallback;

  public FullScreenCallbackBridge(final ComposeUtils2 fullScreenCallback, final AdShowCallback adShowCallback) {
    super();
    this.fullScreenCallback = fullScreenCallback;
    this.adShowCallback = adShowCallback;
  }

  @Override
  public void onAdFailedToShow(final com.google.android.gms.ads.internal.client.zze adError) {
    if (this.fullScreenCallback != null) {
      this.fullScreenCallback.dispatchEvent(adError.d());
    }
  }

  @Override
  public void onAdShown() {
    if (this.fullScreenCallback != null) {
      final AdShowCallback adShowCallback = this.adShowCallback;
      if (adShowCallback != null) {
        // Nothing is sent unless both the target and the callback value are present.
        this.fullScreenCallback.dispatchValue(adShowCallback);
      }
    }
  }
}
