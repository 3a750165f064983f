/*
 * Holds six views of one layout. getRoot returns rootLayout, the first FrameLayout argument. The
 * constructor stores the views as given.
 */
package net.daum.android.daum.features.zzim.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentZzimTagListBinding implements ViewBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Typed as a plain View, so the constructor accepts any view kind here.
   */
  @NonNull
  public final View separator;

  /**
   * The two FrameLayout parameters are told apart only by position. The first becomes rootLayout
   * and the second overlayLayout, so swapping them would make getRoot return the overlay, with no
   * compile error.
   */
  public FragmentZzimTagListBinding(@NonNull FrameLayout paramFrameLayout1, @NonNull ComposeView paramComposeView, @NonNull ProgressBar paramProgressBar, @NonNull RecyclerView paramRecyclerView, @NonNull FrameLayout paramFrameLayout2, @NonNull View paramView) {
    this.rootLayout = paramFrameLayout1;
    this.composeView = paramComposeView;
    this.progressBar = paramProgressBar;
    this.recyclerView = paramRecyclerView;
    this.overlayLayout = paramFrameLayout2;
    this.separator = paramView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootLayout;
  }
}
