/*
 * Exposes the views of the view_side_footer layout together with the SideMenuViewModel that drives
 * them. Those views are the banner button, the divider, the login and notice containers and the
 * notice text. Callers obtain an instance through the inflate or bind factories, which resolve to
 * this layout id, and then call setViewModel. The concrete subclass stores the model, observes its
 * fields and refreshes the views. getViewModel only returns the stored reference and is null until
 * a model is set.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.sidemenu.SideMenuViewModel;

public abstract class ViewSideFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton banner;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout login;

  @NonNull
  public final ConstraintLayout notice;

  @NonNull
  public final TextView noticeText;

  /**
   * Marked bindable so that a change can be announced by property id. It is written by the
   * subclass's setViewModel, not here.
   */
  @Bindable
  protected SideMenuViewModel mViewModel;

  protected ViewSideFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton banner, View divider, ConstraintLayout login, ConstraintLayout notice,
      TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.divider = divider;
    this.login = login;
    this.notice = notice;
    this.noticeText = noticeText;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind. A null model is
   * accepted and leaves the footer in its empty state.
   */
  public abstract void setViewModel(@Nullable SideMenuViewModel viewModel);

  @Nullable
  public SideMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSideFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSideFooterBinding>inflateInternal(inflater, R.layout.view_side_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSideFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSideFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params from a parent are applied and the view is left
    // unattached.
    return ViewDataBinding.<ViewSideFooterBinding>inflateInternal(inflater, R.layout.view_side_footer, null, false, component);
  }

  public static ViewSideFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSideFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSideFooterBinding)bind(component, view, R.layout.view_side_footer);
  }
}
