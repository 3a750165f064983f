/*
 * Injects ZzimTagEditFragment's dependencies when the fragment is attached, and gives the fragment
 * a context and a layout inflater that wrap its component. Both onAttach overloads first build a
 * ContextWrapper around the host context and then call inject. inject gets
 * ZzimTagEditFragment_GeneratedInjector from the fragment component and fills the fragment's
 * fields once. getContext returns that wrapper instead of the raw context, and onGetLayoutInflater
 * clones the inflater into a wrapper, so views the fragment inflates can reach the same component.
 * The FragmentComponentManager is created lazily, once.
 */
package net.daum.android.daum.presentation.zzim.tagedit;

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


/** Base class that adds members injection to ZzimTagEditFragment. */
public abstract class Hilt_ZzimTagEditFragment extends Fragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Wraps the host context. It is set on the first attach and this class never clears it, so
     * later attaches keep the same wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Read when the wrapper is built. When true, getContext still returns the wrapper after the
     * host context is gone.
     */
    private boolean disableGetContextFix;

    /**
     * Keeps inject from running the injector more than once across repeated onAttach calls.
     */
    private boolean injected = false;

    public Hilt_ZzimTagEditFragment() {}

    public Hilt_ZzimTagEditFragment(int contentLayoutId) {
        super(contentLayoutId);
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
        ContextWrapper wrappedContext = componentContext;
        // A wrapper built on an earlier attach must belong to this same activity. Otherwise
        // Preconditions.checkState fails with the message below, because the fragment would keep a
        // component tied to the old activity.
        Preconditions.checkState(wrappedContext == null
                || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext is used because this class's getContext calls
            // initializeComponentContext, so calling it here would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attachment there is no context to wrap, unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached when attached, or when the fix is disabled. In the second case the wrapper from
        // the first attach is returned even after the host context has gone.
        initializeComponentContext();
        return componentContext;
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so the second onAttach overload that runs during
            // the same attach does not inject again.
            injected = true;
            ((ZzimTagEditFragment_GeneratedInjector) generatedComponent()).injectZzimTagEditFragment((ZzimTagEditFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper around the inflater's own context, so views inflated through it
        // look up this fragment's component instead of only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Same double-checked locking as in the activity: lock only while the manager is still
        // null, and check again inside the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
