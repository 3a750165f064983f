/*
 * Base for ZzimTagEditFragment that gives it a Hilt fragment component and a context wrapping the
 * host's. On attach, ensureContextWrapper builds the wrapper once, and the injected flag lets the
 * injection step run once. getContext and onGetLayoutInflater hand out that wrapper, so inflated
 * views and context lookups reach the component. The component manager is created lazily under a
 * lock. getDefaultViewModelProviderFactory routes view model creation through Hilt.
 */
package net.daum.android.daum.features.zzim.tagedit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

public abstract class Hilt_ZzimTagEditFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Holds whether the get-context fix is disabled. When true, getContext keeps returning the
   * cached wrapper even after the fragment's own context is gone.
   */
  public boolean contextFixApplied;

  /**
   * Volatile because componentManager reads it without the lock first, and that read must see a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper contextWrapper;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of its own context and this fragment, so views inflated
    // for the fragment resolve against its component.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  public Hilt_ZzimTagEditFragment() {}

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContextWrapper = this.contextWrapper;
    // Fails if an earlier attach cached a wrapper for a different activity. The wrapper is built
    // only once and would otherwise keep pointing at the old host.
    Preconditions.checkState((fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      // No members to inject; the component and the fragment are only type-checked.
      ZzimTagEditFragment_GeneratedInjector injector = (ZzimTagEditFragment_GeneratedInjector) generatedComponent();
      ZzimTagEditFragment fragment = (ZzimTagEditFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null. Unless the fix flag is set, return null rather
    // than build a wrapper around nothing.
    if (super.getContext() == null && !this.contextFixApplied)
      return null;
    ensureContextWrapper();
    return this.contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      // Runs only while no wrapper exists, so the first attached context is kept for the
      // fragment's lifetime.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    // Both onAttach overloads share the injected flag, so only the first to reach the check does
    // the injection step.
    super.onAttach(context);
    ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ZzimTagEditFragment_GeneratedInjector injector = (ZzimTagEditFragment_GeneratedInjector) generatedComponent();
      ZzimTagEditFragment fragment = (ZzimTagEditFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check keeps later calls cheap. The second check inside the lock stops two
    // racing threads from each creating a manager.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager();
      }
    return this.componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models bound through Hilt are created by the component
    // and any others fall back to the wrapped factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
