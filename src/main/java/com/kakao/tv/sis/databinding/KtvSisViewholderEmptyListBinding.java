/*
 * Wraps the empty-list view-holder layout, whose root is a FrameLayout exposed with no child
 * references; bind only checks for null and casts.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.sis.R;

public final class KtvSisViewholderEmptyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private KtvSisViewholderEmptyListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvSisViewholderEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand when attachToParent is true, which in that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderEmptyListBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView. A root that is not a FrameLayout fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KtvSisViewholderEmptyListBinding((FrameLayout) rootView);
  }
}
