/*
 * Groups the views of a setting dialog into one object: a MotionLayout root, two containers, a
 * RecyclerView and a dim view, all set once in the constructor. Callers use the fields for list
 * and layout work and use getRoot for the view to attach.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Setting dialog. */
public final class KtvSisDialogSettingBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dimView;

  /**
   * Takes six references in the same order as the fields; unlike the selector dialog binding,
   * there is no title view here.
   */
  public KtvSisDialogSettingBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout constraintContainer, @NonNull LinearLayout linearContainer,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerView,
      @NonNull View dimView) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.linearContainer = linearContainer;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.dimView = dimView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
