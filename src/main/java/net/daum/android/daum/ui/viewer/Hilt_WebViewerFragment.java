/*
 * Performs Hilt member injection for WebViewerFragment via injectWebViewerFragment, which runs
 * once on the first attach after the host context has been wrapped. The fragment component is
 * created on demand and shared by every later call. getContext, the layout inflater and the
 * view-model factory all route through Hilt helpers bound to this fragment, and the cast in
 * onAttach requires WebViewerFragment to be the subclass.
 */
package net.daum.android.daum.ui.viewer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.core.ui.app.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_WebViewerFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  // Wrapper around the context that this fragment is currently attached to.
  public ContextWrapper componentManager;
  /**
   * When this is true, getContext hands back the cached wrapper even after the host context is
   * gone; when false, it returns null then.
   */
  public boolean injectionAllowed = false;
  // Lazily created holder of this fragment's component.
  public volatile FragmentComponentManager generatedComponentHolder;
  // Lock used to guard creation of the component holder.
  public final Object componentLock = new Object();
  // Tracks whether injection has already run.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile field plus a second null check inside the lock make the holder be created only
    // once, even when several threads ask at the same time.
    if (generatedComponentHolder == null) {
      synchronized (componentLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // No wrapper can be built yet without a host context, so null is returned unless the flag
    // allows the cached wrapper.
    if (super.getContext() == null && !injectionAllowed) {
      return null;
    } else {
      ensureComponentManager();
      return componentManager;
    }
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectionAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContext = componentManager;
    // If a wrapper already exists, its activity must be the one being attached; otherwise an
    // IllegalStateException is thrown.
    Preconditions.checkState(
        fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentManager();
    // Guarding with the flag keeps injectWebViewerFragment to a single call, even though both
    // onAttach overloads can run for the same attach.
    if (!injected) {
      injected = true;
      ((WebViewerFragment_GeneratedInjector) generatedComponent()).injectWebViewerFragment((WebViewerFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((WebViewerFragment_GeneratedInjector) generatedComponent()).injectWebViewerFragment((WebViewerFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with a wrapper bound to this fragment lets views inflated here look up
    // the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
