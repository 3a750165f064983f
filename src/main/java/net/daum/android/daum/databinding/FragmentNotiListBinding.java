/*
 * Declares the typed handle for the notification list layout. It holds the empty and error
 * included bindings, the loading view, the list and the root FrameLayout, plus the view model
 * variable that an implementation subclass must set. Static inflate and bind helpers resolve the
 * fragment_noti_list layout through the data binding library and cast the result to this type. The
 * overloads without a component pass null and delegate to the deprecated forms, which do the work.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.presentation.notilist.viewmodel.NotiListViewModel;

public abstract class FragmentNotiListBinding extends ViewDataBinding {
  public final ViewNotiListEmptyBinding emptyView;
  public final ViewNotiListErrorBinding errorView;
  public final RelativeLayout loadingView;
  public final RecyclerView notiList;
  public final FrameLayout root;
  /**
   * Read by getViewModel; the abstract setter is where a subclass stores it and schedules a
   * rebind.
   */
  public NotiListViewModel mViewModel;

  public FragmentNotiListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewNotiListEmptyBinding emptyView,
      ViewNotiListErrorBinding errorView, RelativeLayout loadingView,
      RecyclerView notiList, FrameLayout root) {
    // The local field count tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.notiList = notiList;
    this.root = root;
  }

  public abstract void setViewModel(NotiListViewModel viewModel);

  public NotiListViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentNotiListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    // Delegates to the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentNotiListBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    // Inflates without a parent and without attaching, then casts.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentNotiListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both deprecated inflate overloads go through inflateInternal with the fragment_noti_list
    // layout id. The cast throws ClassCastException if that layout maps to another binding type.
    return (FragmentNotiListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_noti_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentNotiListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentNotiListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_noti_list, null, false, component);
  }

  public static FragmentNotiListBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNotiListBinding bind(View view, Object component) {
    // Binds a view that was already inflated from the same layout id.
    return (FragmentNotiListBinding)bind(component, view, R.layout.fragment_noti_list);
  }
}
