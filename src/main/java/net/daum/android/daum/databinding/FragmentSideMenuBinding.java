/*
 * Declares the binding for the side menu layout. Final fields expose the root FrameLayout and
 * three included bindings (header, tab content, footer), and a @Bindable field holds the
 * SideMenuViewModel that the subclass passes down to them. Callers get an instance through the
 * static inflate or bind factories, which resolve fragment_side_menu and defer to ViewDataBinding.
 * The concrete subclass fills the fields and implements setViewModel.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.sidemenu.SideMenuViewModel;

public abstract class FragmentSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final ViewSideTabBinding sideContent;

  @NonNull
  public final ViewSideFooterBinding sideFooter;

  @NonNull
  public final ViewSideHeaderBinding sideHeader;

  @NonNull
  public final FrameLayout sideMenuRoot;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, which is null before
   * any view model is set.
   */
  @Bindable
  protected SideMenuViewModel mViewModel;

  protected FragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSideTabBinding sideContent, ViewSideFooterBinding sideFooter,
      ViewSideHeaderBinding sideHeader, FrameLayout sideMenuRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each included binding is stored and then passed to setContainedBinding, which makes this
    // binding its container so that its rebind requests go up through this one.
    this.sideContent = sideContent;
    setContainedBinding(this.sideContent);
    this.sideFooter = sideFooter;
    setContainedBinding(this.sideFooter);
    this.sideHeader = sideHeader;
    setContainedBinding(this.sideHeader);
    this.sideMenuRoot = sideMenuRoot;
  }

  public abstract void setViewModel(@Nullable SideMenuViewModel viewModel);

  @Nullable
  public SideMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_side_menu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSideMenuBinding>inflateInternal(inflater, R.layout.fragment_side_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_side_menu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSideMenuBinding>inflateInternal(inflater, R.layout.fragment_side_menu, null, false, component);
  }

  @NonNull
  public static FragmentSideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view is the root of a
    // fragment_side_menu layout.
    return (FragmentSideMenuBinding)bind(component, view, R.layout.fragment_side_menu);
  }
}
