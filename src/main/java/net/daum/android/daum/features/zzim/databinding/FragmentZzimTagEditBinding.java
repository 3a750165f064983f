/*
 * Gives the tag edit screen direct references to its views. The constructor only stores what it
 * receives and does no lookups, so the code that builds it must pass every view, each marked
 * non-null. getRoot returns the stored view with its own ScrollView type rather than plain View,
 * so callers can use scroll view methods without a cast.
 */
package net.daum.android.daum.features.zzim.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.core.ui.widget.RoundedImageView;
import net.daum.android.daum.features.zzim.tagedit.TagEditText;

/**
 * View binding for the tag edit screen; fields are named after the layout's view ids. The scroll
 * view is the root.
 */
public final class FragmentZzimTagEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final ConstraintLayout contentInfo;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView editDescription;

  /**
   * This is a nested binding, not a view. The empty state's own views are reached through its
   * fields.
   */
  @NonNull
  public final ViewZzimTagEditErrorEmptyBinding recommendTagListEmptyView;

  /**
   * A Compose host inside the view layout; the code that uses this binding sets its content.
   */
  @NonNull
  public final ComposeView recommendTagListErrorComposeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final TagEditText zzimTagEditTags;

  public FragmentZzimTagEditBinding(@NonNull ScrollView rootView, @NonNull TextView contentDescription,
      @NonNull ConstraintLayout contentInfo, @NonNull TextView contentTitle, @NonNull TextView editDescription,
      @NonNull ViewZzimTagEditErrorEmptyBinding recommendTagListEmptyView,
      @NonNull ComposeView recommendTagListErrorComposeView, @NonNull RecyclerView recyclerView,
      @NonNull RoundedImageView thumbnail, @NonNull TagEditText zzimTagEditTags) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
    this.contentInfo = contentInfo;
    this.contentTitle = contentTitle;
    this.editDescription = editDescription;
    this.recommendTagListEmptyView = recommendTagListEmptyView;
    this.recommendTagListErrorComposeView = recommendTagListErrorComposeView;
    this.recyclerView = recyclerView;
    this.thumbnail = thumbnail;
    this.zzimTagEditTags = zzimTagEditTags;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
