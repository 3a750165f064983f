/*
 * Abstract binding for one cafe item layout. It exposes the four views that have ids and a
 * bindable CafeViewModel that a concrete subclass sets through setViewModel. Its static inflate
 * and bind factories hand the layout resource to ViewDataBinding's internal inflate or bind and
 * return the result typed as this binding.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.sidemenu.CafeViewModel;
import net.daum.android.daum.widget.WrapContentTextViewLinearLayout;

public abstract class ViewSideTabCafeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cafeNewDate;

  @NonNull
  public final ImageView cafeStarredIcon;

  @NonNull
  public final FrameLayout cafeThumbnail;

  @NonNull
  public final WrapContentTextViewLinearLayout cafeTitle;

  @Bindable
  protected CafeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register with the base
   * class.
   */
  protected ViewSideTabCafeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cafeNewDate, ImageView cafeStarredIcon, FrameLayout cafeThumbnail,
      WrapContentTextViewLinearLayout cafeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cafeNewDate = cafeNewDate;
    this.cafeStarredIcon = cafeStarredIcon;
    this.cafeThumbnail = cafeThumbnail;
    this.cafeTitle = cafeTitle;
  }

  public abstract void setViewModel(@Nullable CafeViewModel viewModel);

  @Nullable
  public CafeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSideTabCafeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideTabCafeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSideTabCafeItemBinding>inflateInternal(inflater, R.layout.view_side_tab_cafe_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSideTabCafeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideTabCafeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<ViewSideTabCafeItemBinding>inflateInternal(inflater, R.layout.view_side_tab_cafe_item, null, false, component);
  }

  public static ViewSideTabCafeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSideTabCafeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout resource, so the view should be the root of an
    // inflated view_side_tab_cafe_item.
    return (ViewSideTabCafeItemBinding)ViewDataBinding.bind(component, view, R.layout.view_side_tab_cafe_item);
  }
}
