/*
 * Connects the side-menu fragment to Hilt dependency injection. Each instance lazily creates one
 * FragmentComponentManager and wraps its context so that lookups resolve through that component.
 * On first attach it injects the SideMenuFragment subclass. Both onAttach overloads call
 * ensureComponentManager before injecting, and the injected flag keeps injection to one pass.
 * getContext, view inflation and the ViewModel factory all use the same wrapper and component.
 */
package net.daum.android.daum.sidemenuv2;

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

public abstract class Hilt_SideMenuFragment extends BaseFragment implements
    GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the locked recheck means racing threads create only one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureComponentManager() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, alongside the wrapper, and later decides whether getContext returns
      // null while the fragment is detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null if the fragment is detached and the fix is on. With the fix disabled, the
    // earlier wrapper is still returned after detach.
    if (super.getContext() == null
        && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build ViewModels, with the superclass factory as the
    // fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The first attach passes because the wrapper is null; reattaching the same instance to
    // another activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Both overloads can run for one attach, so the flag stops a second injection.
    if (!injected) {
      injected = true;
      ((SideMenuFragment_GeneratedInjector) generatedComponent()).inject((SideMenuFragment) this);
  }
  }

  /**
   * Returns an inflater bound to a context wrapper for this fragment, so that views are
   * inflated with the same context the fragment uses.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((SideMenuFragment_GeneratedInjector) generatedComponent()).inject((SideMenuFragment) this);
    }
  }
}
