/*
 * Declares the binding for the view_address_bar_listview layout, holding an AddressBarListView and
 * a plain ListView with no bound variables. The inflation overloads pass that layout id to
 * ViewDataBinding.inflateInternal and fall back to DataBindingUtil's default component. bind wraps
 * an existing view of that layout.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.ui.view.AddressBarListView;

public abstract class ViewAddressBarListviewBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from views the subclass has already
   * looked up and cast.
   */
  @NonNull
  public final AddressBarListView browserBookmarkHistory;

  @NonNull
  public final ListView list;

  public ViewAddressBarListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressBarListView browserBookmarkHistory, ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserBookmarkHistory = browserBookmarkHistory;
    this.list = list;
  }

  @NonNull
  public static ViewAddressBarListviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAddressBarListviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddressBarListviewBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the inflated root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ViewAddressBarListviewBinding>inflateInternal(inflater, R.layout.view_address_bar_listview, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewAddressBarListviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ViewAddressBarListviewBinding>inflateInternal(inflater, R.layout.view_address_bar_listview, root, attachToRoot, bindingComponent);
  }

  public static ViewAddressBarListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddressBarListviewBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id tells the superclass which binding to build for view, which is why the cast
    // holds.
    return (ViewAddressBarListviewBinding)bind(bindingComponent, view, R.layout.view_address_bar_listview);
  }
}
