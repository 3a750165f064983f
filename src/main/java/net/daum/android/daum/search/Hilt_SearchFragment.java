/*
 * Connects the search fragment to Hilt injection. On attach, it builds a context wrapper once and
 * then injects SearchFragment's fields through the component of a lazily created
 * FragmentComponentManager, cast to SearchFragment_GeneratedInjector. getContext and the layout
 * inflater return wrapped contexts so views can reach the component. ViewModels are created
 * through Hilt's fragment factory.
 */
package net.daum.android.daum.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_SearchFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first attach and reused afterwards, so the fragment must not be carried across to
     * a different activity.
     */
    private ContextWrapper componentContext;
    /**
     * When it is true, getContext still returns the wrapper while the fragment has no host
     * context, instead of null.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Passes the layout id to Fragment, so its default onCreateView inflates that layout through
     * the wrapped inflater below.
     */
    public Hilt_SearchFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_SearchFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a second attach whose activity differs from the one behind the kept wrapper,
        // because injected objects would refer to the old activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext to get the host context itself rather than this class's
            // wrapper.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Not attached yet: behave like a plain fragment unless the fix is switched off
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater and this fragment, so inflated views
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInternal().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManagerInternal();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only the first callers take the lock. The second check inside it stops a thread that waited
     * from creating a second manager.
     */
    public final FragmentComponentManager getComponentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!injected) {
            // Marked true before injecting. Both onAttach overloads may call inject, and this flag
            // keeps the second call from doing anything.
            injected = true;
            // Throws ClassCastException if the component does not implement this interface or this
            // object is not a SearchFragment.
            SearchFragment_GeneratedInjector injector = (SearchFragment_GeneratedInjector) generatedComponent();
            injector.injectSearchFragment((SearchFragment) this);
        }
    }
}
