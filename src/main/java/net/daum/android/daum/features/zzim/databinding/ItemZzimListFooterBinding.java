/*
 * Holds the views of a footer item: a FrameLayout root returned by getRoot, a ProgressBar, and two
 * TextViews for the network and unknown error states. The constructor stores the views as given.
 */
package net.daum.android.daum.features.zzim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemZzimListFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView networkError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView unknownError;

  /**
   * Fields are named after the layout's view ids: network_error, progress, unknown_error.
   */
  public ItemZzimListFooterBinding(@NonNull FrameLayout paramFrameLayout, @NonNull TextView paramTextView1, @NonNull ProgressBar paramProgressBar, @NonNull TextView paramTextView2) {
    this.frameLayout = paramFrameLayout;
    // The first TextView argument becomes networkError and the second unknownError. Both have the
    // same type, so swapping them compiles but binds each field to the other's view.
    this.networkError = paramTextView1;
    this.progress = paramProgressBar;
    this.unknownError = paramTextView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.frameLayout;
  }
}
