/*
 * Injects WebSubTabFragment through Hilt when it attaches, first wrapping the host context and
 * then building the fragment component lazily on the first request. The wrapper is kept for the
 * fragment's life, so later attaches are checked against the activity it points at. The same kind
 * of wrapper backs getContext and the layout inflater, and view models are created by Hilt's
 * fragment factory.
 */
package net.daum.android.daum.ui.main.subtab.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.core.ui.app.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WebSubTabFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  // Wrapper around the context that this fragment is currently attached to.
  public ContextWrapper componentManager;
  /**
   * Set alongside the wrapper; it decides whether getContext may still return the wrapper once the
   * host context is null.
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
    // The holder is built at most once: the volatile check avoids locking on later calls, and the
    // re-check under the lock covers two threads racing here.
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
    // Returns null until a host context exists, unless the flag was set to true when the wrapper
    // was built.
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
    // Checked before ensureComponentManager, so a retained fragment moved to a new activity fails
    // here instead of keeping a component tied to the old one.
    Preconditions.checkState(
        fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentManager();
    // The injected flag means inject runs only once, whichever onAttach overload arrives first.
    if (!injected) {
      injected = true;
      ((WebSubTabFragment_GeneratedInjector) generatedComponent()).inject((WebSubTabFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((WebSubTabFragment_GeneratedInjector) generatedComponent()).inject((WebSubTabFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this clone see a context wrapper bound to this fragment rather than
    // the host's plain context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
