/*
 * Connects AddressInputFragment to Hilt: on attach it wraps the host context, lazily creates the
 * fragment's component, and asks that component to inject the fragment once. The same
 * componentContext is later handed out by getContext, while each layout inflater gets its own
 * wrapper. The attach callbacks must run before injected fields are usable, and the superclass
 * call must come first so a host context exists to wrap.
 */
package net.daum.android.daum.browser.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AddressInputFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Only initializeComponentContext sets this, from the host context; it starts false, so a
     * detached fragment that was never attached reports a null context.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AddressInputFragment() {
        this.disableGetContextFix = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the lock allows a single FragmentComponentManager, and
            // volatile makes the unsynchronized read see it fully built.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The null check makes this run once per instance; a later host context is never
        // rewrapped.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null while detached, unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default ViewModel creation through Hilt's fragment factory, delegating to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Guards against the fragment being attached again to a different activity after
        // componentContext was built for the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set before inject runs, so even a call that throws is not retried on the next
            // attach.
            injected = true;
            ((AddressInputFragment_GeneratedInjector) generatedComponent()).inject((AddressInputFragment) this);
        }
    }

    /**
     * Clones the inflater so that views are inflated with the component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new ContextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // When the host has an activity, this super call already runs onAttach(Activity) above,
        // which injects; the flag then skips the block below.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AddressInputFragment_GeneratedInjector) generatedComponent()).inject((AddressInputFragment) this);
        }
    }

}
