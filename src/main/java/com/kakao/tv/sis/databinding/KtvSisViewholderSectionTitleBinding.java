/*
 * Pairs a FrameLayout root with one title text view for a section title row. The constructor
 * stores both, and getRoot returns the FrameLayout.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** Section Title viewHolder. */
public final class KtvSisViewholderSectionTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Both references are kept as given; nothing checks that titleText sits inside rootView.
   */
  public KtvSisViewholderSectionTitleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
