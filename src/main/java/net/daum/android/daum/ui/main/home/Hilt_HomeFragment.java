package net.daum.android.daum.ui.main.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.core.ui.app.BaseFragment;

import unnamed.ActivityComponentManager;
import unnamed.ComponentProvider;
import unnamed.DefaultViewModelFactories;
import unnamed.FragmentContextUtil;
import unnamed.FragmentContextWrapper;
import unnamed.HomeInjector;
import unnamed.Preconditions;
import unnamed.ViewModelFactories;

/**
 * Base for the home fragment: its injected members are set on the first attach, so they are not
 * available before onAttach.
 */
public abstract class Hilt_HomeFragment extends BaseFragment implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean contextInjected;
    public FragmentContextWrapper contextWrapper;

    public Hilt_HomeFragment() {
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object getGeneratedComponent() {
        // Lazily creates one component manager per fragment; volatile plus the locked recheck keep
        // racing threads to a single instance.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.getGeneratedComponent();
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later attaches reuse it unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentContextUtil.isValidContext(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelFactories.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compares against the wrapper from any earlier attach, so it must precede
        // initContextWrapper.
        Preconditions.checkState(this.contextWrapper == null || ActivityComponentManager.getActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Injection happens only on the first attach.
        if (!this.injected) {
            // Set before injecting; both attach overloads test it, so injectHomeFragment runs once
            // per instance.
            this.injected = true;
            ((HomeInjector) getGeneratedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps anew so inflated views resolve the fragment's component.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((HomeInjector) getGeneratedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }
}
