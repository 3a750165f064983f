/*
 * Abstract binding for the layout view_cs_history_item that holds one DaumCSInfo.Item; the
 * subclass's setItem pushes it into the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. The overloads without a component use the
 * default from DataBindingUtil.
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
import net.daum.android.daum.data.DaumCSInfo;

@SuppressWarnings("unused")
public abstract class ViewCsHistoryItemBinding extends ViewDataBinding {
  /**
   * Written through setItem and returned by getItem; null until an item is set.
   */
  public DaumCSInfo.Item mItem;

  public ViewCsHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DaumCSInfo.Item item);

  @Nullable
  public DaumCSInfo.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ViewCsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCsHistoryItemBinding>inflateInternal(inflater, R.layout.view_cs_history_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCsHistoryItemBinding>inflateInternal(inflater, R.layout.view_cs_history_item, null, false, component);
  }

  public static ViewCsHistoryItemBinding bind(@NonNull View view) {
    // Uses the default component; the result is cast to this type in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCsHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCsHistoryItemBinding)bind(component, view, R.layout.view_cs_history_item);
  }
}
