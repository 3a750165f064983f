/*
 * Gives direct access to the eleven views of the view_side_header layout plus the
 * SideMenuViewModel they show. The views are four image buttons, three text views, an image view,
 * a frame and two relative layouts. The inflate and bind factories all resolve to this layout id,
 * using DataBindingUtil's default component when none is passed. setViewModel is left to a
 * subclass, which must keep the model in mViewModel so that getViewModel can return it.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.sidemenu.SideMenuViewModel;

public abstract class ViewSideHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonAppSettings;

  @NonNull
  public final ImageButton buttonHomeEdit;

  @NonNull
  public final ImageButton buttonSideClose;

  @NonNull
  public final ImageButton buttonTextSize;

  @NonNull
  public final TextView kakaoAccount;

  @NonNull
  public final ImageView kakaoItgIcon;

  @NonNull
  public final TextView needLogin;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final FrameLayout profileImage;

  @NonNull
  public final RelativeLayout shortcutNoti;

  @NonNull
  public final RelativeLayout shortcutZzim;

  /**
   * Null until a model is set. Marked bindable so that a change can be announced by property id.
   */
  @Bindable
  protected SideMenuViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register. The
   * eleven views follow in the same order as the fields, so swapping two arguments of the same
   * type would compile but bind the wrong views.
   */
  protected ViewSideHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonAppSettings, ImageButton buttonHomeEdit, ImageButton buttonSideClose,
      ImageButton buttonTextSize, TextView kakaoAccount, ImageView kakaoItgIcon,
      TextView needLogin, TextView nickName, FrameLayout profileImage, RelativeLayout shortcutNoti,
      RelativeLayout shortcutZzim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAppSettings = buttonAppSettings;
    this.buttonHomeEdit = buttonHomeEdit;
    this.buttonSideClose = buttonSideClose;
    this.buttonTextSize = buttonTextSize;
    this.kakaoAccount = kakaoAccount;
    this.kakaoItgIcon = kakaoItgIcon;
    this.needLogin = needLogin;
    this.nickName = nickName;
    this.profileImage = profileImage;
    this.shortcutNoti = shortcutNoti;
    this.shortcutZzim = shortcutZzim;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind. A null model is allowed
   * by the annotation.
   */
  public abstract void setViewModel(@Nullable SideMenuViewModel viewModel);

  @Nullable
  public SideMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSideHeaderBinding>inflateInternal(inflater, R.layout.view_side_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false builds the header detached, ready for the caller to
    // add it.
    return ViewDataBinding.<ViewSideHeaderBinding>inflateInternal(inflater, R.layout.view_side_header, null, false, component);
  }

  public static ViewSideHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSideHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is already the root of a view_side_header layout.
    return (ViewSideHeaderBinding)bind(component, view, R.layout.view_side_header);
  }
}
