/*
 * Gives BarcodeHistoryFragment its fragment-scoped dependency component on attach. A context
 * wrapper is built once from the host context, and the component manager is created lazily on
 * first use. The fragment is then injected through the injector that component provides.
 * getContext, the layout inflater and the default view model factory route through the wrapper or
 * component, so content created later sees the same bindings.
 */
package net.daum.android.daum.specialsearch.history.barcode;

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

public abstract class Hilt_BarcodeHistoryFragment extends SpecialSearchHistoryBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach and never replaced, so every later getContext call returns it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Copied from the library flag when the wrapper is built; when true, getContext keeps
     * returning the wrapper after detach.
     */
    public boolean needsContextFix;
    /**
     * Guarded by componentManagerLock; volatile makes the lock-free null check in
     * generatedComponent reliable.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to one run even when both attach overloads execute.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this clone get a context that can resolve the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix is disabled; in that case the wrapper already
        // exists from an earlier attach and is returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt-aware factory falls back to the default factory for view models that need no
        // bindings.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so racing threads create only one manager.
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
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The first attach always passes. A later attach whose activity differs from the wrapper's
        // throws IllegalStateException rather than keep bindings from an old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!this.injected) {
            // Flagged before the injector runs, so a re-entrant attach cannot inject twice.
            this.injected = true;
            ((BarcodeHistoryFragment_GeneratedInjector) generatedComponent()).inject((BarcodeHistoryFragment) this);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Calling super first gives super.getContext() a value before the wrapper is built.
        super.onAttach(context);
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BarcodeHistoryFragment_GeneratedInjector) generatedComponent()).inject((BarcodeHistoryFragment) this);
        }
    }
}
