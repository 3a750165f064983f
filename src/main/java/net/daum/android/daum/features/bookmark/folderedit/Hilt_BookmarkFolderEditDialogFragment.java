/*
 * Adds Hilt support to a DialogFragment whose attach code treats this instance as a
 * BookmarkFolderEditDialogFragment. Attaching wraps the host context once into componentContext
 * and runs the injector step once, fetching the component from generatedComponent, which builds
 * its manager on first use. getContext then serves that wrapper, onGetLayoutInflater clones the
 * inflater into a wrapper of its own, and default ViewModels come from Hilt's fragment factory.
 * Both attach overloads share the injected flag, and each calls super before touching the wrapper.
 */
package net.daum.android.daum.features.bookmark.folderedit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookmarkFolderEditDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Stays null until the first generatedComponent call; only the lock-guarded branch assigns it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads so the injector step runs once per instance.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Skipped after the first call, so the wrapper and the flag both describe the first
            // host context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default ViewModel lookups go through Hilt's factory, which receives the superclass
        // factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns null while detached, unless the get-context fix is disabled.
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: never attached, so super.getContext() is null and the flag is false, giving
        // null; attached, the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock allows only one FragmentComponentManager to be created. Volatile ensures
            // the unsynchronized read sees a fully constructed one.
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
     * Starts false, so getContext returns null while detached until an attach reads the host's
     * setting.
     */
    public boolean disableGetContextFix = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Checked before initializeComponentContext, so it compares the earlier wrapper's activity
        // with the new one and throws IllegalStateException on a mismatch.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            BookmarkFolderEditDialogFragment_GeneratedInjector injector = (BookmarkFolderEditDialogFragment_GeneratedInjector) generatedComponent();
            BookmarkFolderEditDialogFragment fragment = (BookmarkFolderEditDialogFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new ContextWrapper instead of reusing
        // componentContext.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // With an activity host, this super call runs onAttach(Activity) first, which sets the
        // flag below.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            BookmarkFolderEditDialogFragment_GeneratedInjector injector = (BookmarkFolderEditDialogFragment_GeneratedInjector) generatedComponent();
            BookmarkFolderEditDialogFragment fragment = (BookmarkFolderEditDialogFragment) this;
            injector.getClass();
        }
    }
}
