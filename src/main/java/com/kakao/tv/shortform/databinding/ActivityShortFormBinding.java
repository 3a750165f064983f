/*
 * Inflates the activity_short_form layout and wraps its ConstraintLayout root. During inflation it
 * checks that the fragment container view exists, so a broken layout fails at once instead of
 * later.
 */
package com.kakao.tv.shortform.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.tv.shortform.R;

public final class ActivityShortFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityShortFormBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root's layout_ attributes are not resolved against any
    // parent. The caller attaches the returned root itself.
    View root = inflater.inflate(R.layout.activity_short_form, null, false);
    int id = R.id.container_fragment;
    FragmentContainerView containerFragment = ViewBindings.findChildViewById(root, id);
    // If the container is missing, this throws NullPointerException with the resource name (for
    // example package:id/container_fragment) instead of returning a partial binding.
    if (containerFragment == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
    // ClassCastException.
    return new ActivityShortFormBinding((ConstraintLayout) root);
  }
}
