/*
 * Binds an existing ConstraintLayout root by finding its bottom dim view and exposes that child as
 * dimBottom. It throws if the view is absent.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.tv.shortform.R;

public final class KtvShortFormDimmedBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dimBottom;

  public KtvShortFormDimmedBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimBottom) {
    this.rootView = rootView;
    this.dimBottom = dimBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvShortFormDimmedBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup failure leaves the labeled block and reaches a single throw, which reports the id
    // assigned last.
    missingId: {
      id = R.id.ktv_short_form_background_dim_bottom;
      View dimBottom = ViewBindings.findChildViewById(rootView, id);
      if (dimBottom == null) {
        break missingId;
      }

      // This is reached only when dimBottom was found. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new KtvShortFormDimmedBackgroundBinding((ConstraintLayout) rootView, dimBottom);
    }
    // The message carries the id's resource name, which ends in
    // id/ktv_short_form_background_dim_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
