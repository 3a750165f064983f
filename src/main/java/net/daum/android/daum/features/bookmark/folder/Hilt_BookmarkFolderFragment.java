/*
 * Wires BookmarkFolderFragment into Hilt on top of BaseFragment. The first attach wraps the host
 * context, the component is built on first request, and the injector step runs once. Later calls
 * to getContext reuse the wrapper, while layout inflaters and the default ViewModel factory are
 * wrapped around the objects returned by the super implementations.
 */
package net.daum.android.daum.features.bookmark.folder;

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

public abstract class Hilt_BookmarkFolderFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Once true it stays true, so detach and reattach of the same instance do not repeat the
     * injector step.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        // componentContext doubles as the done marker: once non-null, neither it nor
        // disableGetContextFix is recomputed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns null while detached, unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        // With the flag true, a detached fragment still gets the wrapper built at its first attach
        // instead of null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock ensures a single FragmentComponentManager. The volatile field makes it
            // visible fully built to the unlocked outer check.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Assigned once from the first host context; nothing resets it on detach.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix = false;

    @Override
    public final void onAttach(Activity activity) {
        // super.onAttach must precede initializeComponentContext, which reads super.getContext().
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reads componentContext before it is initialized, so the first attach always passes; a
        // second attach to another activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            BookmarkFolderFragment_GeneratedInjector injector = (BookmarkFolderFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException if this is not a BookmarkFolderFragment.
            BookmarkFolderFragment fragment = (BookmarkFolderFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new ContextWrapper around the inflater is built on each call.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // For an activity host, AndroidX's super.onAttach(Context) already calls
        // onAttach(Activity), so the flag below is normally set by the time it is checked.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            BookmarkFolderFragment_GeneratedInjector injector = (BookmarkFolderFragment_GeneratedInjector) generatedComponent();
            BookmarkFolderFragment fragment = (BookmarkFolderFragment) this;
            injector.getClass();
        }
    }
}
