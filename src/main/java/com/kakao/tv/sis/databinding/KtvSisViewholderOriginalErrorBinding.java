/*
 * Wraps the error item layout. inflate builds the view tree and bind finds its retry text by id,
 * returning a holder or throwing with the resource name of the missing id.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.sis.R;

public final class KtvSisViewholderOriginalErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textRetry;

  private KtvSisViewholderOriginalErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textRetry) {
    this.rootView = rootView;
    this.textRetry = textRetry;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvSisViewholderOriginalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, since there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderOriginalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; it is attached separately only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_original_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderOriginalErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported when a view is missing.
    int id;
    // A missing retry text breaks out to the throw, so the holder is never built with a null
    // field.
    missingId: {
      id = R.id.text_retry;
      AppCompatTextView textRetry = rootView.findViewById(id);
      if (textRetry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new KtvSisViewholderOriginalErrorBinding((LinearLayoutCompat) rootView, textRetry);
    }
    // getResourceName turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
