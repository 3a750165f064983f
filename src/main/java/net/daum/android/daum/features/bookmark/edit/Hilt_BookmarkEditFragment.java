/*
 * Gives BookmarkEditFragment a Hilt component and a context wrapper tied to it. Attach callbacks
 * wrap the host context once, create the component lazily via generatedComponent, and run the
 * injector step once under the injected flag. getContext returns that wrapper, each layout
 * inflater is cloned with its own wrapper, and default ViewModels are created through Hilt's
 * fragment factory. The attach callbacks call super first, because the wrapper is built from
 * super.getContext().
 */
package net.daum.android.daum.features.bookmark.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookmarkEditFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until generatedComponent first runs; the same manager serves every later call.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards the injector step, which would otherwise run in both onAttach overloads.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both lines read super.getContext(), so they see the host context at the first call
            // only.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns null while detached, unless the get-context fix is disabled.
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Until some attach has set disableGetContextFix, this branch returns null for a detached
        // fragment.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Only one FragmentComponentManager is ever created under the lock. Volatile lets the
            // unlocked read see it fully constructed.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public ContextWrapper componentContext;
    /**
     * Stays false until initializeComponentContext reads the host's setting.
     */
    public boolean disableGetContextFix = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when componentContext is null; otherwise the activity behind the old wrapper must
        // be the one now attaching, or IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            BookmarkEditFragment_GeneratedInjector injector = (BookmarkEditFragment_GeneratedInjector) generatedComponent();
            // ClassCastException here if the concrete class is not BookmarkEditFragment.
            BookmarkEditFragment fragment = (BookmarkEditFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The wrapper is built around the inflater each time, not from componentContext.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // With an activity host, AndroidX runs onAttach(Activity) from this super call first.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            BookmarkEditFragment_GeneratedInjector injector = (BookmarkEditFragment_GeneratedInjector) generatedComponent();
            BookmarkEditFragment fragment = (BookmarkEditFragment) this;
            injector.getClass();
        }
    }
}
