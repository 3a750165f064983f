/*
 * Abstract binding for the more-menu layout. It holds the close, delete, edit-tag and share
 * buttons and the bindable ZzimMenuMoreBottomSheetViewModel, and offers static factories that
 * inflate or bind R.layout.fragment_zzim_menu_more with the default binding component. The model
 * setter is left to the subclass, which also sends clicks to the model.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.presentation.zzim.list.ZzimMenuMoreBottomSheetViewModel;

public abstract class FragmentZzimMenuMoreBinding extends ViewDataBinding {
  @NonNull
  public final Button zzimOptionClose;

  @NonNull
  public final Button zzimOptionDelete;

  @NonNull
  public final Button zzimOptionEditTag;

  @NonNull
  public final Button zzimOptionShare;

  /**
   * Written by the subclass setter; read by the getter and, at click time, by the subclass' click
   * dispatch.
   */
  @Bindable
  public ZzimMenuMoreBottomSheetViewModel mZzimMenuMoreBottomSheetViewModel;

  /**
   * The buttons come from the subclass' binding slots; the local field count goes to
   * ViewDataBinding unchanged.
   */
  public FragmentZzimMenuMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button zzimOptionClose, Button zzimOptionDelete, Button zzimOptionEditTag,
      Button zzimOptionShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zzimOptionClose = zzimOptionClose;
    this.zzimOptionDelete = zzimOptionDelete;
    this.zzimOptionEditTag = zzimOptionEditTag;
    this.zzimOptionShare = zzimOptionShare;
  }

  public abstract void setZzimMenuMoreBottomSheetViewModel(
      @Nullable ZzimMenuMoreBottomSheetViewModel zzimMenuMoreBottomSheetViewModel);

  @Nullable
  public ZzimMenuMoreBottomSheetViewModel getZzimMenuMoreBottomSheetViewModel() {
    return mZzimMenuMoreBottomSheetViewModel;
  }

  @NonNull
  public static FragmentZzimMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZzimMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next overload, both calling inflateInternal with
   * fragment_zzim_menu_more.
   */
  @NonNull
  @Deprecated
  public static FragmentZzimMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZzimMenuMoreBinding>inflateInternal(inflater, R.layout.fragment_zzim_menu_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZzimMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZzimMenuMoreBinding>inflateInternal(inflater, R.layout.fragment_zzim_menu_more, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_zzim_menu_more instead of inflating a new
   * one.
   */
  public static FragmentZzimMenuMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZzimMenuMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZzimMenuMoreBinding)bind(component, view, R.layout.fragment_zzim_menu_more);
  }
}
