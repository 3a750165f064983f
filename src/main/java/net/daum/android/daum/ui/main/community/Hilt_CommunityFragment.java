/*
 * Supplies CommunityFragment with a lazily created dependency component and a component-aware
 * Context. The component manager is created on demand in generatedComponent. initContextWrapper
 * builds the wrapped context that getContext returns, and onAttach sets it up before touching the
 * component. Both onAttach overloads share the injected flag, so whichever runs first does the
 * component lookup and the other skips it.
 */
package net.daum.android.daum.ui.main.community;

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

public abstract class Hilt_CommunityFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean contextInjected;
    public ContextWrapper contextWrapper;

    public Hilt_CommunityFragment() {
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            // This second null check inside the lock stops two threads that both saw null from
            // each creating a manager. The lock object is final and made in the constructor, so it
            // exists before any caller.
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Only the first call that finds contextWrapper null creates the wrapper, from whatever
     * super.getContext() returns at that moment. Later calls leave both fields unchanged.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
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
        // Hands the base factory and this fragment to DefaultViewModelFactories. View models
        // requested without an explicit factory are then created through the returned factory
        // instead of the base one directly.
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
            CommunityFragment_GeneratedInjector entryPoint = (CommunityFragment_GeneratedInjector) generatedComponent();
            CommunityFragment fragment = (CommunityFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped around the inflater itself. Views inflated
        // for this fragment therefore receive a context tied to this fragment through
        // FragmentComponentManager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CommunityFragment_GeneratedInjector entryPoint = (CommunityFragment_GeneratedInjector) generatedComponent();
            CommunityFragment fragment = (CommunityFragment) this;
            entryPoint.getClass();
        }
    }
}
