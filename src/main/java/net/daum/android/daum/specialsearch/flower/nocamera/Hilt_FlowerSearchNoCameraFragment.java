package net.daum.android.daum.specialsearch.flower.nocamera;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.specialsearch.flower.FlowerSearchBaseFragment;

import unnamed.ComponentProvider;
import unnamed.Preconditions;
import unnamed.FlowerSearchNoCameraFragmentInjector;
import unnamed.FragmentContextUtil;
import unnamed.ViewModelFactories;
import unnamed.FragmentContextWrapper;
import unnamed.DefaultViewModelFactories;
import unnamed.FragmentComponentManager;

public abstract class Hilt_FlowerSearchNoCameraFragment extends FlowerSearchBaseFragment implements
    ComponentProvider {
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Creation is double-checked under componentManagerLock. Because the field is volatile, the
   * unlocked check sees a manager another thread published, so one manager serves the fragment.
   */
  @Override
  public final Object generatedComponent() {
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
    // Returns null while detached unless disableGetContextFix is set. Otherwise the wrapper is
    // built lazily on first use.
    if (super.getContext() == null
        && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return contextWrapper;
  }

  @Override
  public final ViewModelFactories.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The wrapper and disableGetContextFix are fixed on the first call, from the context current at
   * that time. A later attach does not replace them.
   */
  public final void ensureComponentManager() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentContextUtil.isHiltParent(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must resolve to this same activity, otherwise this
    // throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // This flag keeps the casts below to one run even when both onAttach overloads are called.
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      FlowerSearchNoCameraFragmentInjector injector = (FlowerSearchNoCameraFragmentInjector) generatedComponent();
      FlowerSearchNoCameraFragment fragment = (FlowerSearchNoCameraFragment) this;
      // getClass throws NullPointerException on a null component, so a missing component fails at
      // attach time.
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
    // Each call makes a new wrapper, built around the inflater rather than around the fragment's
    // own context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      FlowerSearchNoCameraFragmentInjector injector = (FlowerSearchNoCameraFragmentInjector) generatedComponent();
      FlowerSearchNoCameraFragment fragment = (FlowerSearchNoCameraFragment) this;
      injector.getClass();
    }
  }
}
