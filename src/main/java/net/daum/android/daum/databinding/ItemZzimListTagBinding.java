/*
 * Declares the typed binding for the item_zzim_list_tag layout, a single TextView tagName bound to
 * a TagItemViewModel. The static inflate and bind factories pass layout
 * R.layout.item_zzim_list_tag and the default component to ViewDataBinding. The abstract
 * setItemViewModel is left to ItemZzimListTagBindingImpl, which stores the model and schedules a
 * rebind.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.presentation.zzim.list.adapter.taglist.viewholder.TagItemViewModel;

public abstract class ItemZzimListTagBinding extends ViewDataBinding {

  public final TextView tagName;

  /**
   * Nullable and read by getItemViewModel. It should be changed only through setItemViewModel, so
   * the dirty state stays in step.
   */
  @Bindable
  public TagItemViewModel mItemViewModel;

  public ItemZzimListTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagName = tagName;
  }

  public abstract void setItemViewModel(@Nullable TagItemViewModel itemViewModel);

  @Nullable
  public TagItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemZzimListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and forward to
    // the deprecated ones that do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZzimListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZzimListTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZzimListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZzimListTagBinding>inflateInternal(inflater, R.layout.item_zzim_list_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemZzimListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout params from a container.
    return ViewDataBinding.<ItemZzimListTagBinding>inflateInternal(inflater, R.layout.item_zzim_list_tag, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemZzimListTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZzimListTagBinding)bind(component, view, R.layout.item_zzim_list_tag);
  }
}
