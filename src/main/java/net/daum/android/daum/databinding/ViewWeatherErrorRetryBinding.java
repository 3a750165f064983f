/*
 * Data-binding base for the weather error layout, holding a retry button, its container, a warning
 * image and a warning text, plus the weather dialog view model as its single bindable variable.
 * The static inflate and bind helpers turn a LayoutInflater or an existing View into an instance
 * through ViewDataBinding, which chooses the concrete subclass for this layout. setViewModel is
 * abstract so that subclass can record the change and rebind.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.home.weather.WeatherDialogViewModel;

public abstract class ViewWeatherErrorRetryBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView warningImg;

  @NonNull
  public final TextView warningText;

  /**
   * Written only through setViewModel; the subclass reads its error text for the label and calls
   * it when retry is tapped.
   */
  @Bindable
  protected WeatherDialogViewModel mViewModel;

  protected ViewWeatherErrorRetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRetry, ConstraintLayout container, ImageView warningImg, TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.container = container;
    this.warningImg = warningImg;
    this.warningText = warningText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating views
   * in this call.
   */
  public abstract void setViewModel(@Nullable WeatherDialogViewModel viewModel);

  @Nullable
  public WeatherDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewWeatherErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewWeatherErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the error-retry layout and returns the binding attached to it, so
    // the cast must match that layout.
    return ViewDataBinding.<ViewWeatherErrorRetryBinding>inflateInternal(inflater, R.layout.view_weather_error_retry, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWeatherErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewWeatherErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ViewWeatherErrorRetryBinding>inflateInternal(inflater, R.layout.view_weather_error_retry, null, false, component);
  }

  @NonNull
  public static ViewWeatherErrorRetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewWeatherErrorRetryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the error-retry layout, otherwise the result is not this
    // binding type.
    return (ViewWeatherErrorRetryBinding)bind(component, view, R.layout.view_weather_error_retry);
  }
}
