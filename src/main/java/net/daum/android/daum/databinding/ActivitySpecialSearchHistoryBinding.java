/*
 * Holds direct, typed references to the views of one inflated layout. The root is a
 * ConstraintLayout holding a swipe-controllable view pager, a history tab layout, bottom and
 * content frame containers, and a Material toolbar. The constructor stores each view once in a
 * public final field, and getRoot() returns the ConstraintLayout.
 */
package net.daum.android.daum.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import net.daum.android.daum.specialsearch.history.HistoryTabLayout;
import net.daum.android.daum.view.SwipeControllableViewPager;

public final class ActivitySpecialSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final HistoryTabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwipeControllableViewPager viewPager;

  /**
   * The parameter order differs from the field order, with the view pager and tab layout first.
   * The two FrameLayout parameters share a type, so swapping bottom and content containers still
   * compiles but binds the wrong view.
   */
  public ActivitySpecialSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeControllableViewPager viewPager, @NonNull HistoryTabLayout tabLayout,
      @NonNull FrameLayout bottomContainer, @NonNull FrameLayout contentContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.contentContainer = contentContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
