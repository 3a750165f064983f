/*
 * Connects FlowerSearchCaptureFragment to a fragment-scoped dependency component when it is
 * attached. On the first attach, a context wrapper is built from the host context and kept, and
 * the injector taken from a lazily created component manager is run. getContext, the layout
 * inflater and the default view model factory all go through that wrapper or component, so views
 * and view models see the fragment's bindings. The injected flag and the null check in
 * initializeContextWrapper make repeated attach calls do this work once.
 */
package net.daum.android.daum.specialsearch.flower.capture;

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

import net.daum.android.daum.specialsearch.flower.FlowerSearchBaseFragment;
import android.content.ContextWrapper;

public abstract class Hilt_FlowerSearchCaptureFragment extends FlowerSearchBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built from the first attach context and then kept for the fragment's lifetime; each later
     * getContext call returns this same object.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the library flag saying the getContext fix is disabled; when true, getContext keeps
     * returning the wrapper after the fragment is detached instead of null.
     */
    public boolean needsContextFix;
    /**
     * Written at most once under componentManagerLock; volatile lets the unlocked first check in
     * generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads inject, and one can run inside the other, so this flag limits
     * injection to one run.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating with a fragment-bound wrapper lets views created through this inflater reach
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless the fix is disabled. needsContextFix only becomes
        // true inside initializeContextWrapper, right after the wrapper is set, so the next call
        // never builds a wrapper from a null context.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory so view models with component bindings can be built; the
        // super factory is passed as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        // super runs first so super.getContext() is non-null when the wrapper is built below.
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when an earlier attach built the wrapper for a different
        // activity, for example a fragment kept across activity recreation; a first attach has no
        // wrapper and always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!this.injected) {
            // Set before injecting, so a nested attach call made during injection skips it.
            this.injected = true;
            FlowerSearchCaptureFragment_GeneratedInjector flowerSearchCaptureFragment_GeneratedInjector = (FlowerSearchCaptureFragment_GeneratedInjector) generatedComponent();
            FlowerSearchCaptureFragment flowerSearchCaptureFragment = (FlowerSearchCaptureFragment) this;
            flowerSearchCaptureFragment_GeneratedInjector.inject();
        }
    }

    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because this class's getContext calls back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The base Fragment.onAttach(Context) may call onAttach(Activity) first, in which case the
        // wrapper and injection are already done and both steps here do nothing.
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FlowerSearchCaptureFragment_GeneratedInjector flowerSearchCaptureFragment_GeneratedInjector = (FlowerSearchCaptureFragment_GeneratedInjector) generatedComponent();
            FlowerSearchCaptureFragment flowerSearchCaptureFragment = (FlowerSearchCaptureFragment) this;
            flowerSearchCaptureFragment_GeneratedInjector.inject();
        }
    }
}
