package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * rootView and controlContainer are both RelativeLayout. Constructor order decides which one
 * getRoot returns.
 */
public final class KtvShortControllerBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout controlContainer;

  public KtvShortControllerBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout controlContainer) {
    this.rootView = rootView;
    this.controlContainer = controlContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
