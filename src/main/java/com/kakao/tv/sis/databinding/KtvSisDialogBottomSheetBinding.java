/*
 * Groups the views of a bottom sheet dialog into one object: a MotionLayout root, a
 * BottomSheetFrameLayout, a container, a second MotionLayout, a list, a title and a dim view. The
 * constructor sets all seven once, the final fields never change afterwards, and getRoot returns
 * rootView as the dialog's top view.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.sis.sheet.widget.BottomSheetFrameLayout;

/** Bottom sheet dialog. */
public final class KtvSisDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final BottomSheetFrameLayout bottomSheet;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View dimView;

  /**
   * Arguments are kept as given, with no check that they belong to one view tree.
   */
  public KtvSisDialogBottomSheetBinding(@NonNull MotionLayout rootView,
      @NonNull BottomSheetFrameLayout bottomSheet, @NonNull FrameLayout container,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleText, @NonNull View dimView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.container = container;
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
