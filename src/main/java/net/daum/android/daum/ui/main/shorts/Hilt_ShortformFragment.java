/*
 * Connects the shortform fragment to Hilt: on attach it wraps the host context, builds the
 * fragment's component on first request and runs the injector step at most once. getContext and
 * the layout inflater both return wrappers bound to this fragment, and view models come from
 * Hilt's fragment factory over the default one. The casts in onAttach require ShortformFragment to
 * be the subclass.
 */
package net.daum.android.daum.ui.main.shorts;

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

public abstract class Hilt_ShortformFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  // Wrapper around the context that this fragment is currently attached to.
  public ContextWrapper componentManager;
  /**
   * Read from the context-fix flag when the wrapper is first built; when true, getContext keeps
   * returning the wrapper after the host context becomes null.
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
    // Double-checked locking: the volatile read skips the lock once the holder exists, and the
    // re-check inside it stops two threads each building a holder.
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
    // Before the first attach there is no host context and the flag is still false, so callers get
    // null rather than a wrapper around nothing.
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
    // Attaching again to an activity other than the one the wrapper points at throws
    // IllegalStateException, because the wrapper and component stay bound to the first activity.
    Preconditions.checkState(
        fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentManager();
    // Both onAttach overloads reach this block, and the flag keeps it to one run even when
    // super.onAttach(context) calls into the Activity overload.
    if (!injected) {
      injected = true;
      // No members are injected; only the casts and the null check remain.
      ShortformFragment_GeneratedInjector entryPoint = (ShortformFragment_GeneratedInjector) generatedComponent();
      ShortformFragment fragment = (ShortformFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // No members are injected; only the casts and the null check remain.
      ShortformFragment_GeneratedInjector entryPoint = (ShortformFragment_GeneratedInjector) generatedComponent();
      ShortformFragment fragment = (ShortformFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries a wrapper bound to this fragment, so views it inflates can find
    // the fragment's component through their context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
