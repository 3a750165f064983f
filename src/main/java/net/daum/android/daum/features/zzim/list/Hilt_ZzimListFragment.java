/*
 * Gives ZzimListFragment its Hilt component and its injection. The first attach wraps the host
 * context in a ContextWrapper made by FragmentComponentManager, then builds the component and
 * calls inject on it with this fragment. Later context and layout inflater requests are served
 * from wrappers rather than the raw host context. ViewModels come from the factory that
 * DefaultViewModelFactories derives from the default one.
 */
package net.daum.android.daum.features.zzim.list;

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

public abstract class Hilt_ZzimListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ZzimListFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read avoids locking once the holder exists, and the locked read stops a
        // duplicate FragmentComponentManager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    /**
     * Created once by initComponentManager and returned by getContext() from then on. It stays set
     * after detach, and hasInjectedContext records the FragmentGetContextFix setting for the host
     * context.
     */
    public ContextWrapper componentManager;
    public boolean hasInjectedContext = false;

    @Override
    public final Context getContext() {
        // With no host context and the flag false, null is returned, as a plain Fragment does when
        // detached. Otherwise a wrapper is created if needed and returned.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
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
        // The check fails only when a wrapper already exists and FragmentComponentManager.b of it is a different
        // activity.
        Preconditions.checkState(
            componentManager == null ||  FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        // The check runs before this call, so it compares the wrapper left by an earlier attach,
        // not one created for the current activity.
        initComponentManager();
        if (!injected) {
            injected = true;
            ((ZzimListFragment_GeneratedInjector) generatedComponent()).inject(((ZzimListFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new ContextWrapper is made on every call, so views inflated here get a context tied to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) forwards to onAttach(Activity) when the host is an
        // activity, so the other overload may already have injected. The injected flag keeps
        // injection to a single call.
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((ZzimListFragment_GeneratedInjector) generatedComponent()).inject(((ZzimListFragment) this));
        }
    }
}
