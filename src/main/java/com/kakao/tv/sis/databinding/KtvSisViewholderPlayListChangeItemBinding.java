/*
 * Binds a play list change item layout with a ConstraintLayout root, a KTVImageView thumbnail, two
 * AppCompatTextViews for title and index count, and a plain View. Both inflate overloads pass the
 * inflated root through bind. bind checks the four children in declaration order and throws with
 * the resource name of the first one it cannot find.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;
import com.kakao.tv.sis.R;

public final class KtvSisViewholderPlayListChangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KTVImageView imagePlayListThumbnail;

  @NonNull
  public final AppCompatTextView textPlayListIndexCount;

  @NonNull
  public final AppCompatTextView textPlayListTitle;

  @NonNull
  public final View viewPlayListCount;

  private KtvSisViewholderPlayListChangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KTVImageView imagePlayListThumbnail,
      @NonNull AppCompatTextView textPlayListIndexCount,
      @NonNull AppCompatTextView textPlayListTitle, @NonNull View viewPlayListCount) {
    this.rootView = rootView;
    this.imagePlayListThumbnail = imagePlayListThumbnail;
    this.textPlayListIndexCount = textPlayListIndexCount;
    this.textPlayListTitle = textPlayListTitle;
    this.viewPlayListCount = viewPlayListCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvSisViewholderPlayListChangeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root are not turned into layout params, so the
    // caller must set them if the view is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderPlayListChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_play_list_change_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderPlayListChangeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a jump: a null lookup breaks out to the error path, and a complete
    // set of lookups returns from inside it.
    missingId: {
      id = R.id.image_play_list_thumbnail;
      KTVImageView imagePlayListThumbnail = (KTVImageView) rootView.findViewById(id);
      if (imagePlayListThumbnail == null) {
        break missingId;
      }

      id = R.id.text_play_list_index_count;
      AppCompatTextView textPlayListIndexCount = (AppCompatTextView) rootView.findViewById(id);
      if (textPlayListIndexCount == null) {
        break missingId;
      }

      id = R.id.text_play_list_title;
      AppCompatTextView textPlayListTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textPlayListTitle == null) {
        break missingId;
      }

      id = R.id.view_play_list_count;
      // Typed as View, so this lookup succeeds for any view class carrying the id.
      View viewPlayListCount = rootView.findViewById(id);
      if (viewPlayListCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new KtvSisViewholderPlayListChangeItemBinding((ConstraintLayout) rootView,
          imagePlayListThumbnail, textPlayListIndexCount, textPlayListTitle, viewPlayListCount);
    }
    // Resolves the id to its resource name for the message; if view_play_list_count is absent, the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
