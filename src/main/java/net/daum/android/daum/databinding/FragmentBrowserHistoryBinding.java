/*
 * Holds a RelativeLayout root plus a second RelativeLayout, a ComposeView, a RecyclerView and a
 * ProgressBar. Each is set once by the constructor, and getRoot returns the root.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBrowserHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rootView and contentLayout are both RelativeLayouts, so only argument order tells them apart;
   * the root must come first.
   */
  public FragmentBrowserHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ComposeView composeView,
      @NonNull RecyclerView historyList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.composeView = composeView;
    this.historyList = historyList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
