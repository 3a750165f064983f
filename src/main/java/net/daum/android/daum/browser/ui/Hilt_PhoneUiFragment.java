/*
 * Base fragment that wires PhoneUiFragment into Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper, then injects fields once, guarded by the injected flag.
 * getContext and the layout inflater both hand out wrapped contexts. The FragmentComponentManager
 * is created lazily with double-checked locking.
 */
package net.daum.android.daum.browser.ui;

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

public abstract class Hilt_PhoneUiFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call, then kept; nothing in this class clears it.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_PhoneUiFragment(int layoutRes) {
        super(layoutRes);
        this.componentContext = null;
        this.disableGetContextFix = false;
    }

    public Hilt_PhoneUiFragment() {
        this.componentContext = null;
        this.disableGetContextFix = false;
    }

    /**
     * Only the first call builds the wrapper; later calls reuse it, so the get-context flag is
     * also read only once.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return getOrCreateComponentManager();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on the first attach, when there is no wrapper yet, or when the wrapper
        // still resolves to this same activity. Attaching to a different activity fails, because
        // the kept wrapper would point at the old one.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    // Without a host context, return null unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // With the fix disabled, a detached fragment still gets the wrapper built on an earlier
        // attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so inflated views resolve through this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads run the same setup; the injected flag keeps injection to one run
        // even if both are called.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((PhoneUiFragment_GeneratedInjector) generatedComponent()).injectPhoneUiFragment((PhoneUiFragment) this);
        }
    }
}
