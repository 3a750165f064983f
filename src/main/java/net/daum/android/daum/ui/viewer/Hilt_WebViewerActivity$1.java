package net.daum.android.daum.ui.viewer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener registered by the Hilt_WebViewerActivity constructor; once the activity's context
 * becomes available, it triggers the owner's member injection through inject().
 */
class Hilt_WebViewerActivity$1 implements OnContextAvailableListener {
  public final Hilt_WebViewerActivity owner;

  public Hilt_WebViewerActivity$1 (Hilt_WebViewerActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.owner.inject();
  }
}
