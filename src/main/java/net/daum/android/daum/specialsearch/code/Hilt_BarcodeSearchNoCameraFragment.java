/*
 * Gives BarcodeSearchNoCameraFragment, a BarcodeSearchBaseFragment, its Hilt component and context
 * wrapper. On attach, initComponentManager wraps the host context once. The first onAttach call
 * then obtains the component from generatedComponent() and casts it to the generated injector
 * type. getContext() returns the wrapper, onGetLayoutInflater clones inflaters onto new wrappers,
 * and getDefaultViewModelProviderFactory hands ViewModel creation to Hilt's fragment factory built
 * over the default one.
 */
package net.daum.android.daum.specialsearch.code;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BarcodeSearchNoCameraFragment extends BarcodeSearchBaseFragment implements GeneratedComponentManager<Object> {
    /**
     * This is volatile so the unlocked read in generatedComponent() never sees a half-built holder.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_BarcodeSearchNoCameraFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Rechecking under componentLock ensures that at most one FragmentComponentManager is ever assigned.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        // Once componentHolder is set, the manager is asked for the component on every call; the
        // lock is taken only while componentHolder is still null.
        return componentHolder.generatedComponent();
    }

    public ContextWrapper componentManager;
    /**
     * Set once in initComponentManager from FragmentGetContextFix for the host context. When true,
     * getContext() keeps returning componentManager even after super loses its context.
     */
    public boolean hasInjectedContext = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Both onAttach overloads and getContext() call this method, but the null test means the
        // wrapper and the flag are computed only on the first call.
        if (componentManager == null) {
            final Context contextInstance = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(contextInstance, this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is handed to getFragmentFactory, which returns the
        // factory that this fragment's ViewModels are created with.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach componentManager is null and the check passes. The check precedes
        // initComponentManager, so it tests the wrapper from any earlier attach and throws
        // IllegalStateException on a mismatch.
        Preconditions.checkState(
            componentManager == null ||  FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentManager();
        // The flag is set before the cast, so a failing cast is not retried on a later attach.
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            BarcodeSearchNoCameraFragment_GeneratedInjector injector = (BarcodeSearchNoCameraFragment_GeneratedInjector) generatedComponent();
            BarcodeSearchNoCameraFragment fragment = (BarcodeSearchNoCameraFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater onto a fresh ContextWrapper that is bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            BarcodeSearchNoCameraFragment_GeneratedInjector injector = (BarcodeSearchNoCameraFragment_GeneratedInjector) generatedComponent();
            BarcodeSearchNoCameraFragment fragment = (BarcodeSearchNoCameraFragment) this;
        }
    }
}
