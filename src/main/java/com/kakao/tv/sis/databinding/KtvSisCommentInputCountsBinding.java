/*
 * Wraps the comment-count input layout. inflate builds the view tree and bind resolves its single
 * EditText by id, throwing with the id's resource name when it is absent.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.sis.R;

public final class KtvSisCommentInputCountsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText inputCounts;

  private KtvSisCommentInputCountsBinding(@NonNull FrameLayout rootView,
      @NonNull EditText inputCounts) {
    this.rootView = rootView;
    this.inputCounts = inputCounts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvSisCommentInputCountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, since there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisCommentInputCountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.ktv_sis_comment_input_counts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisCommentInputCountsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported when a view is missing.
    int id;
    // A missing EditText breaks out to the throw instead of building a holder with a null field.
    missingId: {
      id = R.id.inputCounts;
      EditText inputCounts = rootView.findViewById(id);
      if (inputCounts == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new KtvSisCommentInputCountsBinding((FrameLayout) rootView, inputCounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
