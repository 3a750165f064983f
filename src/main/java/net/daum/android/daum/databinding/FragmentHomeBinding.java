/*
 * Binds the views of fragment_home to typed fields in a single pass. inflate builds the layout
 * detached, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required id in a fixed order and stops at the first one it cannot find, reporting that id. Only
 * when every lookup succeeds does the private constructor store the views. After that the binding
 * holds them for as long as the caller keeps it, and the layer stub stays uninflated until used.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewStubProxy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.daum.R;
import net.daum.android.daum.home.HomeHeaderView;
import net.daum.android.daum.home.HomeViewPager;
import net.daum.android.daum.widget.FitSystemWindowLayout;
import net.daum.android.daum.widget.HomeDrawerLayout;

/**
 * Binding of fragment_home: the views that HomeFragment looks up, under the names and types that
 * FragmentHomeBindingImpl gives them, the header being the HomeHeaderView itself. The error view
 * (view_home_error_retry, included as home_error_retry) is bound by its views, as the app has no
 * data binding mapper; the layer stub is inflated on first use.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's root, typed as FitSystemWindowLayout. bind casts to this type, so any other root
   * type fails there.
   */
  @NonNull
  private final FitSystemWindowLayout rootView;

  @NonNull
  public final ImageButton buttonPreviousPage;

  @NonNull
  public final Button closeHomeLayer;

  @NonNull
  public final HomeDrawerLayout homeDrawer;

  /**
   * This is the retry button inside the included error view, found by searching the whole tree
   * from the root.
   */
  @NonNull
  public final Button buttonRetry;

  /**
   * This is the included error view's container, looked up under its include id home_error_retry.
   */
  @NonNull
  public final LinearLayout homeErrorRetry;

  @NonNull
  public final TextView homeNewCategoryHint;

  @NonNull
  public final ProgressBar homeProgressBar;

  @NonNull
  public final FrameLayout homeSide;

  @NonNull
  public final HomeViewPager homeTabPager;

  @NonNull
  public final ImageView imageCoachMark;

  /**
   * The header is bound with its own view type, so callers reach HomeHeaderView's methods without
   * a cast.
   */
  @NonNull
  public final HomeHeaderView homeHeader;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * This field wraps the ViewStub, so the special-search layer exists only after the proxy
   * inflates it.
   */
  @NonNull
  public final ViewStubProxy stubSpecialSearchLayer;

  @NonNull
  public final FrameLayout viewCoachMark;

  /**
   * Private, so bind is the only way in, and every argument has already been checked for non-null.
   */
  private FragmentHomeBinding(@NonNull FitSystemWindowLayout rootView,
      @NonNull ImageButton buttonPreviousPage, @NonNull Button closeHomeLayer,
      @NonNull HomeDrawerLayout homeDrawer, @NonNull Button buttonRetry,
      @NonNull LinearLayout homeErrorRetry,
      @NonNull TextView homeNewCategoryHint, @NonNull ProgressBar homeProgressBar,
      @NonNull FrameLayout homeSide, @NonNull HomeViewPager homeTabPager,
      @NonNull ImageView imageCoachMark, @NonNull HomeHeaderView homeHeader,
      @NonNull CoordinatorLayout mainContent,
      @NonNull ViewStubProxy stubSpecialSearchLayer, @NonNull FrameLayout viewCoachMark) {
    this.rootView = rootView;
    this.buttonPreviousPage = buttonPreviousPage;
    this.closeHomeLayer = closeHomeLayer;
    this.homeDrawer = homeDrawer;
    this.buttonRetry = buttonRetry;
    this.homeErrorRetry = homeErrorRetry;
    this.homeNewCategoryHint = homeNewCategoryHint;
    this.homeProgressBar = homeProgressBar;
    this.homeSide = homeSide;
    this.homeTabPager = homeTabPager;
    this.imageCoachMark = imageCoachMark;
    this.homeHeader = homeHeader;
    this.mainContent = mainContent;
    this.stubSpecialSearchLayer = stubSpecialSearchLayer;
    this.viewCoachMark = viewCoachMark;
  }

  /**
   * Returns the same root that was passed to bind, typed as FitSystemWindowLayout.
   */
  @Override
  @NonNull
  public FitSystemWindowLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the view is never attached during inflation. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. If attachToParent is true with a null parent, this line throws
      // a NullPointerException.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached.
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first id that the view does not hold.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the id about to be looked up, so after a break it names the view that was
    // not found.
    int id = R.id.button_previous_page;
    // A break from this labelled block skips the constructor and falls through to the throw below.
    missingId: {
      // The search covers the root's descendants only, so the root's own id cannot satisfy a
      // lookup.
      ImageButton buttonPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreviousPage == null) {
        break missingId;
      }
      id = R.id.close_home_layer;
      Button closeHomeLayer = ViewBindings.findChildViewById(rootView, id);
      if (closeHomeLayer == null) {
        break missingId;
      }
      id = R.id.home_drawer;
      HomeDrawerLayout homeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawer == null) {
        break missingId;
      }
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }
      id = R.id.home_error_retry;
      LinearLayout homeErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (homeErrorRetry == null) {
        break missingId;
      }
      id = R.id.home_new_category_hint;
      TextView homeNewCategoryHint = ViewBindings.findChildViewById(rootView, id);
      if (homeNewCategoryHint == null) {
        break missingId;
      }
      id = R.id.home_progress_bar;
      ProgressBar homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }
      id = R.id.home_side;
      FrameLayout homeSide = ViewBindings.findChildViewById(rootView, id);
      if (homeSide == null) {
        break missingId;
      }
      id = R.id.home_tab_pager;
      HomeViewPager homeTabPager = ViewBindings.findChildViewById(rootView, id);
      if (homeTabPager == null) {
        break missingId;
      }
      id = R.id.image_coach_mark;
      ImageView imageCoachMark = ViewBindings.findChildViewById(rootView, id);
      if (imageCoachMark == null) {
        break missingId;
      }
      id = R.id.home_header;
      HomeHeaderView homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }
      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      id = R.id.stub_special_search_layer;
      // The stub is found as a plain ViewStub and wrapped below. Once the stub has inflated and
      // left the tree, this lookup fails.
      ViewStub stubSpecialSearchLayer = ViewBindings.findChildViewById(rootView, id);
      if (stubSpecialSearchLayer == null) {
        break missingId;
      }
      id = R.id.view_coach_mark;
      FrameLayout viewCoachMark = ViewBindings.findChildViewById(rootView, id);
      if (viewCoachMark == null) {
        break missingId;
      }
      // The cast throws ClassCastException if fragment_home's root is not a FitSystemWindowLayout.
      return new FragmentHomeBinding((FitSystemWindowLayout) rootView, buttonPreviousPage,
          closeHomeLayer, homeDrawer, buttonRetry, homeErrorRetry, homeNewCategoryHint, homeProgressBar,
          homeSide, homeTabPager, imageCoachMark, homeHeader, mainContent,
          new ViewStubProxy(stubSpecialSearchLayer),
          viewCoachMark);
    }
    // getResourceName gives package:type/entry. For example, with home_drawer absent the message
    // ends in "net.daum.android.daum:id/home_drawer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
