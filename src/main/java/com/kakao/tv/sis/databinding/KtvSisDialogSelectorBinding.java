/*
 * Bundles the views of a selector dialog: a MotionLayout root, ConstraintLayout and LinearLayout
 * containers, a list, a title TextView and a dim view. The constructor takes all seven references
 * at once and keeps them in final fields, so the set never changes after creation; getRoot hands
 * back rootView.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Selector dialog. */
public final class KtvSisDialogSelectorBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * A second MotionLayout reference kept apart from rootView. getRoot never returns this field, so
   * code that drives transitions reads it directly.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dimView;

  public KtvSisDialogSelectorBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull LinearLayout linearContainer,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull View dimView) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.linearContainer = linearContainer;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.dimView = dimView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
