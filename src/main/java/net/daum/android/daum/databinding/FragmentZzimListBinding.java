/*
 * Holds the views of the list screen layout: a progress bar, a RecyclerView, and two included
 * bindings for the empty and retry states. It also holds a bindable view model variable. Static
 * methods inflate fragment_zzim_list or bind an existing view. A subclass must implement
 * setZzimListViewModel, which stores the model that getZzimListViewModel returns.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.presentation.zzim.list.ZzimListViewModel;

public abstract class FragmentZzimListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  /**
   * An included layout, exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final ViewZzimErrorEmptyBinding viewEmpty;

  @NonNull
  public final ViewZzimErrorRetryBinding viewRetry;

  @NonNull
  public final RecyclerView zzimList;

  @Bindable
  public ZzimListViewModel mZzimListViewModel;

  public FragmentZzimListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, ViewZzimErrorEmptyBinding viewEmpty,
      ViewZzimErrorRetryBinding viewRetry, RecyclerView zzimList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.viewEmpty = viewEmpty;
    this.viewRetry = viewRetry;
    this.zzimList = zzimList;
  }

  @NonNull
  public static FragmentZzimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZzimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentZzimListBinding>inflateInternal(inflater, R.layout.fragment_zzim_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZzimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZzimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentZzimListBinding>inflateInternal(inflater, R.layout.fragment_zzim_list, null, false, component);
  }

  public static FragmentZzimListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZzimListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from fragment_zzim_list.
    return (FragmentZzimListBinding)bind(component, view, R.layout.fragment_zzim_list);
  }

  @Nullable
  public ZzimListViewModel getZzimListViewModel() {
    // Returns null until a view model has been set.
    return mZzimListViewModel;
  }

  /**
   * An implementation is expected to store the model in mZzimListViewModel and to schedule a
   * rebind.
   */
  public abstract void setZzimListViewModel(@Nullable ZzimListViewModel zzimListViewModel);
}
