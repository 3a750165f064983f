/*
 * Holds references to five views of one layout, with the FrameLayout as the root that getRoot
 * returns. The constructor stores each argument as given and does no lookup.
 */
package net.daum.android.daum.features.zzim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentZzimListBinding implements ViewBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order (root, ComposeView, ProgressBar, SwipeRefreshLayout, RecyclerView) differs
   * from the field order. Callers must follow the parameters, though the distinct types make a
   * mix-up a compile error.
   */
  public FragmentZzimListBinding(@NonNull FrameLayout paramFrameLayout, @NonNull ComposeView paramComposeView, @NonNull ProgressBar paramProgressBar, @NonNull SwipeRefreshLayout paramSwipeRefreshLayout, @NonNull RecyclerView paramRecyclerView) {
    this.frameLayout = paramFrameLayout;
    this.composeView = paramComposeView;
    this.progressBar = paramProgressBar;
    this.swipeRefreshLayout = paramSwipeRefreshLayout;
    this.recyclerView = paramRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same FrameLayout passed as the first constructor argument.
    return this.frameLayout;
  }
}
