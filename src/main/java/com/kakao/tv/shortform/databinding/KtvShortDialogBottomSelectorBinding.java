/*
 * Holds the views of a bottom selector dialog: a MotionLayout root, a dim background, a sheet
 * container, a second MotionLayout, a RecyclerView of options, and a handle view. Each reference
 * comes straight from the constructor, so the caller must make sure the views come from one
 * layout.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class KtvShortDialogBottomSelectorBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final FrameLayout dimBackground;

  @NonNull
  public final LinearLayout sheetContainer;

  @NonNull
  public final MotionLayout sheetMotionLayout;

  /**
   * optionList is a RecyclerView, so it shows no options until it has both an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView optionList;

  /**
   * handle is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View handle;

  public KtvShortDialogBottomSelectorBinding(@NonNull MotionLayout rootView,
      @NonNull FrameLayout dimBackground, @NonNull LinearLayout sheetContainer,
      @NonNull MotionLayout sheetMotionLayout, @NonNull RecyclerView optionList,
      @NonNull View handle) {
    this.rootView = rootView;
    this.dimBackground = dimBackground;
    this.sheetContainer = sheetContainer;
    this.sheetMotionLayout = sheetMotionLayout;
    this.optionList = optionList;
    this.handle = handle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
