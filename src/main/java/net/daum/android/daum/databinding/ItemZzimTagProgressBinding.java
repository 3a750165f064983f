/*
 * Declares the binding for the item_zzim_tag_progress layout, which exposes a single ProgressBar
 * and has no bound variable. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal and use DataBindingUtil's default component when none is
 * supplied. bind wraps a view already inflated from that layout.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public abstract class ItemZzimTagProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  public ItemZzimTagProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static ItemZzimTagProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZzimTagProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZzimTagProgressBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so the returned root carries no
    // parent layout params.
    return ViewDataBinding.<ItemZzimTagProgressBinding>inflateInternal(inflater, R.layout.item_zzim_tag_progress, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemZzimTagProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ItemZzimTagProgressBinding>inflateInternal(inflater, R.layout.item_zzim_tag_progress, root, attachToRoot, bindingComponent);
  }

  public static ItemZzimTagProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZzimTagProgressBinding bind(@NonNull View view, Object bindingComponent) {
    // Passes the progress layout id so the superclass binds view as that layout, which the cast
    // relies on.
    return (ItemZzimTagProgressBinding)bind(bindingComponent, view, R.layout.item_zzim_tag_progress);
  }
}
