/*
 * Holds direct references to the five views of the view_real_time_issue_item layout and offers
 * static factories that produce them. Those views are the keyword, rank, rank icon, text-new and
 * value views. Each inflate overload ends in inflateInternal with that layout id, while bind wraps
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component. The constructor only stores the views it is handed, so the
 * subclass that looks them up decides which view lands in which field.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public abstract class ViewRealTimeIssueItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyword;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView textNew;

  @NonNull
  public final TextView value;

  /**
   * The local field count goes straight to ViewDataBinding, and the view arguments are assigned as
   * given with no check. A caller must therefore pass the views in the same order as the fields
   * they belong to.
   */
  protected ViewRealTimeIssueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyword, TextView rank, ImageView rankIcon, TextView textNew, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyword = keyword;
    this.rank = rank;
    this.rankIcon = rankIcon;
    this.textNew = textNew;
    this.value = value;
  }

  @NonNull
  public static ViewRealTimeIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRealTimeIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the result is an unattached view tree. With a root
    // and attachToRoot true the inflated layout is added to that root.
    return ViewDataBinding.<ViewRealTimeIssueItemBinding>inflateInternal(inflater, R.layout.view_real_time_issue_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRealTimeIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRealTimeIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRealTimeIssueItemBinding>inflateInternal(inflater, R.layout.view_real_time_issue_item, null, false, component);
  }

  public static ViewRealTimeIssueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRealTimeIssueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for view_real_time_issue_item, so the
    // view must be the root of that layout.
    return (ViewRealTimeIssueItemBinding)bind(component, view, R.layout.view_real_time_issue_item);
  }
}
