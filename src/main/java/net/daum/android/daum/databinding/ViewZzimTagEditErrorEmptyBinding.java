/*
 * Declares the binding type for the view_zzim_tag_edit_error_empty layout and exposes its single
 * LinearLayout as container. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * overloads pass a null component. The type declares no variables or setters, so callers use it
 * only to create or wrap the view and reach the container.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public abstract class ViewZzimTagEditErrorEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public ViewZzimTagEditErrorEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is final and annotated non-null, and it is set once here.
    this.container = container;
  }

  @NonNull
  public static ViewZzimTagEditErrorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated view is not attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewZzimTagEditErrorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewZzimTagEditErrorEmptyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_zzim_tag_edit_error_empty, null, false, component);
  }

  @NonNull
  public static ViewZzimTagEditErrorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ViewZzimTagEditErrorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which concrete binding comes back, and the cast relies on that id
    // matching this type.
    return (ViewZzimTagEditErrorEmptyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_zzim_tag_edit_error_empty, parent, attachToParent, component);
  }

  public static ViewZzimTagEditErrorEmptyBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewZzimTagEditErrorEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The view must come from this same layout, or the cast
    // fails.
    return (ViewZzimTagEditErrorEmptyBinding)ViewDataBinding.bind(component, view, R.layout.view_zzim_tag_edit_error_empty);
  }
}
