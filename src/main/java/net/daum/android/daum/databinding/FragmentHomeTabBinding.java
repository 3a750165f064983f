package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.home.HomeSwipeRefreshLayout;
import net.daum.android.daum.home.HomeTabNestedScrollView;
import net.daum.android.daum.home.live.HomeTabLiveContainer;

/**
 * rootView and contentContainer are both FrameLayout but are distinct fields. getRoot returns only
 * rootView.
 */
public final class FragmentHomeTabBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final HomeSwipeRefreshLayout refreshLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final HomeTabLiveContainer liveContainer;

  @NonNull
  public final HomeTabNestedScrollView scrollView;

  @NonNull
  public final ImageButton topButton;

  /**
   * The parameter order is far from the field order: topButton comes second and contentContainer
   * last. Because rootView and contentContainer share a type, mixing them up still compiles and
   * makes getRoot return the wrong container.
   */
  public FragmentHomeTabBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton topButton, @NonNull ComposeView composeView,
      @NonNull HomeTabLiveContainer liveContainer, @NonNull HomeTabNestedScrollView scrollView,
      @NonNull HomeSwipeRefreshLayout refreshLayout, @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.refreshLayout = refreshLayout;
    this.composeView = composeView;
    this.liveContainer = liveContainer;
    this.scrollView = scrollView;
    this.topButton = topButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
