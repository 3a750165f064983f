/*
 * Listener that Hilt_BookmarkAddActivity registers in its constructor; once the activity's context
 * is available, it calls back into the activity's inject method.
 */
package net.daum.android.daum.features.bookmark;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BookmarkAddActivity$1 implements OnContextAvailableListener {
  public Hilt_BookmarkAddActivity$1(Hilt_BookmarkAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
  public final Hilt_BookmarkAddActivity activity;
}
