/*
 * Declares the typed binding for the item_zzim_list layout: public final references to twelve
 * views of a list row, plus the bound ZzimItemViewModel. The static inflate and bind factories
 * hand layout R.layout.item_zzim_list to ViewDataBinding, so callers get a concrete subclass
 * without naming it. The model is set through the abstract setItemViewModel.
 * ItemZzimListBindingImpl implements it by storing the model and scheduling a rebind of every
 * view.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimItemViewModel;
import net.daum.android.daum.widget.RoundedImageView;

public abstract class ItemZzimListBinding extends ViewDataBinding {

  public final RelativeLayout container;

  public final ImageView delete;

  public final ImageView deleteOn;

  public final FrameLayout layoutDeleted;

  public final LinearLayout layoutInfo;

  public final LinearLayout layoutMenu;

  public final LinearLayout layoutSubInfo;

  public final ImageView more;

  public final RecyclerView tagList;

  public final TextView textChannelName;

  public final TextView textTitle;

  public final RoundedImageView thumbnail;

  /**
   * Read by getItemViewModel and written only through setItemViewModel. It may be null, in which
   * case the bound views fall back to default values.
   */
  @Bindable
  public ZzimItemViewModel mItemViewModel;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount is the number of
   * observable fields the binding watches, and ItemZzimListBindingImpl passes 0.
   */
  public ItemZzimListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView delete, ImageView deleteOn, FrameLayout layoutDeleted,
      LinearLayout layoutInfo, LinearLayout layoutMenu, LinearLayout layoutSubInfo,
      ImageView more, RecyclerView tagList, TextView textChannelName, TextView textTitle,
      RoundedImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.delete = delete;
    this.deleteOn = deleteOn;
    this.layoutDeleted = layoutDeleted;
    this.layoutInfo = layoutInfo;
    this.layoutMenu = layoutMenu;
    this.layoutSubInfo = layoutSubInfo;
    this.more = more;
    this.tagList = tagList;
    this.textChannelName = textChannelName;
    this.textTitle = textTitle;
    this.thumbnail = thumbnail;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on
   * the next binding pass, not inside this call.
   */
  public abstract void setItemViewModel(@Nullable ZzimItemViewModel itemViewModel);

  @Nullable
  public ZzimItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload,
   * which does the inflating.
   */
  @NonNull
  public static ItemZzimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZzimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already exists instead of inflating one, looking it up against layout
   * R.layout.item_zzim_list.
   */
  @NonNull
  public static ItemZzimListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZzimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZzimListBinding>inflateInternal(inflater, R.layout.item_zzim_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemZzimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout params from a container.
    return ViewDataBinding.<ItemZzimListBinding>inflateInternal(inflater, R.layout.item_zzim_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemZzimListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZzimListBinding)bind(component, view, R.layout.item_zzim_list);
  }
}
