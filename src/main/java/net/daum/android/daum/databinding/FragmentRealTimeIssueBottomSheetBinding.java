/*
 * Holds the views of the fragment_real_time_issue_bottom_sheet layout as final fields: a close
 * button, a content container, a pager and a tab strip of app-specific types, plus the binding of
 * one included layout. The static inflate overloads and bind obtain an instance through the
 * ViewDataBinding helpers with this layout id. The constructor only stores what it is given.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.home.HomeTabLayout;
import net.daum.android.daum.home.HomeViewPager;

public abstract class FragmentRealTimeIssueBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final HomeViewPager pagerRealTime;

  /**
   * A child binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final ViewSpecialdayTextdecoRealtimeBinding specialdayTextdeco;

  @NonNull
  public final HomeTabLayout tabRealTime;

  protected FragmentRealTimeIssueBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ConstraintLayout contentLayout,
      HomeViewPager pagerRealTime, ViewSpecialdayTextdecoRealtimeBinding specialdayTextdeco,
      HomeTabLayout tabRealTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.contentLayout = contentLayout;
    this.pagerRealTime = pagerRealTime;
    this.specialdayTextdeco = specialdayTextdeco;
    // Makes this binding the child's parent, so the child's rebind requests go through this
    // binding.
    setContainedBinding(this.specialdayTextdeco);
    this.tabRealTime = tabRealTime;
  }

  @NonNull
  public static FragmentRealTimeIssueBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealTimeIssueBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealTimeIssueBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_real_time_issue_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealTimeIssueBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealTimeIssueBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentRealTimeIssueBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_real_time_issue_bottom_sheet, null, false, component);
  }

  public static FragmentRealTimeIssueBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealTimeIssueBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast because the library returns the common ViewDataBinding type; the view must have been
    // inflated from this layout.
    return (FragmentRealTimeIssueBottomSheetBinding)bind(component, view, R.layout.fragment_real_time_issue_bottom_sheet);
  }
}
