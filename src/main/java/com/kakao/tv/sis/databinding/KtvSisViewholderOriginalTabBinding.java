/*
 * Wraps a layout whose root view is itself an OriginalTabLayout, exposing that one view both as
 * the root and as originalTabLayout. The inflate overloads hand the inflated root to bind, which
 * looks up no children.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.sis.R;
import com.kakao.tv.sis.bridge.viewer.original.OriginalTabLayout;

import java.util.Objects;

public final class KtvSisViewholderOriginalTabBinding implements ViewBinding {
  @NonNull
  private final OriginalTabLayout rootView;

  @NonNull
  public final OriginalTabLayout originalTabLayout;

  private KtvSisViewholderOriginalTabBinding(@NonNull OriginalTabLayout rootView,
      @NonNull OriginalTabLayout originalTabLayout) {
    this.rootView = rootView;
    this.originalTabLayout = originalTabLayout;
  }

  @Override
  @NonNull
  public OriginalTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvSisViewholderOriginalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderOriginalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_original_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderOriginalTabBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message "rootView"; there is no id lookup, so a
    // root of any other type fails only at the cast below, with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    // Both fields get the same object, so getRoot() and originalTabLayout are always identical.
    return new KtvSisViewholderOriginalTabBinding((OriginalTabLayout) rootView,
        (OriginalTabLayout) rootView);
  }
}
