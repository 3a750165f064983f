/*
 * Holds the views of the fragment_real_time_tab layout: a RecyclerView for the issue list and the
 * binding of an included retry layout. Instances come from the static inflate overloads or from
 * bind on an existing view, all through the ViewDataBinding helpers and this layout id.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;

public abstract class FragmentRealTimeTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView issueList;

  @NonNull
  public final ViewRealTimeErrorRetryBinding retryView;

  protected FragmentRealTimeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView issueList, ViewRealTimeErrorRetryBinding retryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueList = issueList;
    this.retryView = retryView;
    // Makes this the parent of the retry binding, so the retry layout is rebound with this one.
    setContainedBinding(this.retryView);
  }

  @NonNull
  public static FragmentRealTimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealTimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealTimeTabBinding>inflateInternal(inflater, R.layout.fragment_real_time_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealTimeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealTimeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentRealTimeTabBinding>inflateInternal(inflater, R.layout.fragment_real_time_tab, null, false, component);
  }

  public static FragmentRealTimeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealTimeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the library's common type; the view must come from this layout.
    return (FragmentRealTimeTabBinding)bind(component, view, R.layout.fragment_real_time_tab);
  }
}
