/*
 * Supplies the Hilt plumbing for ZzimTagListFragment. A lazily built FragmentComponentManager,
 * guarded by double-checked locking on componentLock, owns the component. Attaching creates a
 * single ContextWrapper over the host context, which getContext() then returns. Layout inflaters
 * are cloned onto wrappers of their own, and the default ViewModel factory is wrapped by Hilt's
 * fragment factory.
 */
package net.daum.android.daum.features.zzim.taglist;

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

/**
 * Base for ZzimTagListFragment. Attaching still builds the component through generatedComponent(), though no
 * members are injected.
 */
public abstract class Hilt_ZzimTagListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile because the first null test in generatedComponent() reads it without holding
     * componentLock. It stays null until the first call.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ZzimTagListFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        // Each call after the first skips the lock and delegates straight to the one manager.
        return componentHolder.generatedComponent();
    }

    public ContextWrapper componentManager;
    public boolean hasInjectedContext = false;

    @Override
    public final Context getContext() {
        // Example: before attach, super returns null and the flag is false, so the result is null.
        // Once attached, the wrapper is built and returned. After detach, the wrapper is still
        // returned only if the flag was set true.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Calling getContext() here would loop, since getContext() calls this method while
            // componentManager is null.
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
        // On the first attach componentManager is null and the check passes without looking up an
        // activity. It runs before initComponentManager, so it tests the wrapper from an earlier
        // attach.
        Preconditions.checkState(
            componentManager == null ||  FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentManager();
        // Set before the casts; from then on, neither onAttach overload casts the component again.
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            ZzimTagListFragment_GeneratedInjector injector = (ZzimTagListFragment_GeneratedInjector) generatedComponent();
            ZzimTagListFragment fragment = (ZzimTagListFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh ContextWrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            ZzimTagListFragment_GeneratedInjector injector = (ZzimTagListFragment_GeneratedInjector) generatedComponent();
            ZzimTagListFragment fragment = (ZzimTagListFragment) this;
        }
    }
}
