/*
 * Exposes the views of the view_side_tab layout as final fields and holds one bindable
 * SideMenuViewModel, leaving the subclass to decide how that model reaches the views through
 * setViewModel. Instances come only from the static inflate and bind methods. Each of these passes
 * the layout id and a binding component to the data-binding base class and casts the result, so
 * one instance matches one view tree of that layout.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.sidemenu.SideMenuViewModel;
import net.daum.android.daum.sidemenu.SideTabLayout;
import net.daum.android.daum.sidemenu.SideTabViewPager;

public abstract class ViewSideTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonCafe;

  @NonNull
  public final ConstraintLayout buttonMail;

  @NonNull
  public final ConstraintLayout buttonShortcut;

  @NonNull
  public final Guideline cafeBadgeGuideLine;

  @NonNull
  public final ImageView iconCafe;

  @NonNull
  public final ImageView iconMail;

  @NonNull
  public final ImageView iconShortcut;

  @NonNull
  public final Guideline mailBadgeGuideLine;

  @NonNull
  public final SideTabLayout sideTab;

  @NonNull
  public final SideTabViewPager sideTabPager;

  @NonNull
  public final TextView titleCafe;

  @NonNull
  public final TextView titleMail;

  @NonNull
  public final TextView titleShortcut;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is, and ViewSideTabBindingImpl
   * reads it at the start of each binding pass.
   */
  @Bindable
  protected SideMenuViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; ViewSideTabBindingImpl
   * passes 6, one for each observable it watches on the view model.
   */
  protected ViewSideTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonCafe, ConstraintLayout buttonMail, ConstraintLayout buttonShortcut,
      Guideline cafeBadgeGuideLine, ImageView iconCafe, ImageView iconMail, ImageView iconShortcut,
      Guideline mailBadgeGuideLine, SideTabLayout sideTab, SideTabViewPager sideTabPager,
      TextView titleCafe, TextView titleMail, TextView titleShortcut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCafe = buttonCafe;
    this.buttonMail = buttonMail;
    this.buttonShortcut = buttonShortcut;
    this.cafeBadgeGuideLine = cafeBadgeGuideLine;
    this.iconCafe = iconCafe;
    this.iconMail = iconMail;
    this.iconShortcut = iconShortcut;
    this.mailBadgeGuideLine = mailBadgeGuideLine;
    this.sideTab = sideTab;
    this.sideTabPager = sideTabPager;
    this.titleCafe = titleCafe;
    this.titleMail = titleMail;
    this.titleShortcut = titleShortcut;
  }

  /**
   * In ViewSideTabBindingImpl this stores the model, marks it dirty and schedules a rebind; null
   * leaves every bound view at its default, with badges gone and text cleared.
   */
  public abstract void setViewModel(@Nullable SideMenuViewModel viewModel);

  @Nullable
  public SideMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root supplies layout parameters, and only when attachToRoot is
   * true does it also receive the inflated view.
   */
  @NonNull
  public static ViewSideTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSideTabBinding>inflateInternal(inflater, R.layout.view_side_tab, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view is created detached and without layout parameters
   * from a container.
   */
  @NonNull
  public static ViewSideTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSideTabBinding>inflateInternal(inflater, R.layout.view_side_tab, null, false, component);
  }

  /**
   * Expects the root view of a view_side_tab layout; the cast assumes the base class returns a
   * binding for that layout.
   */
  @NonNull
  public static ViewSideTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSideTabBinding)bind(component, view, R.layout.view_side_tab);
  }
}
