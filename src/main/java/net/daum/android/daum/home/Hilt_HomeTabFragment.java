/*
 * Attaches HomeTabFragment to a Hilt fragment component and injects it. The first onAttach builds
 * a ContextWrapper over the host context. generatedComponent goes through a lazily created
 * FragmentComponentManager, and its component is cast to HomeTabFragment_GeneratedInjector to
 * inject the fragment, guarded by the injected flag. Afterwards getContext and onGetLayoutInflater
 * expose contexts wrapped around this fragment, and ViewModels default to Hilt's fragment factory.
 */
package net.daum.android.daum.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import net.daum.android.daum.core.ui.app.BaseFragment;
import android.content.ContextWrapper;

public abstract class Hilt_HomeTabFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the parent inflater's setup while swapping in a context bound to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Before any attach, super.getContext() is null and contextFixApplied is false, so this
    // returns null. After attach and then detach, a true flag keeps returning the old wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both onAttach overloads call this after super.onAttach, since super.getContext() is null
      // until then. Creating the wrapper once keeps later getContext results the same object.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected hook that componentManager calls the first time, so a subclass could supply a
   * different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects re-attaching this instance to another activity: an existing wrapper must resolve to
    // the activity passed in now.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (injected) {
      return;
    }
    injected = true;
    HomeTabFragment_GeneratedInjector injector = ((HomeTabFragment_GeneratedInjector) generatedComponent());
    HomeTabFragment fragment = ((HomeTabFragment) this);
    ((HomeTabFragment_GeneratedInjector) injector).injectHomeTabFragment(fragment);
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both overloads share this flag. AndroidX forwards onAttach(Context) to onAttach(Activity)
    // when there is a host activity, so injection still happens once.
    if (injected) {
      return;
    }
    injected = true;
    HomeTabFragment_GeneratedInjector injector = ((HomeTabFragment_GeneratedInjector) generatedComponent());
    HomeTabFragment fragment = ((HomeTabFragment) this);
    ((HomeTabFragment_GeneratedInjector) injector).injectHomeTabFragment(fragment);
  }
}
