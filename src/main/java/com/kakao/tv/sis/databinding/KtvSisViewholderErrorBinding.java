/*
 * Wraps the error view-holder layout: a LinearLayoutCompat root and its retry text view. Both
 * inflate overloads end in bind, which looks up the retry text by id and throws an exception
 * naming that id if it is absent. A binding that is returned therefore always has both views.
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

public final class KtvSisViewholderErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only child bind looks up; it is set exactly once, in the constructor.
   */
  @NonNull
  public final AppCompatTextView textRetry;

  private KtvSisViewholderErrorBinding(@NonNull LinearLayoutCompat rootView,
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
  public static KtvSisViewholderErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.text_retry;
      AppCompatTextView textRetry = (AppCompatTextView) rootView.findViewById(id);
      if (textRetry == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing text_retry is reported before
      // a wrong root type.
      return new KtvSisViewholderErrorBinding((LinearLayoutCompat) rootView, textRetry);
    }
    // id is always text_retry here; getResourceName gives its full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
