/*
 * Connects FlowerHistoryFragment to a fragment-scoped dependency component. On attach, a context
 * wrapper is built once from the host context, the component manager is created lazily, and its
 * injector is run, guarded so this happens only once. Layout inflation, getContext and the default
 * view model factory all go through the wrapper or component, so the fragment's views and view
 * models share the same bindings. Both onAttach overloads follow the same steps, so it does not
 * matter which one the framework calls.
 */
package net.daum.android.daum.specialsearch.history.flower;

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

public abstract class Hilt_FlowerHistoryFragment extends SpecialSearchHistoryBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays bound to the first attach context, since initializeContextWrapper only assigns it
     * while it is null.
     */
    public ContextWrapper contextWrapper;
    /**
     * When the library flag disables the getContext fix, this is true and getContext returns the
     * wrapper even with no host.
     */
    public boolean needsContextFix;
    /**
     * Created lazily under componentManagerLock; volatile is needed for the unlocked read in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stops a second injection when one attach overload runs inside the other.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets inflated views look up this fragment's bindings.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // When super.getContext() is null and the fix is active, this returns null. Otherwise the
        // wrapper is returned, and it already exists whenever needsContextFix is true.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created with their dependencies, with
        // the default factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids taking the lock once the manager exists; the second, inside the
        // lock, stops a duplicate manager being created.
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
            // Reads super.getContext() directly, since this.getContext() would call this method
            // again.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        // super.onAttach comes first so the host context is available when the wrapper is built.
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, or
        // IllegalStateException is thrown; this blocks a fragment from being reused across
        // activities.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // injected is set before the injector runs, so an exception during injection is not
        // retried on a later attach.
        if (!this.injected) {
            this.injected = true;
            FlowerHistoryFragment_GeneratedInjector flowerHistoryFragment_GeneratedInjector = (FlowerHistoryFragment_GeneratedInjector) generatedComponent();
            FlowerHistoryFragment flowerHistoryFragment = (FlowerHistoryFragment) this;
            flowerHistoryFragment_GeneratedInjector.inject();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No-op if onAttach(Activity) already ran from inside super.onAttach(context); the
        // injected check below skips injection in that case too.
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FlowerHistoryFragment_GeneratedInjector flowerHistoryFragment_GeneratedInjector = (FlowerHistoryFragment_GeneratedInjector) generatedComponent();
            FlowerHistoryFragment flowerHistoryFragment = (FlowerHistoryFragment) this;
            flowerHistoryFragment_GeneratedInjector.inject();
        }
    }
}
