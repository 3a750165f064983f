/*
 * Collects eight views of a bottom sheet dialog: a MotionLayout root, a BottomSheetFrameLayout
 * sheet frame, a dim background, a header container, a second MotionLayout, an item list, a title,
 * and a drag handle. The class has no factory method and only keeps the references its constructor
 * is given.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.shortform.sheet.widget.BottomSheetFrameLayout;

public final class KtvShortDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  /**
   * sheetFrame is typed as BottomSheetFrameLayout rather than a plain FrameLayout, so any extra
   * methods of that class can be called on it without a cast.
   */
  @NonNull
  public final BottomSheetFrameLayout sheetFrame;

  @NonNull
  public final FrameLayout dimBackground;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final MotionLayout sheetMotionLayout;

  /**
   * itemList needs its own adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View dragHandle;

  public KtvShortDialogBottomSheetBinding(@NonNull MotionLayout rootView,
      @NonNull BottomSheetFrameLayout sheetFrame, @NonNull FrameLayout dimBackground,
      @NonNull LinearLayout headerContainer, @NonNull MotionLayout sheetMotionLayout,
      @NonNull RecyclerView itemList, @NonNull AppCompatTextView titleText,
      @NonNull View dragHandle) {
    this.rootView = rootView;
    this.sheetFrame = sheetFrame;
    this.dimBackground = dimBackground;
    this.headerContainer = headerContainer;
    this.sheetMotionLayout = sheetMotionLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.dragHandle = dragHandle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the MotionLayout root typed as View. Callers that need MotionLayout methods should
    // use rootView directly.
    return rootView;
  }
}
