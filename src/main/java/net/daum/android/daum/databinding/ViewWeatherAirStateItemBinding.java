/*
 * Data-binding base for the air-state item layout, holding its four views and two bindable
 * variables: an air data item and the weather dialog view model. The static inflate and bind
 * helpers turn a LayoutInflater or an existing View into an instance through ViewDataBinding,
 * which picks the concrete subclass for the layout. Setters are abstract so that subclass can mark
 * its state dirty and schedule a rebind. The getters only return the protected fields the setters
 * fill.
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
import net.daum.android.daum.home.weather.WeatherAirWrapData;
import net.daum.android.daum.home.weather.WeatherDialogViewModel;

public abstract class ViewWeatherAirStateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView airItemIcon;

  @NonNull
  public final TextView airItemTitle;

  @NonNull
  public final TextView airItemValue;

  @NonNull
  public final ImageView airItemValueNone;

  /**
   * Written only through setAirWrapData; null is allowed and the subclass then shows the item with
   * no text, no icon and the empty-value image.
   */
  @Bindable
  protected WeatherAirWrapData mAirWrapData;

  /**
   * Read when the item is clicked rather than while binding, so changing it does not redraw any
   * view.
   */
  @Bindable
  protected WeatherDialogViewModel mViewModel;

  protected ViewWeatherAirStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView airItemIcon, TextView airItemTitle, TextView airItemValue,
      ImageView airItemValueNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airItemIcon = airItemIcon;
    this.airItemTitle = airItemTitle;
    this.airItemValue = airItemValue;
    this.airItemValueNone = airItemValueNone;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind, so the views update on
   * the next binding pass rather than inside this call.
   */
  public abstract void setAirWrapData(@Nullable WeatherAirWrapData airWrapData);

  @Nullable
  public WeatherAirWrapData getAirWrapData() {
    return mAirWrapData;
  }

  public abstract void setViewModel(@Nullable WeatherDialogViewModel viewModel);

  @Nullable
  public WeatherDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewWeatherAirStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewWeatherAirStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the air-state item layout and returns the binding attached to it,
    // so the cast type must match that layout.
    return ViewDataBinding.<ViewWeatherAirStateItemBinding>inflateInternal(inflater, R.layout.view_weather_air_state_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWeatherAirStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewWeatherAirStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<ViewWeatherAirStateItemBinding>inflateInternal(inflater, R.layout.view_weather_air_state_item, null, false, component);
  }

  @NonNull
  public static ViewWeatherAirStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewWeatherAirStateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the air-state item layout; a view inflated from another layout
    // cannot be bound as this type.
    return (ViewWeatherAirStateItemBinding)bind(component, view, R.layout.view_weather_air_state_item);
  }
}
