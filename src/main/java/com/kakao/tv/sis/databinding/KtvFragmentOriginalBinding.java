/*
 * Data-binding base type for the ktv_fragment_original layout. It exposes the player area, the
 * playing list, the tab layout, the comment, like, share and live-chat containers, the dividers,
 * the error and toast texts and the comment fragment host. It holds two bindable variables, an
 * OriginalViewModel and an OriginalViewPresenter, which the concrete subclass sets through setVm
 * and setVp and binds into the views. Every static inflate and bind overload leads to
 * ViewDataBinding with R.layout.ktv_fragment_original, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.tv.player.view.KakaoTVPlayerView;
import com.kakao.tv.sis.R;
import com.kakao.tv.sis.bridge.viewer.original.OriginalTabLayout;
import com.kakao.tv.sis.bridge.viewer.original.OriginalViewModel;
import com.kakao.tv.sis.bridge.viewer.original.OriginalViewPresenter;

public abstract class KtvFragmentOriginalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerComment;

  @NonNull
  public final ConstraintLayout containerInteraction;

  @NonNull
  public final FrameLayout containerLike;

  @NonNull
  public final FrameLayout containerLiveChat;

  @NonNull
  public final FrameLayout containerPlayer;

  @NonNull
  public final FrameLayout containerShare;

  /**
   * Separator drawn beside the live-chat entry in the interaction area.
   */
  @NonNull
  public final View dividerLiveChat;

  /**
   * Fragment host inside the layout, separate from the containerComment frame.
   */
  @NonNull
  public final FragmentContainerView layerComment;

  @NonNull
  public final RecyclerView listPlaying;

  @NonNull
  public final OriginalTabLayout originalTabLayout;

  @NonNull
  public final KakaoTVPlayerView playerView;

  @NonNull
  public final TextView textErrorComment;

  @NonNull
  public final TextView textErrorRetry;

  @NonNull
  public final TextView textLiveChat;

  @NonNull
  public final TextView textToast;

  @NonNull
  public final View verticalDividerComment;

  @NonNull
  public final View verticalDividerShare;

  /**
   * View-model variable, written through the subclass's setVm and read by getVm.
   */
  @Bindable
  protected OriginalViewModel mVm;

  /**
   * Presenter variable, kept apart from the view model and written through setVp.
   */
  @Bindable
  protected OriginalViewPresenter mVp;

  /**
   * The subclass passes the mapped views in this fixed parameter order, and each one is stored
   * unchanged in the public field of the same name.
   */
  protected KtvFragmentOriginalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerComment, ConstraintLayout containerInteraction,
      FrameLayout containerLike, FrameLayout containerLiveChat, FrameLayout containerPlayer,
      FrameLayout containerShare, View dividerLiveChat, FragmentContainerView layerComment,
      RecyclerView listPlaying, OriginalTabLayout originalTabLayout, KakaoTVPlayerView playerView,
      TextView textErrorComment, TextView textErrorRetry, TextView textLiveChat, TextView textToast,
      View verticalDividerComment, View verticalDividerShare) {
    // The super call records the binding component, the root view and the number of observed
    // fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerComment = containerComment;
    this.containerInteraction = containerInteraction;
    this.containerLike = containerLike;
    this.containerLiveChat = containerLiveChat;
    this.containerPlayer = containerPlayer;
    this.containerShare = containerShare;
    this.dividerLiveChat = dividerLiveChat;
    this.layerComment = layerComment;
    this.listPlaying = listPlaying;
    this.originalTabLayout = originalTabLayout;
    this.playerView = playerView;
    this.textErrorComment = textErrorComment;
    this.textErrorRetry = textErrorRetry;
    this.textLiveChat = textLiveChat;
    this.textToast = textToast;
    this.verticalDividerComment = verticalDividerComment;
    this.verticalDividerShare = verticalDividerShare;
  }

  /**
   * The subclass stores the value in mVm and schedules a rebind of the views that depend on it.
   */
  public abstract void setVm(@Nullable OriginalViewModel vm);

  /**
   * Same contract as setVm, applied to the presenter field mVp.
   */
  public abstract void setVp(@Nullable OriginalViewPresenter vp);

  @Nullable
  public OriginalViewModel getVm() {
    return mVm;
  }

  @Nullable
  public OriginalViewPresenter getVp() {
    return mVp;
  }

  @NonNull
  public static KtvFragmentOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form that honours root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtvFragmentOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ktv_fragment_original and returns the binding built for it,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<KtvFragmentOriginalBinding>inflateInternal(inflater, R.layout.ktv_fragment_original, root, attachToRoot, component);
  }

  @NonNull
  public static KtvFragmentOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtvFragmentOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<KtvFragmentOriginalBinding>inflateInternal(inflater, R.layout.ktv_fragment_original, null, false, component);
  }

  public static KtvFragmentOriginalBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtvFragmentOriginalBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast, so it must come from a view inflated from
    // ktv_fragment_original.
    return (KtvFragmentOriginalBinding)bind(component, view, R.layout.ktv_fragment_original);
  }
}
