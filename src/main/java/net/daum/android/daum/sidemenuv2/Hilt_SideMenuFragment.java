package net.daum.android.daum.sidemenuv2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.core.ui.app.BaseFragment;

import unnamed.ComponentProvider;
import unnamed.Preconditions;
import unnamed.FragmentContextUtil;
import unnamed.ViewModelFactories;
import unnamed.FragmentContextWrapper;
import unnamed.SideMenuFragmentInjector;
import unnamed.DefaultViewModelFactories;
import unnamed.FragmentComponentManager;

public abstract class Hilt_SideMenuFragment extends BaseFragment implements
    ComponentProvider {
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Double-checked creation gives one manager per fragment. Because the field is volatile, the
   * unlocked check sees a manager that another thread has already published.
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

  /**
   * The wrapper is built once, from the unwrapped base context, and disableGetContextFix is set
   * from that same context. Later calls change neither.
   */
  public final void ensureComponentManager() {
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentContextUtil.isHiltParent(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached this returns null, unless disableGetContextFix is set. In that case the
    // wrapper is built or reused even without a base context.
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

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper kept from an earlier attach must resolve to this same activity, so reattaching to
    // a different activity throws here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Both onAttach overloads may run, and this flag limits injection to the first.
    if (!injected) {
      injected = true;
      ((SideMenuFragmentInjector) generatedComponent()).injectFragment((SideMenuFragment) this);
  }
  }

  /**
   * Returns an inflater bound to a context wrapper for this fragment, so that views are
   * inflated with the same context the fragment uses.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((SideMenuFragmentInjector) generatedComponent()).injectFragment((SideMenuFragment) this);
    }
  }
}
