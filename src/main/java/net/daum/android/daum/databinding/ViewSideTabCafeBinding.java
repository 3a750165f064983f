/*
 * Exposes the views of the view_side_tab_cafe layout as final fields and holds a bindable
 * CafeListViewModel for a subclass to apply. Instances come only from the static inflate and bind
 * methods. Each passes the layout id and a binding component to the data-binding base class and
 * casts the result, so one instance matches one view tree of that layout.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.sidemenu.CafeListViewModel;

public abstract class ViewSideTabCafeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRecommendedCafe;

  @NonNull
  public final RecyclerView cafeList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final Button errorRetry;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView loadingTitle;

  @NonNull
  public final ImageView loginImage;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final LinearLayout openCafeList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button showCafeList;

  /**
   * Null until a model is set; getViewModel returns it unchanged, so an implementation of
   * setViewModel is expected to store the model here.
   */
  @Bindable
  protected CafeListViewModel mViewModel;

  /**
   * The base class receives the component, the root and the number of observable slots; the views
   * arrive already cast and are stored in the order given, so each parameter must match the field
   * it fills.
   */
  protected ViewSideTabCafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRecommendedCafe, RecyclerView cafeList, View divider,
      TextView emptyDescription, ImageView emptyImage, TextView emptyTitle, ImageView errorImage,
      Button errorRetry, TextView errorTitle, TextView loadingTitle, ImageView loginImage,
      TextView loginTitle, LinearLayout openCafeList, ProgressBar progress, Button showCafeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecommendedCafe = buttonRecommendedCafe;
    this.cafeList = cafeList;
    this.divider = divider;
    this.emptyDescription = emptyDescription;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.errorImage = errorImage;
    this.errorRetry = errorRetry;
    this.errorTitle = errorTitle;
    this.loadingTitle = loadingTitle;
    this.loginImage = loginImage;
    this.loginTitle = loginTitle;
    this.openCafeList = openCafeList;
    this.progress = progress;
    this.showCafeList = showCafeList;
  }

  public abstract void setViewModel(@Nullable CafeListViewModel viewModel);

  @Nullable
  public CafeListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root supplies layout parameters, and only when attachToRoot is
   * true does it also receive the inflated view.
   */
  @NonNull
  public static ViewSideTabCafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets the caller choose the component that the base class hands to the new
   * binding.
   */
  @NonNull
  @Deprecated
  public static ViewSideTabCafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSideTabCafeBinding>inflateInternal(inflater, R.layout.view_side_tab_cafe, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the view is created detached and without layout parameters
   * from a container.
   */
  @NonNull
  public static ViewSideTabCafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideTabCafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSideTabCafeBinding>inflateInternal(inflater, R.layout.view_side_tab_cafe, null, false, component);
  }

  /**
   * Expects the root view of a view_side_tab_cafe layout; the cast assumes the base class returns
   * a binding of this type.
   */
  @NonNull
  public static ViewSideTabCafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideTabCafeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSideTabCafeBinding)bind(component, view, R.layout.view_side_tab_cafe);
  }
}
