/*
 * Declares the binding type for the item_zzim_tag_list_header layout. It exposes the check mark,
 * the root LinearLayout and two text views, together with the bound ZzimTagHeaderItemViewModel.
 * The static inflate overloads pass that layout id to ViewDataBinding.inflateInternal and use
 * DataBindingUtil's default component unless one is given. bind wraps an existing view of that
 * layout. Subclasses supply setItemViewModel, which stores the model and schedules a rebind.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder.ZzimTagHeaderItemViewModel;

public abstract class ItemZzimTagListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkMark;

  /**
   * The root layout is kept as a field so the subclass can attach the row's click listener to it
   * directly.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tagCount;

  @NonNull
  public final TextView tagName;

  /**
   * Null until a model is assigned; getItemViewModel simply returns whatever is here.
   */
  @Bindable
  public ZzimTagHeaderItemViewModel mItemViewModel;

  public ItemZzimTagListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkMark, LinearLayout rootView, TextView tagCount, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.rootView = rootView;
    this.tagCount = tagCount;
    this.tagName = tagName;
  }

  public abstract void setItemViewModel(@Nullable ZzimTagHeaderItemViewModel itemViewModel);

  @Nullable
  public ZzimTagHeaderItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemZzimTagListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZzimTagListHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZzimTagListHeaderBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ItemZzimTagListHeaderBinding>inflateInternal(inflater, R.layout.item_zzim_tag_list_header, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemZzimTagListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ItemZzimTagListHeaderBinding>inflateInternal(inflater, R.layout.item_zzim_tag_list_header, root, attachToRoot, bindingComponent);
  }

  public static ItemZzimTagListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZzimTagListHeaderBinding bind(@NonNull View view, Object bindingComponent) {
    // The header layout id passed here selects which binding the superclass builds for view, which
    // the cast relies on.
    return (ItemZzimTagListHeaderBinding)bind(bindingComponent, view, R.layout.item_zzim_tag_list_header);
  }
}
