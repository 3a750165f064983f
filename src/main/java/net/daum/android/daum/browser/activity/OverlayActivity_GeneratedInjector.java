/*
 * Hook that Hilt_OverlayActivity casts its component to in order to inject an OverlayActivity.
 */
package net.daum.android.daum.browser.activity;

public interface OverlayActivity_GeneratedInjector {
  void injectOverlayActivity(OverlayActivity overlayActivity);
}
