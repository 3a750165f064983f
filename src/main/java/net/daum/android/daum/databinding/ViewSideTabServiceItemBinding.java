/*
 * Abstract binding type for the side-tab service item layout; it offers typed inflate and bind
 * entry points and holds the ServiceListViewModel that a concrete subclass renders. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated counterpart,
 * which works on R.layout.view_side_tab_service_item. ViewSideTabServiceItemBindingImpl supplies
 * setViewModel.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public abstract class ViewSideTabServiceItemBinding extends ViewDataBinding {
  @NonNull
  public static ViewSideTabServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideTabServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewSideTabServiceItemBinding>inflateInternal(inflater, R.layout.view_side_tab_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSideTabServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideTabServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ViewSideTabServiceItemBinding>inflateInternal(inflater, R.layout.view_side_tab_service_item, null, false, component);
  }

  public static ViewSideTabServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSideTabServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_side_tab_service_item.
    return (ViewSideTabServiceItemBinding)bind(component, view, R.layout.view_side_tab_service_item);
  }

  @Nullable
  public net.daum.android.daum.sidemenu.ServiceListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable net.daum.android.daum.sidemenu.ServiceListViewModel viewModel);

  /**
   * _localFieldCount is the number of observable slots a subclass tracks; the Impl passes 4.
   */
  protected ViewSideTabServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  /**
   * Null until setViewModel stores a view model; getViewModel returns it as is.
   */
  protected net.daum.android.daum.sidemenu.ServiceListViewModel mViewModel;
}
