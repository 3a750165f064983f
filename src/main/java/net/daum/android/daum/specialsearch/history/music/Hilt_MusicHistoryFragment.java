/*
 * Gives MusicHistoryFragment its fragment-scoped dependency component. Attaching builds a context
 * wrapper once from the host context, creates the component manager on demand and runs its
 * injector a single time. getContext, layout inflation and the default view model factory all go
 * through that wrapper or component, so later views and view models use the same bindings. The
 * wrapper and the injected flag are shared by both onAttach overloads, which makes attaching
 * idempotent.
 */
package net.daum.android.daum.specialsearch.history.music;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseFragment;
import android.content.ContextWrapper;

public abstract class Hilt_MusicHistoryFragment extends SpecialSearchHistoryBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Assigned only while null, so it keeps the first attach context even after the fragment is
     * detached.
     */
    public ContextWrapper contextWrapper;
    /**
     * Mirrors the library flag; when true, getContext returns the wrapper instead of null after
     * detach.
     */
    public boolean needsContextFix;
    /**
     * Published through volatile after creation under componentManagerLock, so readers never see a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Lets only the first of possibly nested onAttach calls perform injection.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a fragment-bound context, so inflated views can reach the
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With the fix active, a detached fragment reports null. With it disabled, the wrapper
        // from the earlier attach is returned, and initializeContextWrapper does nothing because
        // the wrapper is set.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models request injected dependencies; the super factory covers view models
        // that need none.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps the common path lock-free and still creates just one
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is used because calling getContext() here would re-enter this
            // method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        // Must precede wrapper creation so super.getContext() returns the new host.
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails with IllegalStateException when a wrapper from an earlier attach points at another
        // activity; with no wrapper yet the check always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!this.injected) {
            // Set before the injector runs, so re-entrant attach calls skip injection.
            this.injected = true;
            MusicHistoryFragment_GeneratedInjector musicHistoryFragment_GeneratedInjector = (MusicHistoryFragment_GeneratedInjector) generatedComponent();
            MusicHistoryFragment musicHistoryFragment = (MusicHistoryFragment) this;
            musicHistoryFragment_GeneratedInjector.inject();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If the base Fragment.onAttach(Context) already called onAttach(Activity), this call and
        // the injection below do nothing.
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MusicHistoryFragment_GeneratedInjector musicHistoryFragment_GeneratedInjector = (MusicHistoryFragment_GeneratedInjector) generatedComponent();
            MusicHistoryFragment musicHistoryFragment = (MusicHistoryFragment) this;
            musicHistoryFragment_GeneratedInjector.inject();
        }
    }
}
