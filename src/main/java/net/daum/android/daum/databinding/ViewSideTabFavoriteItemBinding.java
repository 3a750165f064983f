/*
 * Abstract binding for the favorite row layout: it holds the favicon and moveSite views and the
 * FavoriteViewModel variable, and leaves setViewModel to a subclass. Every static inflate and bind
 * overload ends in ViewDataBinding; the shorter ones pass DataBindingUtil's default component.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.sidemenu.FavoriteViewModel;
import net.daum.android.daum.view.FaviconView;

public abstract class ViewSideTabFavoriteItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FaviconView favicon;
  @NonNull
  public final ImageView moveSite;
  // variables
  @Bindable
  protected FavoriteViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register.
   */
  protected ViewSideTabFavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaviconView favicon, ImageView moveSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favicon = favicon;
    this.moveSite = moveSite;

  }
  // getters & setters
  public abstract void setViewModel(@Nullable FavoriteViewModel ViewModel);
  /**
   * Returns the last model set, which may be null.
   */
  public FavoriteViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public static ViewSideTabFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  @Deprecated
  public static ViewSideTabFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewSideTabFavoriteItemBinding>inflateInternal(inflater, R.layout.view_side_tab_favorite_item, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent: root is null and attachToRoot is false.
   */
  @Nullable
  public static ViewSideTabFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  @Deprecated
  public static ViewSideTabFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewSideTabFavoriteItemBinding>inflateInternal(inflater, R.layout.view_side_tab_favorite_item, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @Nullable
  public static ViewSideTabFavoriteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  @Deprecated
  public static ViewSideTabFavoriteItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for the view by this layout's id and casts it to this type.
    return (ViewSideTabFavoriteItemBinding)bind(bindingComponent, view, R.layout.view_side_tab_favorite_item);
  }
}
