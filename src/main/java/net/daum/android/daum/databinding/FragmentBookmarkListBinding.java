/*
 * Binds a bookmark-list fragment layout rooted at a RelativeLayout: a RecyclerView, a ComposeView,
 * an empty-state LinearLayout, a ProgressBar and two ViewStubs. The constructor stores each view
 * as passed, and b returns the root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bookmarkList;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * These fields keep the stub objects themselves. Once a ViewStub is inflated it removes itself
   * from the hierarchy, so after that these references no longer point at the shown content.
   */
  @NonNull
  public final ViewStub emptyStub;

  @NonNull
  public final ViewStub errorStub;

  public FragmentBookmarkListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RecyclerView bookmarkList, @NonNull final ComposeView composeView,
      @NonNull final LinearLayout emptyContainer, @NonNull final ProgressBar progressBar,
      @NonNull final ViewStub emptyStub, @NonNull final ViewStub errorStub) {
    this.rootView = rootView;
    this.bookmarkList = bookmarkList;
    this.composeView = composeView;
    this.emptyContainer = emptyContainer;
    this.progressBar = progressBar;
    this.emptyStub = emptyStub;
    this.errorStub = errorStub;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
