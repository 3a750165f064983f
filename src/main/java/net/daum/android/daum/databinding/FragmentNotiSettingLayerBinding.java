/*
 * Declares the typed handle for the notification settings layer layout, whose only exposed view is
 * the CoordinatorLayout used as the settings fragment container. Static helpers inflate or bind
 * the fragment_noti_setting_layer layout through the data binding library and cast the result to
 * this type. The short overloads pass a null component, and the deprecated overloads do the work.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public abstract class FragmentNotiSettingLayerBinding extends ViewDataBinding {
  public final CoordinatorLayout settingFragmentContainer;

  public FragmentNotiSettingLayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout settingFragmentContainer) {
    // Passes the observed field count through to the base class. This layout declares no
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingFragmentContainer = settingFragmentContainer;
  }

  public static FragmentNotiSettingLayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    // Delegates to the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent view and without attaching to one.
   */
  public static FragmentNotiSettingLayerBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentNotiSettingLayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on fragment_noti_setting_layer being mapped to this binding type; any other
    // mapping throws ClassCastException.
    return (FragmentNotiSettingLayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_noti_setting_layer, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentNotiSettingLayerBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentNotiSettingLayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_noti_setting_layer, null, false, component);
  }

  public static FragmentNotiSettingLayerBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNotiSettingLayerBinding bind(View view,
      Object component) {
    // Binds a view that was already inflated from the same layout.
    return (FragmentNotiSettingLayerBinding)bind(component, view, R.layout.fragment_noti_setting_layer);
  }
}
