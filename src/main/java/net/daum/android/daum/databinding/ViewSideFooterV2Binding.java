package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewSideFooterV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View dividerView;

  /**
   * dividerView is typed as plain View, so only base View methods are available on it without a
   * cast.
   */
  public ViewSideFooterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageButton closeButton, @NonNull View dividerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.dividerView = dividerView;
  }

  /**
   * Returns the ConstraintLayout root as a View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
