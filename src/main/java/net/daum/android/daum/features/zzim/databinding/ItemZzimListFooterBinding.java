package net.daum.android.daum.features.zzim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the list footer. The frame layout is the root.
 */
public final class ItemZzimListFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The first TextView is the message and the second the label, with the progress bar between
   * them.
   */
  public ItemZzimListFooterBinding(@NonNull FrameLayout paramFrameLayout, @NonNull TextView paramTextView1, @NonNull ProgressBar paramProgressBar, @NonNull TextView paramTextView2) {
    this.frameLayout = paramFrameLayout;
    this.messageView = paramTextView1;
    this.progressBar = paramProgressBar;
    this.labelView = paramTextView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.frameLayout;
  }
}
