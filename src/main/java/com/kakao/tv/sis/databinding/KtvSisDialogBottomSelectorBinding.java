/*
 * Holds direct references to the views of a bottom selector dialog, so callers reach them through
 * fields instead of repeated lookups. The object is built once by passing every view to the
 * constructor, and the public final fields are then read as needed; getRoot exposes the top
 * MotionLayout as the view to attach or show.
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

/** Bottom selector dialog. */
public final class KtvSisDialogBottomSelectorBinding implements ViewBinding {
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
   * Stores each argument unchanged and checks nothing, so the caller must pass views taken from
   * the same layout.
   */
  public KtvSisDialogBottomSelectorBinding(@NonNull MotionLayout rootView,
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
