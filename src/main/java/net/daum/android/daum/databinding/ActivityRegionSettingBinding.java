/*
 * Base binding for the activity_region_setting layout. It exposes its eight id-bearing views,
 * including two RecyclerViews, an EditText and three ImageButtons, plus a bindable
 * RegionSettingViewModel. A subclass implements setViewModel to push the model into the views. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding.bind with that same id.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.appwidget.weather.configure.RegionSettingViewModel;

public abstract class ActivityRegionSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton clearQueryButton;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final View inputBorder;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageButton locationButton;

  @NonNull
  public final TextView noHistoryMessage;

  @NonNull
  public final RecyclerView suggestList;

  /**
   * Holds the model last given to the subclass's setViewModel; getViewModel returns it as is and
   * it is null before any call.
   */
  @Bindable
  public RegionSettingViewModel mViewModel;

  public ActivityRegionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ImageButton clearQueryButton,
      RecyclerView historyList, View inputBorder, EditText inputEditText,
      ImageButton locationButton, TextView noHistoryMessage, RecyclerView suggestList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearQueryButton = clearQueryButton;
    this.historyList = historyList;
    this.inputBorder = inputBorder;
    this.inputEditText = inputEditText;
    this.locationButton = locationButton;
    this.noHistoryMessage = noHistoryMessage;
    this.suggestList = suggestList;
  }

  /**
   * Implementations decide how the model reaches the views. Callers should set it before expecting
   * bound content.
   */
  public abstract void setViewModel(@Nullable RegionSettingViewModel viewModel);

  @Nullable
  public RegionSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the (inflater, component) overload, which passes root null
    // and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the inflated layout has a parent to
    // join.
    return ViewDataBinding.<ActivityRegionSettingBinding>inflateInternal(inflater, R.layout.activity_region_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegionSettingBinding>inflateInternal(inflater, R.layout.activity_region_setting, null, false, component);
  }

  public static ActivityRegionSettingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRegionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_region_setting.
    return (ActivityRegionSettingBinding)bind(component, view, R.layout.activity_region_setting);
  }
}
