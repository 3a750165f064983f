/*
 * Declares the binding type for the item_zzim_tag_list layout. It holds that layout's check mark
 * image, its two text views and the bound ZzimTagItemViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and DataBindingUtil's default component is
 * used when none is passed. bind instead wraps a view that has already been inflated. A concrete
 * subclass must implement setItemViewModel to store the model and schedule a rebind.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagItemViewModel;

public abstract class ItemZzimTagListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView tagCount;

  @NonNull
  public final TextView tagName;

  /**
   * Null until a model is assigned, so getItemViewModel returns null before the first assignment;
   * the concrete subclass reads it when it binds views.
   */
  @Bindable
  public ZzimTagItemViewModel mItemViewModel;

  public ItemZzimTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkMark, TextView tagCount, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.tagCount = tagCount;
    this.tagName = tagName;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted and leaves the views
   * showing default values.
   */
  public abstract void setItemViewModel(@Nullable ZzimTagItemViewModel itemViewModel);

  @Nullable
  public ZzimTagItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemZzimTagListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZzimTagListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZzimTagListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attachToRoot false inflates the row detached, so its root gets no parent
    // layout params.
    return ViewDataBinding.<ItemZzimTagListBinding>inflateInternal(inflater, R.layout.item_zzim_tag_list, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemZzimTagListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ItemZzimTagListBinding>inflateInternal(inflater, R.layout.item_zzim_tag_list, root, attachToRoot, bindingComponent);
  }

  public static ItemZzimTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZzimTagListBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id passed here selects which binding the superclass builds for view, which is why
    // the cast to this type holds.
    return (ItemZzimTagListBinding)bind(bindingComponent, view, R.layout.item_zzim_tag_list);
  }
}
