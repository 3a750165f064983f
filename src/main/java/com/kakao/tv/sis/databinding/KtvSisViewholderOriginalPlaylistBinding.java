/*
 * Binds the layout ktv_sis_viewholder_original_playlist to typed references. inflate builds the
 * tree and passes its root to bind, which finds four children by id and gives them, with the root,
 * to the private constructor. A binding is created only after all four lookups succeed; otherwise
 * bind throws and names the first id it could not find. getRoot and getRoot_2 return the same
 * root.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.tv.sis.R;

public final class KtvSisViewholderOriginalPlaylistBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the list view is held here; this class sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerPlaylist;

  @NonNull
  public final AppCompatTextView textPlaylistIndexCount;

  @NonNull
  public final AppCompatTextView textPlaylistTitle;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private so that every instance comes from bind, after its null checks.
   */
  private KtvSisViewholderOriginalPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerPlaylist, @NonNull AppCompatTextView textPlaylistIndexCount,
      @NonNull AppCompatTextView textPlaylistTitle, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.recyclerPlaylist = recyclerPlaylist;
    this.textPlaylistIndexCount = textPlaylistIndexCount;
    this.textPlaylistTitle = textPlaylistTitle;
    this.viewBottomDivider = viewBottomDivider;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static KtvSisViewholderOriginalPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvSisViewholderOriginalPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root rather than parent.
    // Attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ktv_sis_viewholder_original_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvSisViewholderOriginalPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if recyclerPlaylist and textPlaylistIndexCount are found but textPlaylistTitle is
    // null, the break leaves id at R.id.textPlaylistTitle and the exception names it.
    // viewBottomDivider is then never looked up.
    missingId: {
      id = R.id.recyclerPlaylist;
      RecyclerView recyclerPlaylist = rootView.findViewById(id);
      if (recyclerPlaylist == null) {
        break missingId;
      }

      id = R.id.textPlaylistIndexCount;
      AppCompatTextView textPlaylistIndexCount = rootView.findViewById(id);
      if (textPlaylistIndexCount == null) {
        break missingId;
      }

      id = R.id.textPlaylistTitle;
      AppCompatTextView textPlaylistTitle = rootView.findViewById(id);
      if (textPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = rootView.findViewById(id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the lookups, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new KtvSisViewholderOriginalPlaylistBinding((ConstraintLayout) rootView,
          recyclerPlaylist, textPlaylistIndexCount, textPlaylistTitle, viewBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
