package net.daum.android.daum.ui.viewer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.core.ui.app.BaseFragment;

import unnamed.ComponentProvider;
import unnamed.Preconditions;
import unnamed.FragmentContextUtil;
import unnamed.ViewModelFactories;
import unnamed.WebViewerFragmentEntryPoint;
import unnamed.FragmentContextWrapper;
import unnamed.DefaultViewModelFactories;
import unnamed.ActivityComponentManager;

/**
 * Base for WebViewerFragment: makes its component on demand, wraps its context and injects members
 * once on attach.
 */
public abstract class Hilt_WebViewerFragment extends BaseFragment implements ComponentProvider {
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
    // Double-checked locking on a volatile field: one holder is created even when callers race.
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
      // The flag is fixed when the first wrapper is made and never re-read.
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
    // Passes on first attach, when no wrapper exists; reattaching to another activity throws,
    // since the wrapper keeps the old one.
    Preconditions.checkState(
        fragmentContext == null || ActivityComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentManager();
    // Either onAttach overload may run first; the flag makes injection happen once.
    if (!injected) {
      injected = true;
      ((WebViewerFragmentEntryPoint) generatedComponent()).inject((WebViewerFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((WebViewerFragmentEntryPoint) generatedComponent()).inject((WebViewerFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views get a context that wraps the inflater and this fragment.
    return inflater.cloneInContext(
        new FragmentContextWrapper(inflater, this));
  }
}
