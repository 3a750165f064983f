/*
 * Binds the layout ktv_sis_viewholder_original_playlist_change to typed references to its
 * thumbnail image, two text views and a plain view. inflate creates the tree and forwards the root
 * to bind. bind finds each child by id in a fixed order, stops at the first one missing and throws
 * with that id's resource name. When all are present, it builds the binding through the private
 * constructor, so every field of a returned instance is set.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kakao.tv.player.widget.image.KTVImageView;
import com.kakao.tv.sis.R;

public final class KtvSisViewholderOriginalPlaylistChangeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KTVImageView imagePlaylistThumbnail;

  @NonNull
  public final AppCompatTextView textPlaylistCount;

  @NonNull
  public final AppCompatTextView textPlaylistTitle;

  /**
   * Declared as plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View viewPlaylistCount;

  private KtvSisViewholderOriginalPlaylistChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull KTVImageView imagePlaylistThumbnail, @NonNull AppCompatTextView textPlaylistCount,
      @NonNull AppCompatTextView textPlaylistTitle, @NonNull View viewPlaylistCount) {
    this.rootView = rootView;
    this.imagePlaylistThumbnail = imagePlaylistThumbnail;
    this.textPlaylistCount = textPlaylistCount;
    this.textPlaylistTitle = textPlaylistTitle;
    this.viewPlaylistCount = viewPlaylistCount;
  }

  /**
   * Same object as getRoot_2, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static KtvSisViewholderOriginalPlaylistChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderOriginalPlaylistChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; passing false keeps the return value equal to the
    // inflated root, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_original_playlist_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderOriginalPlaylistChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to the failing id. For example, a tree that has
    // imagePlaylistThumbnail but not textPlaylistCount throws naming textPlaylistCount, and the
    // last two lookups never run.
    missingId: {
      id = R.id.imagePlaylistThumbnail;
      KTVImageView imagePlaylistThumbnail = rootView.findViewById(id);
      if (imagePlaylistThumbnail == null) {
        break missingId;
      }

      id = R.id.textPlaylistCount;
      AppCompatTextView textPlaylistCount = rootView.findViewById(id);
      if (textPlaylistCount == null) {
        break missingId;
      }

      id = R.id.textPlaylistTitle;
      AppCompatTextView textPlaylistTitle = rootView.findViewById(id);
      if (textPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.viewPlaylistCount;
      View viewPlaylistCount = rootView.findViewById(id);
      if (viewPlaylistCount == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of the wrong type fails with
      // ClassCastException instead of the missing-view error.
      return new KtvSisViewholderOriginalPlaylistChangeBinding((ConstraintLayout) rootView,
          imagePlaylistThumbnail, textPlaylistCount, textPlaylistTitle, viewPlaylistCount);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
