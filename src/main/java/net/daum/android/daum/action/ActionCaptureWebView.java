/*
 * Declares one no-argument callback, actionCaptureWebView, for implementers to handle.
 */
package net.daum.android.daum.action;

public interface ActionCaptureWebView {
    void actionCaptureWebView();
}
