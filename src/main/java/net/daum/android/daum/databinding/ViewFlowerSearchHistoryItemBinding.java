/*
 * Holds the views of a history list row. A ConstraintLayout root holds a selection checkbox, a
 * rounded thumbnail and three text views for keyword, description and date. getRoot() returns that
 * root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.core.ui.widget.RoundedImageView;

public final class ViewFlowerSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final RoundedImageView thumbnailImage;

  /**
   * The three TextView parameters come in the order date, description, keyword, apart from the
   * checkbox and thumbnail between them. That differs from the field order, and since they share a
   * type a swapped argument still compiles.
   */
  public ViewFlowerSearchHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox selectCheckBox, @NonNull TextView dateText,
      @NonNull TextView descriptionText, @NonNull RoundedImageView thumbnailImage,
      @NonNull TextView keywordText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.keywordText = keywordText;
    this.selectCheckBox = selectCheckBox;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
