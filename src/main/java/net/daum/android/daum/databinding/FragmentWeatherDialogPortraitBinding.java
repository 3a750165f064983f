/*
 * Typed view holder for the portrait weather dialog layout, fragment_weather_dialog_portrait, with
 * one bindable WeatherDialogViewModel slot. Inflation and bind go through the ViewDataBinding
 * runtime with that layout id. The concrete subclass the runtime creates passes the located views
 * to the protected constructor, which stores them and links the six nested air-state item
 * bindings. Compared with the landscape binding, the content container here is a LinearLayout, the
 * air section has left and right guidelines, and there is an extra moreText view. The divider and
 * the separate air and weather ConstraintLayouts are absent here.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.home.weather.WeatherDialogViewModel;

public abstract class FragmentWeatherDialogPortraitBinding extends ViewDataBinding {
  /**
   * Each ViewWeatherAirStateItemBinding field is a nested binding for an included layout and is
   * linked to this parent in the constructor.
   */
  @NonNull
  public final ViewWeatherAirStateItemBinding airCombineAir;

  @NonNull
  public final ViewWeatherAirStateItemBinding airCombineOzone;

  @NonNull
  public final ViewWeatherAirStateItemBinding airFineDust;

  /**
   * Guidelines draw nothing; they only anchor constraints for other views.
   */
  @NonNull
  public final Guideline airGuideLineLeft;

  @NonNull
  public final Guideline airGuideLineRight;

  @NonNull
  public final ViewWeatherAirStateItemBinding airUltraFineDust;

  @NonNull
  public final ViewWeatherAirStateItemBinding airUltraviolet;

  @NonNull
  public final ViewWeatherAirStateItemBinding airYellowDust;

  /**
   * moreText exists only in this portrait binding, so code shared with the landscape dialog cannot
   * reach it through a common type.
   */
  @NonNull
  public final TextView moreText;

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

  /**
   * weatherContentLayout is a LinearLayout here but a ConstraintLayout in the landscape binding,
   * so one typed reference cannot cover both orientations.
   */
  @NonNull
  public final LinearLayout weatherContentLayout;

  /**
   * The Group applies its visibility to every view it references, so toggling this one view shows
   * or hides the whole set.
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
  public final TextView weatherRainfall;

  @NonNull
  public final TextView weatherWind;

  @Bindable
  protected WeatherDialogViewModel mViewModel;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the view arguments must arrive
   * in this parameter order to land in the matching fields.
   */
  protected FragmentWeatherDialogPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewWeatherAirStateItemBinding airCombineAir,
      ViewWeatherAirStateItemBinding airCombineOzone, ViewWeatherAirStateItemBinding airFineDust,
      Guideline airGuideLineLeft, Guideline airGuideLineRight,
      ViewWeatherAirStateItemBinding airUltraFineDust, ViewWeatherAirStateItemBinding airUltraviolet,
      ViewWeatherAirStateItemBinding airYellowDust, TextView moreText, TextView temperature,
      TextView temperatureComparedToYesterday, TextView tomorrowAmDesc, ImageView tomorrowAmIcon,
      TextView tomorrowAmTemperature, TextView tomorrowPmDesc, ImageView tomorrowPmIcon,
      TextView tomorrowPmTemperature, LinearLayout weatherContentLayout, Group weatherGroupTomorrow,
      Guideline weatherGuideLine1, Guideline weatherGuideLine2, Guideline weatherGuideLine3,
      Guideline weatherGuideLine4, TextView weatherHumidity, ImageView weatherIcon,
      TextView weatherIconName, TextView weatherRainfall, TextView weatherWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airCombineAir = airCombineAir;
    // Linking the included binding routes its rebind requests through this parent, so the nested
    // item is rebound during this binding's pass.
    setContainedBinding(this.airCombineAir);
    this.airCombineOzone = airCombineOzone;
    setContainedBinding(this.airCombineOzone);
    this.airFineDust = airFineDust;
    setContainedBinding(this.airFineDust);
    this.airGuideLineLeft = airGuideLineLeft;
    this.airGuideLineRight = airGuideLineRight;
    this.airUltraFineDust = airUltraFineDust;
    setContainedBinding(this.airUltraFineDust);
    this.airUltraviolet = airUltraviolet;
    setContainedBinding(this.airUltraviolet);
    this.airYellowDust = airYellowDust;
    setContainedBinding(this.airYellowDust);
    this.moreText = moreText;
    this.temperature = temperature;
    this.temperatureComparedToYesterday = temperatureComparedToYesterday;
    this.tomorrowAmDesc = tomorrowAmDesc;
    this.tomorrowAmIcon = tomorrowAmIcon;
    this.tomorrowAmTemperature = tomorrowAmTemperature;
    this.tomorrowPmDesc = tomorrowPmDesc;
    this.tomorrowPmIcon = tomorrowPmIcon;
    this.tomorrowPmTemperature = tomorrowPmTemperature;
    this.weatherContentLayout = weatherContentLayout;
    this.weatherGroupTomorrow = weatherGroupTomorrow;
    this.weatherGuideLine1 = weatherGuideLine1;
    this.weatherGuideLine2 = weatherGuideLine2;
    this.weatherGuideLine3 = weatherGuideLine3;
    this.weatherGuideLine4 = weatherGuideLine4;
    this.weatherHumidity = weatherHumidity;
    this.weatherIcon = weatherIcon;
    this.weatherIconName = weatherIconName;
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
   * Uses DataBindingUtil's default component, which is null when none was installed.
   */
  @NonNull
  public static FragmentWeatherDialogPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout parameters,
   * and attachToRoot true also adds the tree to it.
   */
  @NonNull
  @Deprecated
  public static FragmentWeatherDialogPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherDialogPortraitBinding>inflateInternal(inflater, R.layout.fragment_weather_dialog_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view and its layout
   * parameters come from no container.
   */
  @NonNull
  public static FragmentWeatherDialogPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherDialogPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherDialogPortraitBinding>inflateInternal(inflater, R.layout.fragment_weather_dialog_portrait, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_weather_dialog_portrait.
   */
  public static FragmentWeatherDialogPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherDialogPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to this binding type.
    return (FragmentWeatherDialogPortraitBinding)bind(component, view, R.layout.fragment_weather_dialog_portrait);
  }
}
