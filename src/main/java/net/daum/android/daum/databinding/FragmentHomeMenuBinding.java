package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor takes its arguments in the same order as the fields are declared.
 */
public final class FragmentHomeMenuBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText are both TextView. Passing them swapped compiles and silently
   * exchanges the two labels.
   */
  public FragmentHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull View divider, @NonNull LinearLayout tabContainer,
      @NonNull RecyclerView menuList, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.divider = divider;
    this.tabContainer = tabContainer;
    this.menuList = menuList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
