/*
 * Sets up dependency injection for BookmarkListFragment through Hilt's FragmentComponentManager.
 * On attach, initComponentManager wraps the host context once. The first onAttach call then builds
 * the component with generatedComponent() and injects the fragment into it. getContext() and
 * onGetLayoutInflater hand out wrapped contexts instead of the raw one, and
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's fragment factory.
 * componentHolder is built lazily under componentLock, while the other fields are set from the
 * lifecycle calls.
 */
package net.daum.android.daum.features.bookmark.list;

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

public abstract class Hilt_BookmarkListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads read and set this flag. It is set to true before the inject call, so
     * injection runs at most once per instance, even if the injector throws.
     */
    public boolean injected = false;

    public Hilt_BookmarkListFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // The value is read again inside the lock, so two racing threads never both create a FragmentComponentManager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager, which returns the component object that onAttach casts to
        // BookmarkListFragment_GeneratedInjector.
        return componentHolder.generatedComponent();
    }

    public ContextWrapper componentManager;
    public boolean hasInjectedContext = false;

    @Override
    public final Context getContext() {
        // Before the first attach there is no wrapper and super has no context, so null comes
        // back. After a detach null also comes back, unless the flag set in initComponentManager
        // is true; then the existing wrapper is returned.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // super.getContext() is used rather than getContext(), because getContext() calls this
            // method and would recurse while componentManager is still null.
            final Context contextInstance = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(contextInstance, this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, or when FragmentComponentManager.b of the existing wrapper is this same
        // activity.
        Preconditions.checkState(
            componentManager == null ||  FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentManager();
        if (!injected) {
            injected = true;
            ((BookmarkListFragment_GeneratedInjector) generatedComponent()).injectBookmarkListFragment(((BookmarkListFragment) this));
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
        initComponentManager();
        if (!injected) {
            injected = true;
            ((BookmarkListFragment_GeneratedInjector) generatedComponent()).injectBookmarkListFragment(((BookmarkListFragment) this));
        }
    }
}
