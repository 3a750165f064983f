/*
 * Binds one history row. A ConstraintLayout root holds a selection checkbox, a LinearLayout info
 * container, and title, artist, album and duration texts. The constructor fills each public final
 * field once, and getRoot() returns the row root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewMusicSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView titleText;

  /**
   * The four TextView parameters are split: album and artist come first, duration sits after the
   * checkbox, and title comes last. Because they share a type, the compiler cannot catch a mix-up.
   */
  public ViewMusicSearchHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView albumText, @NonNull TextView artistText, @NonNull CheckBox selectCheckBox,
      @NonNull TextView durationText, @NonNull LinearLayout infoContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.albumText = albumText;
    this.artistText = artistText;
    this.durationText = durationText;
    this.infoContainer = infoContainer;
    this.selectCheckBox = selectCheckBox;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
