/*
 * Abstract binding type for the side-tab shortcut layout; it holds a ShortcutViewModel and exposes
 * the layout's divider, two RecyclerViews and their two headers as public fields. Overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts,
 * which inflate or bind R.layout.view_side_tab_shortcut. A subclass supplies setViewModel and
 * hands the five views to the protected constructor.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;

public abstract class ViewSideTabShortcutBinding extends ViewDataBinding {
  @NonNull
  public static ViewSideTabShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideTabShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewSideTabShortcutBinding>inflateInternal(inflater, R.layout.view_side_tab_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSideTabShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideTabShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<ViewSideTabShortcutBinding>inflateInternal(inflater, R.layout.view_side_tab_shortcut, null, false, component);
  }

  public static ViewSideTabShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSideTabShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_side_tab_shortcut.
    return (ViewSideTabShortcutBinding)bind(component, view, R.layout.view_side_tab_shortcut);
  }

  @Nullable
  public net.daum.android.daum.sidemenu.ShortcutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable net.daum.android.daum.sidemenu.ShortcutViewModel viewModel);

  // views
  @NonNull
  public final android.view.View divider;
  /**
   * Each view field is final and set once in the constructor, so code holding the binding can
   * reach favoriteList and serviceList directly, for example to set their adapters.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView favoriteList;
  @NonNull
  public final android.widget.LinearLayout headerFavoriteList;
  @NonNull
  public final android.widget.TextView headerServiceList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView serviceList;
  // variables
  protected net.daum.android.daum.sidemenu.ShortcutViewModel mViewModel;

  /**
   * Called by a subclass with the views it found; _localFieldCount goes straight to the base class
   * as the number of observable slots.
   */
  protected ViewSideTabShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView favoriteList, LinearLayout headerFavoriteList,
      TextView headerServiceList, RecyclerView serviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.favoriteList = favoriteList;
    this.headerFavoriteList = headerFavoriteList;
    this.headerServiceList = headerServiceList;
    this.serviceList = serviceList;
  }
}
