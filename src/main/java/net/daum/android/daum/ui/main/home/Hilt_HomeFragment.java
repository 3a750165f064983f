/*
 * Gives HomeFragment its dependencies and a component-aware Context. On the first attach, it
 * builds the context wrapper, obtains the fragment component from a lazily created
 * FragmentComponentManager, and calls injectHomeFragment on it with this instance. getContext and
 * onGetLayoutInflater return contexts wrapped by the same manager. The injected flag keeps the two
 * onAttach overloads from injecting twice.
 */
package net.daum.android.daum.ui.main.home;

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

public abstract class Hilt_HomeFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by generatedComponent and then reused for every later call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean contextInjected;
    public ContextWrapper contextWrapper;

    public Hilt_HomeFragment() {
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // contextInjected can only become true inside initContextWrapper, so it is false until a
        // wrapper has been built.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check compares by identity. Example: a wrapper created for activity A followed by an
        // attach to activity B fails here. Without the check, initContextWrapper would keep the
        // wrapper built for A.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Injection happens only on the first attach.
        if (!this.injected) {
            // Set before the component lookup. The following call casts the component to
            // HomeFragment_GeneratedInjector and this to HomeFragment, so the concrete instance
            // must be a HomeFragment.
            this.injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }
}
