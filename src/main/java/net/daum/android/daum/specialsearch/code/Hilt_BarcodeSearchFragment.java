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

/**
 * Base for BarcodeSearchFragment, on BarcodeSearchBaseFragment. The component is created lazily,
 * and attach only type-checks it.
 */
public abstract class Hilt_BarcodeSearchFragment extends BarcodeSearchBaseFragment implements GeneratedComponentManager<Object> {
    /**
     * generatedComponent() reads this field without the lock, so it must be volatile.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_BarcodeSearchFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Two threads can pass the first test, but only one creates a FragmentComponentManager inside the lock.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public ContextWrapper componentManager;
    public boolean hasInjectedContext = false;

    @Override
    public final Context getContext() {
        // A detached fragment gives null here, unless ey8.a marked its context.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            final Context contextInstance = super.getContext();
            // This is built once from the first host context and kept after that.
            componentManager = FragmentComponentManager.createContextWrapper(contextInstance, this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped by pl6.b with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails when an existing wrapper's FragmentComponentManager.b is not the activity being attached.
        Preconditions.checkState(
            componentManager == null ||  FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentManager();
        if (!injected) {
            // Both overloads may run for one attach, and the flag keeps the casts to once.
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            BarcodeSearchFragment_GeneratedInjector injector = (BarcodeSearchFragment_GeneratedInjector) generatedComponent();
            BarcodeSearchFragment fragment = (BarcodeSearchFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new ContextWrapper is wrapped around each inflater, so inflated views see this fragment's
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            BarcodeSearchFragment_GeneratedInjector injector = (BarcodeSearchFragment_GeneratedInjector) generatedComponent();
            BarcodeSearchFragment fragment = (BarcodeSearchFragment) this;
        }
    }
}
