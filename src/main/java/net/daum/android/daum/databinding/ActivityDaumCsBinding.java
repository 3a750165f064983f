/*
 * Base binding for the activity_daum_cs layout. It exposes the five views that carry ids and a
 * bindable DaumCSInfo, and leaves setInfo to a subclass that pushes the info into the views. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, so the returned binding always matches that layout.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.data.DaumCSInfo;

public abstract class ActivityDaumCsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCsMail;

  @NonNull
  public final ImageButton btnHistoryExpand;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView noHistoryMessage;

  /**
   * Holds the info last given to the subclass's setInfo; getInfo returns it directly and it is
   * null before any call.
   */
  @Bindable
  public DaumCSInfo mInfo;

  public ActivityDaumCsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCsMail, ImageButton btnHistoryExpand, LinearLayout historyLayout,
      RecyclerView historyList, TextView noHistoryMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCsMail = btnCsMail;
    this.btnHistoryExpand = btnHistoryExpand;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
    this.noHistoryMessage = noHistoryMessage;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than immediately.
   */
  public abstract void setInfo(@Nullable DaumCSInfo info);

  @Nullable
  public DaumCSInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityDaumCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDaumCsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. This goes through the (inflater, component) overload, which passes
    // root null and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDaumCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDaumCsBinding>inflateInternal(inflater, R.layout.activity_daum_cs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDaumCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDaumCsBinding>inflateInternal(inflater, R.layout.activity_daum_cs, null, false, component);
  }

  public static ActivityDaumCsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDaumCsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_daum_cs.
    return (ActivityDaumCsBinding)bind(component, view, R.layout.activity_daum_cs);
  }
}
