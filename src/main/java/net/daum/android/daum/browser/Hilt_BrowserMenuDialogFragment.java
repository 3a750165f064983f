/*
 * Gives the BrowserMenuDialogFragment bottom sheet its Hilt component and context wrappers. An
 * attach callback first lets the superclass record the host, then builds componentContext once
 * from it and runs the injector step once, guarded by injected. generatedComponent builds the
 * FragmentComponentManager lazily on first request. getContext, onGetLayoutInflater and the
 * ViewModel factory all hand out objects tied to this fragment.
 */
package net.daum.android.daum.browser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_BrowserMenuDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context and never reset, so it keeps pointing at the first host
     * after the fragment detaches.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Never cleared, so re-attaching the same instance skips the injector step.
     */
    public boolean injected = false;

    public Hilt_BrowserMenuDialogFragment() {
        this.disableGetContextFix = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock ensures only one FragmentComponentManager is ever created. The volatile
            // field lets the unsynchronized outer check see a fully built manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null while detached, unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        // Before any attach the flag is still false, so a detached fragment gets null; once an
        // attach has read the flag as true, a detached fragment gets the old componentContext
        // instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory handles default ViewModel lookups, with the superclass factory
        // passed as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On the first attach componentContext is null and this passes; later it throws
        // IllegalStateException if the wrapped context belongs to another activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            BrowserMenuDialogFragment_GeneratedInjector injector = (BrowserMenuDialogFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException unless this instance is a BrowserMenuDialogFragment.
            BrowserMenuDialogFragment fragment = (BrowserMenuDialogFragment) this;
            injector.getClass();
        }
    }

    /**
     * Clones the inflater so that views are inflated with the component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // AndroidX's Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so the injected flag keeps the step below from running twice.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected here; only the component and fragment types are checked.
            BrowserMenuDialogFragment_GeneratedInjector injector = (BrowserMenuDialogFragment_GeneratedInjector) generatedComponent();
            BrowserMenuDialogFragment fragment = (BrowserMenuDialogFragment) this;
            injector.getClass();
        }
    }

}
