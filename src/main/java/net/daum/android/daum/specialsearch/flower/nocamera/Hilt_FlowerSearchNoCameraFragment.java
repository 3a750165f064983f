/*
 * Connects the no-camera flower-search fragment to Hilt. Each instance lazily creates a single
 * FragmentComponentManager and wraps its context so that lookups go through that component. Both
 * onAttach overloads create the wrapper through ensureComponentManager first, then run the
 * injection step once, guarded by the injected flag. That step only casts the component and the
 * fragment to their expected types, so no fields are set. getContext, inflation and the ViewModel
 * factory all share the same wrapper and component.
 */
package net.daum.android.daum.specialsearch.flower.nocamera;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.specialsearch.flower.FlowerSearchBaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FlowerSearchNoCameraFragment extends FlowerSearchBaseFragment implements
    GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field: the fast path skips the lock, and the recheck
    // inside stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Detached with the fix on gives null. With the fix off, a wrapper built during an earlier
    // attach is returned even after detach.
    if (super.getContext() == null
        && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is consulted first, and the superclass default factory handles ViewModels it
    // does not build.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    // Only the first call builds the wrapper and reads the flag, so later calls keep the context
    // from the first attach.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A null wrapper, as on first attach, passes. A wrapper whose activity differs from the new
    // one throws, which blocks reuse across activities.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      FlowerSearchNoCameraFragment_GeneratedInjector injector = (FlowerSearchNoCameraFragment_GeneratedInjector) generatedComponent();
      FlowerSearchNoCameraFragment fragment = (FlowerSearchNoCameraFragment) this;
      injector.getClass();
  }
  }

  /**
   * Returns an inflater bound to a context wrapper for this fragment, so that views are
   * inflated with the same context the fragment uses.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings but swaps in the wrapper, so inflated views see
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Guards against running this step twice when both attach overloads fire for the same attach.
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      FlowerSearchNoCameraFragment_GeneratedInjector injector = (FlowerSearchNoCameraFragment_GeneratedInjector) generatedComponent();
      FlowerSearchNoCameraFragment fragment = (FlowerSearchNoCameraFragment) this;
      injector.getClass();
    }
  }
}
