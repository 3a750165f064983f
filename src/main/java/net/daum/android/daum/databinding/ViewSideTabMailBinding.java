/*
 * Abstract binding for the mail side-tab layout: it exposes nine views (login, loading, error,
 * retry and create-id controls, a progress bar and the mail RecyclerView) and a MailListViewModel
 * variable. setViewModel is left to a subclass. The static inflate and bind overloads resolve the
 * layout through ViewDataBinding, and the shorter ones pass DataBindingUtil's default component.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.sidemenu.MailListViewModel;

public abstract class ViewSideTabMailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button createDaumId;
  @NonNull
  public final ImageView errorImage;
  @NonNull
  public final Button errorRetry;
  @NonNull
  public final TextView errorTitle;
  @NonNull
  public final TextView loadingTitle;
  @NonNull
  public final ImageView loginImage;
  @NonNull
  public final TextView loginTitle;
  @NonNull
  public final RecyclerView mailList;
  @NonNull
  public final ProgressBar progress;
  // variables
  @Bindable
  protected MailListViewModel mViewModel;

  /**
   * Each view argument is stored in the public final field of the same name, and _localFieldCount
   * goes to the base class.
   */
  protected ViewSideTabMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createDaumId, ImageView errorImage, Button errorRetry, TextView errorTitle,
      TextView loadingTitle, ImageView loginImage, TextView loginTitle, RecyclerView mailList,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDaumId = createDaumId;
    this.errorImage = errorImage;
    this.errorRetry = errorRetry;
    this.errorTitle = errorTitle;
    this.loadingTitle = loadingTitle;
    this.loginImage = loginImage;
    this.loginTitle = loginTitle;
    this.mailList = mailList;
    this.progress = progress;

  }
  // getters & setters
  public abstract void setViewModel(@Nullable MailListViewModel ViewModel);
  /**
   * Returns the last model set, which may be null.
   */
  public MailListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public static ViewSideTabMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent, attaching only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  @Deprecated
  public static ViewSideTabMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewSideTabMailBinding>inflateInternal(inflater, R.layout.view_side_tab_mail, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static ViewSideTabMailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: passes null and false, so the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  @Deprecated
  public static ViewSideTabMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewSideTabMailBinding>inflateInternal(inflater, R.layout.view_side_tab_mail, null, false, bindingComponent);
  }
  @Nullable
  public static ViewSideTabMailBinding bind(@NonNull View view) {
    // Binds a view already inflated from view_side_tab_mail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Nullable
  @Deprecated
  public static ViewSideTabMailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the base class's binding for this layout id to the mail binding type.
    return (ViewSideTabMailBinding)bind(bindingComponent, view, R.layout.view_side_tab_mail);
  }
}
