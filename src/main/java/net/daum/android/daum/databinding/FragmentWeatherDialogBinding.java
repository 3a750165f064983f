/*
 * Declares the binding for the weather dialog layout. Final fields expose the close button, the
 * title and content containers, the loading spinner, the location row (icon, text, flipper) and
 * the included error-retry binding. A @Bindable field holds the WeatherDialogViewModel. The
 * subclass supplies these views through its constructor and implements setViewModel. Callers
 * create instances through the static inflate and bind factories, which resolve
 * fragment_weather_dialog and defer to ViewDataBinding.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.home.weather.WeatherDialogViewModel;

public abstract class FragmentWeatherDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Binding of the included error-retry layout; the subclass hands it the same view model as this
   * binding.
   */
  @NonNull
  public final ViewWeatherErrorRetryBinding retryView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final FrameLayout weatherContentLayout;

  @NonNull
  public final ProgressBar weatherLoading;

  @NonNull
  public final ViewFlipper weatherLocationFlipper;

  @NonNull
  public final ImageView weatherLocationIcon;

  @NonNull
  public final LinearLayout weatherLocationLayout;

  @NonNull
  public final TextView weatherLocationText;

  /**
   * Null until setViewModel runs. The subclass reads it both while binding and when a click
   * arrives.
   */
  @Bindable
  protected WeatherDialogViewModel mViewModel;

  protected FragmentWeatherDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout contentLayout, ViewWeatherErrorRetryBinding retryView,
      ConstraintLayout titleLayout, FrameLayout weatherContentLayout, ProgressBar weatherLoading,
      ViewFlipper weatherLocationFlipper, ImageView weatherLocationIcon,
      LinearLayout weatherLocationLayout, TextView weatherLocationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.contentLayout = contentLayout;
    this.retryView = retryView;
    // retryView is the only included binding, so it alone is registered as contained; the other
    // fields are plain views.
    setContainedBinding(this.retryView);
    this.titleLayout = titleLayout;
    this.weatherContentLayout = weatherContentLayout;
    this.weatherLoading = weatherLoading;
    this.weatherLocationFlipper = weatherLocationFlipper;
    this.weatherLocationIcon = weatherLocationIcon;
    this.weatherLocationLayout = weatherLocationLayout;
    this.weatherLocationText = weatherLocationText;
  }

  public abstract void setViewModel(@Nullable WeatherDialogViewModel viewModel);

  @Nullable
  public WeatherDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWeatherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_weather_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWeatherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_weather_dialog and returns its binding, typed by the
    // generic argument.
    return ViewDataBinding.<FragmentWeatherDialogBinding>inflateInternal(inflater, R.layout.fragment_weather_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_weather_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWeatherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentWeatherDialogBinding>inflateInternal(inflater, R.layout.fragment_weather_dialog, null, false, component);
  }

  @NonNull
  public static FragmentWeatherDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWeatherDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a fragment_weather_dialog layout.
    return (FragmentWeatherDialogBinding)bind(component, view, R.layout.fragment_weather_dialog);
  }
}
