/*
 * Holds the views of one history list row: a ConstraintLayout root with a selection checkbox, a
 * title text and a rounded thumbnail image. The constructor stores each view in its field, and
 * getRoot() returns the row's root layout.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.core.ui.widget.RoundedImageView;

public final class ViewBarcodeHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundedImageView thumbnailImage;

  public ViewBarcodeHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox selectCheckBox, @NonNull TextView titleText,
      @NonNull RoundedImageView thumbnailImage) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
