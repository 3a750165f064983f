/*
 * Prepares the special search bottom sheet for Hilt injection. On the first attach it makes a
 * context wrapper around the host context and builds the fragment component through a
 * FragmentComponentManager created lazily under componentLock. It then injects the sheet once
 * through its injector. Afterwards getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return that wrapper, an inflater cloned with it, or a Hilt
 * factory.
 */
package net.daum.android.daum.ui.main.bottomsheet.specialsearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.ui.main.bottomsheet.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_SpecialSearchBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile because generatedComponent reads it outside the lock before deciding to lock.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFlag = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SpecialSearchBottomSheetDialogFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps creation to one FragmentComponentManager, while calls after
        // creation avoid locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            // Reports whether the stored wrapper should still be returned by getContext after the
            // base fragment loses its context.
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Null only when the base fragment has no context and the flag is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the returned factory, and other view models fall back to the
        // base class's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Re-attaching to another activity while the old wrapper is kept would leave the wrapper
        // pointing at that first activity, so that case throws IllegalStateException here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        // Whichever onAttach overload runs first does the injection; the flag turns later calls
        // into no-ops.
        if (!this.injected) {
            this.injected = true;
            SpecialSearchBottomSheetDialogFragment_GeneratedInjector injector = (SpecialSearchBottomSheetDialogFragment_GeneratedInjector) this.generatedComponent();
            injector.injectSpecialSearchBottomSheetDialogFragment((SpecialSearchBottomSheetDialogFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this sheet see a context bound to the fragment, not just the host
        // activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            SpecialSearchBottomSheetDialogFragment_GeneratedInjector injector = (SpecialSearchBottomSheetDialogFragment_GeneratedInjector) this.generatedComponent();
            injector.injectSpecialSearchBottomSheetDialogFragment((SpecialSearchBottomSheetDialogFragment) this);
        }

    }
}
