package net.daum.android.daum.ui.main.subtab.web;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.core.ui.app.BaseFragment;

import unnamed.ComponentProvider;
import unnamed.Preconditions;
import unnamed.FragmentContextUtil;
import unnamed.ViewModelFactories;
import unnamed.DefaultViewModelFactories;
import unnamed.FragmentContextWrapper;
import unnamed.WebSubTabFragmentEntryPoint;
import unnamed.ActivityComponentManager;

/**
 * Base for WebSubTabFragment: makes its component on demand, wraps its context and injects members
 * once on attach.
 */
public abstract class Hilt_WebSubTabFragment extends BaseFragment implements ComponentProvider {
  // Wrapper around the context that this fragment is currently attached to.
  public FragmentContextWrapper componentManager;
  public boolean injectionAllowed = false;
  // Lazily created holder of this fragment's component.
  public volatile ActivityComponentManager generatedComponentHolder;
  // Lock used to guard creation of the component holder.
  public final Object componentLock = new Object();
  // Tracks whether injection has already run.
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Checked again under the lock so concurrent callers create one holder; volatile makes the
    // unlocked read see it fully built.
    if (generatedComponentHolder == null) {
      synchronized (componentLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new ActivityComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null only while detached with the flag false; a true flag keeps the wrapper returned after
    // the host context is gone.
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
          new FragmentContextWrapper(super.getContext(), this);
      // Read once, with the first wrapper.
      injectionAllowed = FragmentContextUtil.isGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public final ViewModelFactories.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper fragmentContext = componentManager;
    Preconditions.checkState(
        fragmentContext == null || ActivityComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((WebSubTabFragmentEntryPoint) generatedComponent()).inject((WebSubTabFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach ran first, so the wrapper is built around the host context rather than null.
    ensureComponentManager();
    // Guards against a second injection when both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((WebSubTabFragmentEntryPoint) generatedComponent()).inject((WebSubTabFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(
        new FragmentContextWrapper(inflater, this));
  }
}
