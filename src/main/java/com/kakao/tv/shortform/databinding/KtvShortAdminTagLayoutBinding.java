package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the outer LinearLayout. tagText is a separate child reference held alongside it.
 */
public final class KtvShortAdminTagLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tagText;

  public KtvShortAdminTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
