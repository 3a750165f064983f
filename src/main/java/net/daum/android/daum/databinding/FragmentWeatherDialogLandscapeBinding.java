/*
 * Typed view holder for the landscape weather dialog layout, fragment_weather_dialog_landscape,
 * with one bindable WeatherDialogViewModel slot. The static inflate and bind factories pass that
 * layout id to the ViewDataBinding runtime. The runtime builds a concrete subclass and hands each
 * located view to the protected constructor. That constructor only stores the references and links
 * the six nested air-state item bindings to this parent. Binding expressions and setViewModel live
 * in the subclass, which writes mViewModel; getViewModel only reads it back, so it stays null
 * until a model is set.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.home.weather.WeatherDialogViewModel;

public abstract class FragmentWeatherDialogLandscapeBinding extends ViewDataBinding {
  /**
   * The six ViewWeatherAirStateItemBinding fields are bindings of included layouts rather than
   * plain views, and the constructor links each one to this binding through setContainedBinding.
   */
  @NonNull
  public final ViewWeatherAirStateItemBinding airCombineAir;

  @NonNull
  public final ViewWeatherAirStateItemBinding airCombineOzone;

  @NonNull
  public final ViewWeatherAirStateItemBinding airFineDust;

  /**
   * Guidelines draw nothing; they only serve as anchors that other views in the layout constrain
   * against.
   */
  @NonNull
  public final Guideline airGuideLine1;

  @NonNull
  public final Guideline airGuideLine2;

  @NonNull
  public final Guideline airGuideLine3;

  @NonNull
  public final ViewWeatherAirStateItemBinding airUltraFineDust;

  @NonNull
  public final ViewWeatherAirStateItemBinding airUltraviolet;

  @NonNull
  public final ViewWeatherAirStateItemBinding airYellowDust;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView temperatureComparedToYesterday;

  @NonNull
  public final TextView tomorrowAmDesc;

  @NonNull
  public final ImageView tomorrowAmIcon;

  @NonNull
  public final TextView tomorrowAmTemperature;

  @NonNull
  public final TextView tomorrowPmDesc;

  @NonNull
  public final ImageView tomorrowPmIcon;

  @NonNull
  public final TextView tomorrowPmTemperature;

  @NonNull
  public final ConstraintLayout weatherAirLayout;

  @NonNull
  public final ConstraintLayout weatherContentLayout;

  @NonNull
  public final View weatherDivider;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing this one view changes the whole referenced set at once.
   */
  @NonNull
  public final Group weatherGroupTomorrow;

  @NonNull
  public final Guideline weatherGuideLine1;

  @NonNull
  public final Guideline weatherGuideLine2;

  @NonNull
  public final Guideline weatherGuideLine3;

  @NonNull
  public final Guideline weatherGuideLine4;

  @NonNull
  public final TextView weatherHumidity;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherIconName;

  @NonNull
  public final ConstraintLayout weatherLayout;

  @NonNull
  public final TextView weatherRainfall;

  @NonNull
  public final TextView weatherWind;

  @Bindable
  protected WeatherDialogViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the remaining arguments must be the views the runtime found in this layout, given in
   * this exact parameter order.
   */
  protected FragmentWeatherDialogLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewWeatherAirStateItemBinding airCombineAir,
      ViewWeatherAirStateItemBinding airCombineOzone, ViewWeatherAirStateItemBinding airFineDust,
      Guideline airGuideLine1, Guideline airGuideLine2, Guideline airGuideLine3,
      ViewWeatherAirStateItemBinding airUltraFineDust, ViewWeatherAirStateItemBinding airUltraviolet,
      ViewWeatherAirStateItemBinding airYellowDust, TextView temperature,
      TextView temperatureComparedToYesterday, TextView tomorrowAmDesc, ImageView tomorrowAmIcon,
      TextView tomorrowAmTemperature, TextView tomorrowPmDesc, ImageView tomorrowPmIcon,
      TextView tomorrowPmTemperature, ConstraintLayout weatherAirLayout,
      ConstraintLayout weatherContentLayout, View weatherDivider, Group weatherGroupTomorrow,
      Guideline weatherGuideLine1, Guideline weatherGuideLine2, Guideline weatherGuideLine3,
      Guideline weatherGuideLine4, TextView weatherHumidity, ImageView weatherIcon,
      TextView weatherIconName, ConstraintLayout weatherLayout, TextView weatherRainfall,
      TextView weatherWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airCombineAir = airCombineAir;
    // Linking the included binding routes its rebind requests through this parent, so the nested
    // item is rebound as part of this binding's pass.
    setContainedBinding(this.airCombineAir);
    this.airCombineOzone = airCombineOzone;
    setContainedBinding(this.airCombineOzone);
    this.airFineDust = airFineDust;
    setContainedBinding(this.airFineDust);
    this.airGuideLine1 = airGuideLine1;
    this.airGuideLine2 = airGuideLine2;
    this.airGuideLine3 = airGuideLine3;
    this.airUltraFineDust = airUltraFineDust;
    setContainedBinding(this.airUltraFineDust);
    this.airUltraviolet = airUltraviolet;
    setContainedBinding(this.airUltraviolet);
    this.airYellowDust = airYellowDust;
    setContainedBinding(this.airYellowDust);
    this.temperature = temperature;
    this.temperatureComparedToYesterday = temperatureComparedToYesterday;
    this.tomorrowAmDesc = tomorrowAmDesc;
    this.tomorrowAmIcon = tomorrowAmIcon;
    this.tomorrowAmTemperature = tomorrowAmTemperature;
    this.tomorrowPmDesc = tomorrowPmDesc;
    this.tomorrowPmIcon = tomorrowPmIcon;
    this.tomorrowPmTemperature = tomorrowPmTemperature;
    this.weatherAirLayout = weatherAirLayout;
    this.weatherContentLayout = weatherContentLayout;
    this.weatherDivider = weatherDivider;
    this.weatherGroupTomorrow = weatherGroupTomorrow;
    this.weatherGuideLine1 = weatherGuideLine1;
    this.weatherGuideLine2 = weatherGuideLine2;
    this.weatherGuideLine3 = weatherGuideLine3;
    this.weatherGuideLine4 = weatherGuideLine4;
    this.weatherHumidity = weatherHumidity;
    this.weatherIcon = weatherIcon;
    this.weatherIconName = weatherIconName;
    this.weatherLayout = weatherLayout;
    this.weatherRainfall = weatherRainfall;
    this.weatherWind = weatherWind;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable WeatherDialogViewModel viewModel);

  @Nullable
  public WeatherDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent installed on DataBindingUtil, which is null when none
   * was set.
   */
  @NonNull
  public static FragmentWeatherDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater.inflate: root supplies layout parameters, and with
   * attachToRoot true the inflated tree is also added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentWeatherDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherDialogLandscapeBinding>inflateInternal(inflater, R.layout.fragment_weather_dialog_landscape, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from a container, and
   * the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentWeatherDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherDialogLandscapeBinding>inflateInternal(inflater, R.layout.fragment_weather_dialog_landscape, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_weather_dialog_landscape instead of inflating a
   * new tree.
   */
  public static FragmentWeatherDialogLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherDialogLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime chooses the binding class from the layout id, so this cast relies on the view
    // really coming from this layout.
    return (FragmentWeatherDialogLandscapeBinding)bind(component, view, R.layout.fragment_weather_dialog_landscape);
  }
}
