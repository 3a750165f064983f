/*
 * Abstract data binding type for the floating player controller layout. It exposes the close and
 * media buttons and the title and subtitle views as final fields, and holds a VideoPlayerViewModel
 * variable whose setter subclasses supply. Every static inflate and bind overload reaches the
 * library with this layout's resource id; the short forms pass the default binding component.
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
import net.daum.android.daum.player.viewmodel.VideoPlayerViewModel;

public abstract class FragmentFloatingPlayerControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView controllerSubtitle;

  @NonNull
  public final TextView controllerTitle;

  @NonNull
  public final ImageView mediaButton;

  @Bindable
  protected VideoPlayerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view references
   * arrive already cast from the mapped layout.
   */
  protected FragmentFloatingPlayerControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView controllerSubtitle,
      TextView controllerTitle, ImageView mediaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.controllerSubtitle = controllerSubtitle;
    this.controllerTitle = controllerTitle;
    this.mediaButton = mediaButton;
  }

  public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);

  @Nullable
  public VideoPlayerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static FragmentFloatingPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloatingPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatingPlayerControllerBinding>inflateInternal(inflater, R.layout.fragment_floating_player_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFloatingPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFloatingPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFloatingPlayerControllerBinding>inflateInternal(inflater, R.layout.fragment_floating_player_controller, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout; the layout id tells the library which
   * binding to build for it.
   */
  public static FragmentFloatingPlayerControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloatingPlayerControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFloatingPlayerControllerBinding)bind(component, view, R.layout.fragment_floating_player_controller);
  }
}
