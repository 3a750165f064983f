/*
 * Wraps a single LinearLayout, which is both the only stored view and the root that getRoot
 * returns. The constructor stores it as given.
 */
package net.daum.android.daum.features.zzim.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewZzimTagEditErrorEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout linearLayout;

  public ViewZzimTagEditErrorEmptyBinding(@NonNull LinearLayout paramLinearLayout) {
    this.linearLayout = paramLinearLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.linearLayout;
  }
}
