/*
 * Provides ShoppingFragment with dependencies through injectShoppingFragment, plus a Context
 * wrapped by FragmentComponentManager. The manager is built lazily and shared, and the wrapper is
 * built from the first raw context. onAttach runs wrapper setup, then the component fetch and
 * injection, in that order. getDefaultViewModelProviderFactory and onGetLayoutInflater pass the
 * base factory and the inflater through Hilt helpers tied to this fragment.
 */
package net.daum.android.daum.ui.main.shopping;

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

/**
 * Public and abstract. ShoppingFragment must extend it for the cast in onAttach to succeed.
 */
public abstract class Hilt_ShoppingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean contextInjected;
    public ContextWrapper contextWrapper;

    public Hilt_ShoppingFragment() {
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

        // Delegates to the manager, so each caller receives whatever component the stored manager
        // returns.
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
        // Example: a call made while super.getContext() is null and before any wrapper exists
        // returns null and builds nothing. The same call after attach builds the wrapper and
        // returns it.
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
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Injection happens only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((ShoppingFragment_GeneratedInjector) generatedComponent()).injectShoppingFragment((ShoppingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // This overload itself performs no same-activity check before building the wrapper.
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            // Injection here and in the Activity overload is guarded by the same flag, so only the
            // first of them to run calls injectShoppingFragment.
            this.injected = true;
            ((ShoppingFragment_GeneratedInjector) generatedComponent()).injectShoppingFragment((ShoppingFragment) this);
        }
    }
}
