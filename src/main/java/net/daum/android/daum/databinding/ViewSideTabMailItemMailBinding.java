/*
 * Declares the typed binding for the single-mail row layout: it exposes seven child views of the
 * row as final fields and holds the MailViewModel that drives them. Every static inflate and bind
 * overload ends in the data-binding library with this row's layout resource. The shorter overloads
 * fill in DataBindingUtil's default component. setViewModel is left to a subclass, which stores
 * the model and schedules the views to refresh.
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
import net.daum.android.daum.sidemenu.MailViewModel;
import net.daum.android.daum.widget.WrapContentTextViewLinearLayout;

public abstract class ViewSideTabMailItemMailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachedIcon;

  @NonNull
  public final TextView from;

  @NonNull
  public final WrapContentTextViewLinearLayout mailFrom;

  @NonNull
  public final TextView mailSubject;

  @NonNull
  public final ImageView nestedIcon;

  @NonNull
  public final TextView recvTime;

  @NonNull
  public final ImageView starredIcon;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected MailViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy, and _localFieldCount
   * tells the base class how many observable slots it may register change listeners for.
   */
  protected ViewSideTabMailItemMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachedIcon, TextView from, WrapContentTextViewLinearLayout mailFrom,
      TextView mailSubject, ImageView nestedIcon, TextView recvTime, ImageView starredIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachedIcon = attachedIcon;
    this.from = from;
    this.mailFrom = mailFrom;
    this.mailSubject = mailSubject;
    this.nestedIcon = nestedIcon;
    this.recvTime = recvTime;
    this.starredIcon = starredIcon;
  }

  public abstract void setViewModel(@Nullable MailViewModel viewModel);

  @Nullable
  public MailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSideTabMailItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSideTabMailItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSideTabMailItemMailBinding>inflateInternal(inflater, R.layout.view_side_tab_mail_item_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSideTabMailItemMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSideTabMailItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<ViewSideTabMailItemMailBinding>inflateInternal(inflater, R.layout.view_side_tab_mail_item_mail, null, false, component);
  }

  @NonNull
  public static ViewSideTabMailItemMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSideTabMailItemMailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSideTabMailItemMailBinding)bind(component, view, R.layout.view_side_tab_mail_item_mail);
  }
}
