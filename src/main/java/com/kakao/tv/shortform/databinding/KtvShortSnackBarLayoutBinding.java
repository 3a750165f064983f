/*
 * Inflates and binds the snack bar layout: a FrameLayout root holding a ConstraintLayout container
 * and a title text. Both inflate overloads lead into bind, which looks up the two children in
 * order and throws naming the first one that is missing. The constructor is private, so bind is
 * the only way to build an instance.
 */
package com.kakao.tv.shortform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kakao.tv.shortform.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class KtvShortSnackBarLayoutBinding implements ViewBinding {
  /**
   * rootView is private, and getRoot returns it typed as FrameLayout, so callers get the concrete
   * type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView textTitle;

  private KtvShortSnackBarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvShortSnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvShortSnackBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while bind
    // still runs before any attach.
    View root = inflater.inflate(R.layout.ktv_short_snack_bar_layout, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvShortSnackBarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the shared throw names the view that failed. For
      // example, if the container is found but the title is not, the message names text_title.
      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Both children were found at this point. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new KtvShortSnackBarLayoutBinding((FrameLayout) rootView, container, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
