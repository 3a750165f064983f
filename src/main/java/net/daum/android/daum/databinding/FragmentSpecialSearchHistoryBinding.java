/*
 * Binds a layout rooted at a DialogContextMenuFrameLayout, with a ComposeView and a RecyclerView
 * history list, so Compose content and a classic list live on one screen. The constructor only
 * stores the three views, and getRoot() returns the custom frame layout.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.widget.DialogContextMenuFrameLayout;

public final class FragmentSpecialSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final DialogContextMenuFrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView historyList;

  public FragmentSpecialSearchHistoryBinding(@NonNull DialogContextMenuFrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
