/*
 * Backs NewCommunityFragment with a per-fragment dependency component and a wrapped Context. A
 * FragmentComponentManager is created lazily and reused by later generatedComponent calls.
 * getContext, onGetLayoutInflater and both onAttach overloads hand out or set up contexts wrapped
 * through it. On attach, the wrapper is set up before the component is fetched. The fetch runs
 * only while injected is false, and the flag is set just before it.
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

public abstract class Hilt_NewCommunityFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the double-checked creation of componentManager in generatedComponent. It is
     * final, so every thread locks the same object.
     */
    public final Object componentLock;
    public boolean injected;
    public boolean contextInjected;
    public ContextWrapper contextWrapper;

    public Hilt_NewCommunityFragment() {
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
        // Returns null only when there is no underlying context and contextInjected was not set.
        // Otherwise it returns the cached wrapper, creating it first if needed.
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
        // If a wrapper already exists, the activity found from it must be the same instance as the
        // one now attaching. Reattaching to a different activity fails the check with the given
        // message. A first attach passes because contextWrapper is still null.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Injection happens only on the first attach.
        if (!this.injected) {
            this.injected = true;
            NewCommunityFragment_GeneratedInjector entryPoint = (NewCommunityFragment_GeneratedInjector) generatedComponent();
            NewCommunityFragment fragment = (NewCommunityFragment) this;
            entryPoint.getClass();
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
        // This overload itself has no same-activity check. It only builds the wrapper and does the
        // one-time component lookup, and it skips the lookup if the Activity overload already set
        // injected.
        if (!this.injected) {
            this.injected = true;
            NewCommunityFragment_GeneratedInjector entryPoint = (NewCommunityFragment_GeneratedInjector) generatedComponent();
            NewCommunityFragment fragment = (NewCommunityFragment) this;
            entryPoint.getClass();
        }
    }
}
