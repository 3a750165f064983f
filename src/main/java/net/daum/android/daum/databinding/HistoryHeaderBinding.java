/*
 * Keeps a RelativeLayout root and four child views as public final fields set by the constructor,
 * with getRoot returning the root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HistoryHeaderBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * countText comes before titleText here; both are TextView, so exchanging them compiles and
   * binds the wrong text views.
   */
  public HistoryHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView countText,
      @NonNull TextView titleText, @NonNull View divider, @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.countText = countText;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
