/*
 * Abstract binding for the layout view_cs_item that holds two strings, mField and mValue; the
 * setters are abstract and the getters return the stored values. All inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout. When no component is passed, they use the
 * DataBindingUtil default component.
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

@SuppressWarnings("unused")
public abstract class ViewCsItemBinding extends ViewDataBinding {
  /**
   * Written by setField, read by getField; null until it is set.
   */
  public String mField;

  /**
   * Written by setValue, read by getValue; null until it is set.
   */
  public String mValue;

  public ViewCsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setField(@Nullable String field);

  @Nullable
  public String getField() {
    return mField;
  }

  @NonNull
  public static ViewCsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the overload that takes a component, since both end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCsItemBinding>inflateInternal(inflater, R.layout.view_cs_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCsItemBinding>inflateInternal(inflater, R.layout.view_cs_item, null, false, component);
  }

  public static ViewCsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCsItemBinding)bind(component, view, R.layout.view_cs_item);
  }
}
