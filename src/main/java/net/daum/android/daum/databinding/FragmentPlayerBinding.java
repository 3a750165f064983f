/*
 * Holds typed references to the eleven views of the player fragment layout, among them the drag
 * layout, video frame and editor container, and provides static inflate and bind entry points for
 * that layout. Each entry point supplies the default component when none is given and hands off to
 * the base class. The base class builds the concrete subclass that configures the drag layout. No
 * bound variables are declared here, so the binding only exposes views.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.player.view.VideoPlayerView;
import net.daum.android.daum.player.widget.VideoDragLayout;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout controllerContainer;

  @NonNull
  public final FrameLayout editorContainer;

  @NonNull
  public final FrameLayout listContentView;

  @NonNull
  public final FrameLayout overlayWholeProgressView;

  @NonNull
  public final CoordinatorLayout playerRoot;

  @NonNull
  public final View videoBox;

  @NonNull
  public final VideoDragLayout videoDragLayout;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final FrameLayout videoInfo;

  @NonNull
  public final VideoPlayerView videoPlayer;

  @NonNull
  public final FrameLayout videoPlayerWithDim;

  /**
   * Every reference is final and assigned once here, so the views stay fixed for the binding's
   * lifetime. The subclass decides which collected view goes to which parameter.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout controllerContainer, FrameLayout editorContainer, FrameLayout listContentView,
      FrameLayout overlayWholeProgressView, CoordinatorLayout playerRoot, View videoBox,
      VideoDragLayout videoDragLayout, FrameLayout videoFrame, FrameLayout videoInfo,
      VideoPlayerView videoPlayer, FrameLayout videoPlayerWithDim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerContainer = controllerContainer;
    this.editorContainer = editorContainer;
    this.listContentView = listContentView;
    this.overlayWholeProgressView = overlayWholeProgressView;
    this.playerRoot = playerRoot;
    this.videoBox = videoBox;
    this.videoDragLayout = videoDragLayout;
    this.videoFrame = videoFrame;
    this.videoInfo = videoInfo;
    this.videoPlayer = videoPlayer;
    this.videoPlayerWithDim = videoPlayerWithDim;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout attributes on the root element are not applied as
    // parameters until the view is added somewhere.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  public static FragmentPlayerBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast depends on the base class resolving the
    // matching implementation.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
