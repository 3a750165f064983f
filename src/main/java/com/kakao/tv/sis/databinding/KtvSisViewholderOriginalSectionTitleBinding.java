/*
 * Holds typed references to a section title layout whose root is a FrameLayout containing one
 * AppCompatTextView. Both inflate overloads pass the inflated root to bind, which looks the text
 * view up by id, so callers get either a fully populated holder or an exception.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.sis.R;

public final class KtvSisViewholderOriginalSectionTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textTitle;

  private KtvSisViewholderOriginalSectionTitleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvSisViewholderOriginalSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderOriginalSectionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here and attaching is done by hand below, so bind gets the
    // inflated root; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_original_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderOriginalSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so the exception below can name the view that was not found.
    missingId: {
      id = R.id.textTitle;
      AppCompatTextView textTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new KtvSisViewholderOriginalSectionTitleBinding((FrameLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
