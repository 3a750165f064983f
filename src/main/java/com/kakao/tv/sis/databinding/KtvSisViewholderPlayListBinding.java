/*
 * Binds a play list layout: a ConstraintLayout root holding a RecyclerView, a SwitchCompat, two
 * TextViews for title and index count, and a plain View used as a bottom divider. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind finds the five children
 * by id in a fixed order and either builds the holder or throws, naming the first absent id.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.sis.R;

public final class KtvSisViewholderPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchContinuousPlayback;

  @NonNull
  public final TextView textPlayListIndexCount;

  @NonNull
  public final TextView textPlayListTitle;

  @NonNull
  public final View viewBottomDivider;

  private KtvSisViewholderPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwitchCompat switchContinuousPlayback,
      @NonNull TextView textPlayListIndexCount, @NonNull TextView textPlayListTitle,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.switchContinuousPlayback = switchContinuousPlayback;
    this.textPlayListIndexCount = textPlayListIndexCount;
    this.textPlayListTitle = textPlayListTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvSisViewholderPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the root
    // unattached until the optional addView below.
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderPlayListBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order; the first null jumps past the return with id still set to the
    // failing id.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_continuous_playback;
      SwitchCompat switchContinuousPlayback = (SwitchCompat) rootView.findViewById(id);
      if (switchContinuousPlayback == null) {
        break missingId;
      }

      id = R.id.text_play_list_index_count;
      TextView textPlayListIndexCount = (TextView) rootView.findViewById(id);
      if (textPlayListIndexCount == null) {
        break missingId;
      }

      id = R.id.text_play_list_title;
      TextView textPlayListTitle = (TextView) rootView.findViewById(id);
      if (textPlayListTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      // There is no cast here because the field type is View, so any view class with this id is
      // accepted.
      View viewBottomDivider = rootView.findViewById(id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Only the root is cast; a root that is not a ConstraintLayout throws ClassCastException
      // even after every child was found.
      return new KtvSisViewholderPlayListBinding((ConstraintLayout) rootView, recyclerView,
          switchContinuousPlayback, textPlayListIndexCount, textPlayListTitle, viewBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
