/*
 * Keeps the views of a popup menu layout: a FrameLayout root, a LinearLayout menu container, an
 * icon, a label, and a second FrameLayout called overlay. No lookup happens here, so the caller
 * must supply non-null views from the same layout.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class KtvCommentPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  /**
   * overlay is a separate field from rootView, even though both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout overlay;

  public KtvCommentPopupMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout menuContainer, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView label, @NonNull FrameLayout overlay) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
    this.icon = icon;
    this.label = label;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
