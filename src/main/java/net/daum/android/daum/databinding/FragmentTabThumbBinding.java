/*
 * Holds final references to the views of the tab-thumbnail layout: a header with favicon, title
 * and close button, shadow images, and a thumbnail frame. Static methods create it by inflating
 * that layout or by binding a view that is already inflated. It declares no bindable variables, so
 * callers use it only to reach the views.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.tab.TabThumbnailView;
import net.daum.android.daum.view.FaviconView;

public abstract class FragmentTabThumbBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final FaviconView favicon;

  @NonNull
  public final LinearLayout slidingTarget;

  @NonNull
  public final LinearLayout tabHeader;

  @NonNull
  public final ImageView tabShadowLeft;

  @NonNull
  public final ImageView tabShadowTop;

  @NonNull
  public final TabThumbnailView tabThumb;

  @NonNull
  public final FrameLayout tabThumbFrame;

  @NonNull
  public final TextView title;

  /**
   * Each view is assigned once here. The subclass supplies them, already cast from the mapped
   * binding slots.
   */
  public FragmentTabThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close, FaviconView favicon, LinearLayout slidingTarget, LinearLayout tabHeader,
      ImageView tabShadowLeft, ImageView tabShadowTop, TabThumbnailView tabThumb,
      FrameLayout tabThumbFrame, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.favicon = favicon;
    this.slidingTarget = slidingTarget;
    this.tabHeader = tabHeader;
    this.tabShadowLeft = tabShadowLeft;
    this.tabShadowTop = tabShadowTop;
    this.tabThumb = tabThumb;
    this.tabThumbFrame = tabThumbFrame;
    this.title = title;
  }

  @NonNull
  public static FragmentTabThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_tab_thumb into root and returns the binding for the new
    // view tree. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentTabThumbBinding>inflateInternal(inflater, R.layout.fragment_tab_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form also uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentTabThumbBinding>inflateInternal(inflater, R.layout.fragment_tab_thumb, null, false, component);
  }

  public static FragmentTabThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists. The result is cast, so the view must have been
    // inflated from fragment_tab_thumb.
    return (FragmentTabThumbBinding)bind(component, view, R.layout.fragment_tab_thumb);
  }
}
