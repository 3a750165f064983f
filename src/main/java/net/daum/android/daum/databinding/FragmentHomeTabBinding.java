/*
 * Binds the fragment_home_tab layout, where the root FrameLayout holds six required children,
 * including app-specific scroll, refresh and container views. inflate builds the tree and
 * delegates to bind, which checks each child in turn. It either returns a fully populated holder
 * or throws NullPointerException with the missing id's resource name.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.daum.R;

import net.daum.android.daum.home.HomeSwipeRefreshLayout;
import net.daum.android.daum.home.HomeTabNestedScrollView;
import net.daum.android.daum.home.live.HomeTabLiveContainer;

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
   * Parameter order matches bind's lookup order, not the field order. rootView and
   * contentContainer are both FrameLayout, so swapping the first and last arguments still
   * compiles.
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

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that attaching happens at most once, in the branch below.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    // id starts at top_button because that lookup runs first inside the block. Each later step
    // reassigns id before its lookup, so a break reports the right name.
    int id = R.id.top_button;
    missingId: {
      ImageButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }
      id = R.id.live_container;
      HomeTabLiveContainer liveContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveContainer == null) {
        break missingId;
      }
      id = R.id.scroll_view;
      HomeTabNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      HomeSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }
      // Reached only when all six lookups returned non-null; the cast requires the layout root to
      // be a FrameLayout.
      return new FragmentHomeTabBinding((FrameLayout) rootView, topButton, composeView,
          liveContainer, scrollView, refreshLayout, contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
