/*
 * Holds the views of the fragment_player_vod layout as typed final fields, one per view with an id
 * and one per included sub-layout binding. The constructor sets every field once. Callers get an
 * instance by inflating the layout through the static inflate overloads, or by attaching to an
 * already inflated view through bind. Each path ends in the ViewDataBinding helpers with this
 * layout id. Five fields hold child bindings rather than views, and each is registered as
 * contained so it is rebound together with this binding.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.daum.android.daum.R;

public abstract class FragmentPlayerVodBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final FrameLayout listsContainer;

  @NonNull
  public final RecyclerView programList;

  /**
   * Binding of an included empty-state layout, not a View. The same type also backs
   * recommendTabEmpty and wholeEmpty, but each comes from its own slot and is a separate instance.
   */
  @NonNull
  public final ViewVodEmptyBinding programTabEmpty;

  @NonNull
  public final FrameLayout programTabView;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final ViewVodEmptyBinding recommendTabEmpty;

  @NonNull
  public final ProgressBar recommendTabProgress;

  @NonNull
  public final FrameLayout recommendTabView;

  @NonNull
  public final FrameLayout scrollingView;

  @NonNull
  public final ViewVodListHeaderBinding vodListHeaderBinding;

  @NonNull
  public final ViewVodEmptyBinding wholeEmpty;

  @NonNull
  public final FrameLayout wholeErrorContainer;

  @NonNull
  public final ProgressBar wholeProgress;

  @NonNull
  public final ViewVodRetryBinding wholeRetry;

  /**
   * _localFieldCount sizes the library's table of observed fields. The views arrive already looked
   * up by the subclass, so this constructor only stores them.
   */
  protected FragmentPlayerVodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, FrameLayout listsContainer, RecyclerView programList,
      ViewVodEmptyBinding programTabEmpty, FrameLayout programTabView, RecyclerView recommendList,
      ViewVodEmptyBinding recommendTabEmpty, ProgressBar recommendTabProgress,
      FrameLayout recommendTabView, FrameLayout scrollingView,
      ViewVodListHeaderBinding vodListHeaderBinding, ViewVodEmptyBinding wholeEmpty,
      FrameLayout wholeErrorContainer, ProgressBar wholeProgress, ViewVodRetryBinding wholeRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.listsContainer = listsContainer;
    this.programList = programList;
    this.programTabEmpty = programTabEmpty;
    // setContainedBinding makes this binding the parent of the included one, so the child's rebind
    // requests go through this binding. Every included binding below needs the same call.
    setContainedBinding(this.programTabEmpty);
    this.programTabView = programTabView;
    this.recommendList = recommendList;
    this.recommendTabEmpty = recommendTabEmpty;
    setContainedBinding(this.recommendTabEmpty);
    this.recommendTabProgress = recommendTabProgress;
    this.recommendTabView = recommendTabView;
    this.scrollingView = scrollingView;
    this.vodListHeaderBinding = vodListHeaderBinding;
    setContainedBinding(this.vodListHeaderBinding);
    this.wholeEmpty = wholeEmpty;
    setContainedBinding(this.wholeEmpty);
    this.wholeErrorContainer = wholeErrorContainer;
    this.wholeProgress = wholeProgress;
    this.wholeRetry = wholeRetry;
    setContainedBinding(this.wholeRetry);
  }

  @NonNull
  public static FragmentPlayerVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app sets one
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding tied to its root
    // view. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentPlayerVodBinding>inflateInternal(inflater, R.layout.fragment_player_vod, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and its XML layout params are
    // dropped.
    return ViewDataBinding.<FragmentPlayerVodBinding>inflateInternal(inflater, R.layout.fragment_player_vod, null, false, component);
  }

  public static FragmentPlayerVodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerVodBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the common ViewDataBinding type, so the result is cast; the view must
    // come from this layout.
    return (FragmentPlayerVodBinding)bind(component, view, R.layout.fragment_player_vod);
  }
}
