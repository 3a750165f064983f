/*
 * Hilt base class for CleanHistoryPreferenceFragment that wraps the host context so lookups reach
 * the fragment's component, and injects the fragment once when it attaches. Either onAttach
 * overload builds the wrapped context and then calls inject(). inject() gets the component from a
 * lazily created FragmentComponentManager and casts it to
 * CleanHistoryPreferenceFragment_GeneratedInjector. getContext, the layout inflater and the
 * default ViewModel factory all pass through the same component. The two preference callbacks stay
 * abstract for the subclass.
 */
package net.daum.android.daum.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_CleanHistoryPreferenceFragment extends DaumPreferenceBaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Wrapped host context, null until the first attach and reused after that.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  @CallSuper
  @Nullable
  @Override
  public Context getContext() {
    // Without a host context, report none unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // With a host context present, or with the fix disabled, callers get the component-aware
    // wrapper rather than the raw host context.
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only when the wrapper is first created, so it reflects the first host
      // context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the volatile field makes a manager created inside the lock visible
    // to other threads, and the second null check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // A repeated attach is accepted only for the same activity, because the existing wrapper keeps
    // wrapping the first one.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper lets views inflated for this fragment resolve the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag limits injection to one run per instance, even though both onAttach overloads call
    // inject().
    if (!injected) {
      injected = true;
      ((CleanHistoryPreferenceFragment_GeneratedInjector) this.generatedComponent()).injectCleanHistoryPreferenceFragment((CleanHistoryPreferenceFragment) this);
    }
  }

  @Override
  public abstract boolean onPreferenceChange(Preference preference, Object newValue);

  @Override
  public abstract boolean onPreferenceClick(Preference preference);
}
