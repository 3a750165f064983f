/*
 * Equips ContentsFragment with a dependency component and a Context wrapped by
 * FragmentComponentManager. Components are created lazily under a lock, and contexts are wrapped
 * once and cached. onAttach ties these together: wrapper first, then a single component lookup
 * guarded by injected. getDefaultViewModelProviderFactory and onGetLayoutInflater route the base
 * ViewModel factory and the inflater through the same Hilt helpers.
 */
package net.daum.android.daum.ui.main.contents;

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

public abstract class Hilt_ContentsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set to true before the component lookup in either onAttach overload and not cleared in this
     * class, so a repeated attach skips the lookup.
     */
    public boolean injected;
    public boolean contextInjected;
    public ContextWrapper contextWrapper;

    public Hilt_ContentsFragment() {
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Fast path: once the manager is set, it is read without taking the lock. Only the first
        // callers contend for componentLock.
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
            // Uses super.getContext() rather than this.getContext(). The overridden getContext
            // calls back into initContextWrapper while contextWrapper is still null, so going
            // through it would recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
            // Fetching the component here creates the FragmentComponentManager if no earlier call
            // did. The cast requires the component to implement
            // ContentsFragment_GeneratedInjector.
            ContentsFragment_GeneratedInjector entryPoint = (ContentsFragment_GeneratedInjector) generatedComponent();
            ContentsFragment fragment = (ContentsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The wrapper is built from the inflater, not from contextWrapper, so each call to
        // onGetLayoutInflater gets its own wrapped context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ContentsFragment_GeneratedInjector entryPoint = (ContentsFragment_GeneratedInjector) generatedComponent();
            ContentsFragment fragment = (ContentsFragment) this;
            entryPoint.getClass();
        }
    }
}
