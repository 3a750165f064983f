/*
 * Declares the views and included-layout bindings of the live-player layout as final fields, plus
 * the static factories that inflate or bind that layout. A subclass finds every view and passes
 * them all through the protected constructor. The constructor stores each one and links each of
 * the six included bindings to this binding as their container. The inflate overloads differ only
 * in the parent, attach flag and binding component they pass on, while bind wraps a view tree that
 * was already inflated.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.daum.android.daum.R;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chatContentLayout;

  @NonNull
  public final ViewFlipper infoFlipper;

  /**
   * A binding of an included layout rather than a view; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ViewLiveInfoBinding infoLive;

  @NonNull
  public final ViewLiveChatFooterRetryBinding infoRetry;

  @NonNull
  public final RecyclerView liveChatList;

  @NonNull
  public final ProgressBar liveChatLoading;

  @NonNull
  public final FrameLayout liveContentLayout;

  @NonNull
  public final TextView liveTalkEmptyView;

  /**
   * liveTalkErrorView and vodListErrorRetry share this binding type, so the same included layout
   * appears twice, each with a separate instance.
   */
  @NonNull
  public final ViewPlayerLiveErrorRetryBinding liveTalkErrorView;

  @NonNull
  public final ViewPlayerLiveTalkNotSupportedBinding liveTalkNotSupportedView;

  @NonNull
  public final FrameLayout liveTalkSuccessView;

  @NonNull
  public final ProgressBar liveVodLoading;

  @NonNull
  public final AppBarLayout playerHeader;

  @NonNull
  public final ViewPlayerTabBinding playerTab;

  @NonNull
  public final ImageView scrollToTop;

  @NonNull
  public final FrameLayout vodContentLayout;

  @NonNull
  public final RecyclerView vodList;

  @NonNull
  public final ViewPlayerLiveErrorRetryBinding vodListErrorRetry;

  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chatContentLayout, ViewFlipper infoFlipper, ViewLiveInfoBinding infoLive,
      ViewLiveChatFooterRetryBinding infoRetry, RecyclerView liveChatList,
      ProgressBar liveChatLoading, FrameLayout liveContentLayout, TextView liveTalkEmptyView,
      ViewPlayerLiveErrorRetryBinding liveTalkErrorView,
      ViewPlayerLiveTalkNotSupportedBinding liveTalkNotSupportedView, FrameLayout liveTalkSuccessView,
      ProgressBar liveVodLoading, AppBarLayout playerHeader, ViewPlayerTabBinding playerTab,
      ImageView scrollToTop, FrameLayout vodContentLayout, RecyclerView vodList,
      ViewPlayerLiveErrorRetryBinding vodListErrorRetry) {
    // _localFieldCount is the number of observable slots the subclass uses;
    // FragmentLiveBindingImpl passes 6, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContentLayout = chatContentLayout;
    this.infoFlipper = infoFlipper;
    this.infoLive = infoLive;
    // setContainedBinding makes this binding the container of the included one; it is called for
    // each of the six included fields right after that field is stored.
    setContainedBinding(this.infoLive);
    this.infoRetry = infoRetry;
    setContainedBinding(this.infoRetry);
    this.liveChatList = liveChatList;
    this.liveChatLoading = liveChatLoading;
    this.liveContentLayout = liveContentLayout;
    this.liveTalkEmptyView = liveTalkEmptyView;
    this.liveTalkErrorView = liveTalkErrorView;
    setContainedBinding(this.liveTalkErrorView);
    this.liveTalkNotSupportedView = liveTalkNotSupportedView;
    setContainedBinding(this.liveTalkNotSupportedView);
    this.liveTalkSuccessView = liveTalkSuccessView;
    this.liveVodLoading = liveVodLoading;
    this.playerHeader = playerHeader;
    this.playerTab = playerTab;
    setContainedBinding(this.playerTab);
    this.scrollToTop = scrollToTop;
    this.vodContentLayout = vodContentLayout;
    this.vodList = vodList;
    this.vodListErrorRetry = vodListErrorRetry;
    setContainedBinding(this.vodListErrorRetry);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; when attachToRoot is false, a given
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_live layout and returns its binding, typed as this
    // class.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand that uses the default component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller gets a detached view tree and must add it to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_live instead of inflating a new one.
   */
  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for the fragment_live layout id, and the result is cast to
    // this type.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
