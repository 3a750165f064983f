/*
 * Declares the entry point for injecting an OverlayFragment's fields.
 */
package net.daum.android.daum.browser.activity;

public interface OverlayFragment_GeneratedInjector {
  void injectOverlayFragment(OverlayFragment overlayFragment);
}
