/*
 * Abstract binding for the fragment_browser_overlay layout. Its buttons, progress bar, containers
 * and the included toolbar binding are public final fields, and a PhoneViewModel variable is set
 * through a setter that a subclass provides. The static inflate and bind helpers go through
 * ViewDataBinding with the layout id, passing a null binding component when the caller gives none.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import net.daum.android.daum.browser.PhoneViewModel;

public abstract class FragmentBrowserOverlayBinding extends ViewDataBinding {
  public final ImageButton buttonClose;

  public final ImageButton buttonScrollToTop;

  public final RelativeLayout overlayMain;

  public final ProgressBar progressPage;

  public final FrameLayout titleBackground;

  /**
   * A nested binding for the included toolbar layout, not a plain view.
   */
  public final ViewOverlayToolbarBinding toolbarBinding;

  public final FrameLayout webViewContainer;

  /**
   * Read by getViewModel; it stays null until the subclass setter assigns it.
   */
  public PhoneViewModel mViewModel;

  public FragmentBrowserOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClose, ImageButton buttonScrollToTop, RelativeLayout overlayMain,
      ProgressBar progressPage, FrameLayout titleBackground,
      ViewOverlayToolbarBinding toolbarBinding, FrameLayout webViewContainer) {
    // The local field count tells ViewDataBinding how many observable slots the subclass reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonScrollToTop = buttonScrollToTop;
    this.overlayMain = overlayMain;
    this.progressPage = progressPage;
    this.titleBackground = titleBackground;
    this.toolbarBinding = toolbarBinding;
    this.webViewContainer = webViewContainer;
  }

  public PhoneViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(PhoneViewModel viewModel);

  public static FragmentBrowserOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = g_2.a;
    // Delegates with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentBrowserOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentBrowserOverlayBinding>inflateInternal(inflater, net.daum.android.daum.R.layout.fragment_browser_overlay, root, attachToRoot, component);
  }

  public static FragmentBrowserOverlayBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentBrowserOverlayBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentBrowserOverlayBinding>inflateInternal(inflater, net.daum.android.daum.R.layout.fragment_browser_overlay, null, false, component);
  }

  public static FragmentBrowserOverlayBinding bind(View view) {
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBrowserOverlayBinding bind(View view, Object component) {
    // Attaches the binding to a view already inflated from this layout, keyed by the layout id.
    return (FragmentBrowserOverlayBinding)bind(component, view, net.daum.android.daum.R.layout.fragment_browser_overlay);
  }
}
