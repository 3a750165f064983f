/*
 * Declares the typed binding for the mailbox row layout, which holds no child-view fields, only a
 * MailBoxViewModel. Each static inflate and bind overload ends in the data-binding library with
 * this row's layout resource. The shorter overloads fill in DataBindingUtil's default component,
 * and setViewModel is left to a subclass.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.sidemenu.MailBoxViewModel;

public abstract class ViewSideTabMailItemMailboxBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; it stays null until setViewModel is called.
   */
  @Bindable
  protected MailBoxViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register
   * change listeners for.
   */
  protected ViewSideTabMailItemMailboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MailBoxViewModel viewModel);

  @Nullable
  public MailBoxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSideTabMailItemMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSideTabMailItemMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only lends layout
    // parameters. A null root is allowed.
    return ViewDataBinding.<ViewSideTabMailItemMailboxBinding>inflateInternal(inflater, R.layout.view_side_tab_mail_item_mailbox, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSideTabMailItemMailboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSideTabMailItemMailboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<ViewSideTabMailItemMailboxBinding>inflateInternal(inflater, R.layout.view_side_tab_mail_item_mailbox, null, false, component);
  }

  @NonNull
  public static ViewSideTabMailItemMailboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSideTabMailItemMailboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the library's result to this
    // type.
    return (ViewSideTabMailItemMailboxBinding)bind(component, view, R.layout.view_side_tab_mail_item_mailbox);
  }
}
