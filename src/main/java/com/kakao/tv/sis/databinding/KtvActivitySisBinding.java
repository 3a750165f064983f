/*
 * Data-binding base type for the ktv_activity_sis layout. It exposes the fragment container and
 * the progress bar, and holds the SisViewModel variable. Every static inflate and bind overload
 * leads to ViewDataBinding with the R.layout.ktv_activity_sis id, and the shorter overloads supply
 * DataBindingUtil's default component. The concrete subclass that comes back implements setVm and
 * the rebinding of views.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.kakao.tv.sis.R;
import com.kakao.tv.sis.bridge.viewer.SisViewModel;

public abstract class KtvActivitySisBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView containerFragment;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass's setVm and read back through getVm; the binding reads it when it
   * refreshes its views.
   */
  @Bindable
  protected SisViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; the view
   * arguments come from the subclass's mapped bindings array.
   */
  protected KtvActivitySisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView containerFragment, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFragment = containerFragment;
    this.progressBar = progressBar;
  }

  public abstract void setVm(@Nullable SisViewModel vm);

  @Nullable
  public SisViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static KtvActivitySisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: it uses the default binding component and honours root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtvActivitySisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object built for it, attaching
    // it to root only when attachToRoot is true.
    return ViewDataBinding.<KtvActivitySisBinding>inflateInternal(inflater, R.layout.ktv_activity_sis, root, attachToRoot, component);
  }

  @NonNull
  public static KtvActivitySisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtvActivitySisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<KtvActivitySisBinding>inflateInternal(inflater, R.layout.ktv_activity_sis, null, false, component);
  }

  public static KtvActivitySisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtvActivitySisBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that was already inflated from ktv_activity_sis, rather than
    // inflating a new one.
    return (KtvActivitySisBinding)bind(component, view, R.layout.ktv_activity_sis);
  }
}
