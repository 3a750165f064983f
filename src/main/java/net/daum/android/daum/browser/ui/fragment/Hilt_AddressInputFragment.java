package net.daum.android.daum.browser.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.ActivityComponentManager;
import unnamed.ComponentProvider;
import unnamed.AddressInputFragmentInjector;
import unnamed.FragmentContextUtil;
import unnamed.FragmentContextWrapper;
import unnamed.DefaultViewModelFactories;
import unnamed.Preconditions;
import unnamed.ViewModelFactories;

/**
 * Base for AddressInputFragment. It supplies a component-backed context, inflater and ViewModel
 * factory, and injects the fragment once per instance.
 */
public abstract class Hilt_AddressInputFragment extends Fragment implements ComponentProvider {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AddressInputFragment() {
        this.disableGetContextFix = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the lock allows a single ActivityComponentManager, and
            // volatile makes the unsynchronized read see it fully built.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // The wrapper is fixed to the context of the first attach; later attaches reuse it.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentContextUtil.isGetContextFixDisabled(super.getContext());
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
    public final ViewModelFactories.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // This must run before initializeComponentContext, because it checks the wrapper from a
        // previous attach. A different activity fails it.
        Preconditions.checkState(contextWrapper == null || ActivityComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // The flag is set before injecting, so the other onAttach overload does not inject
            // twice. If injection throws, it is not retried.
            injected = true;
            ((AddressInputFragmentInjector) generatedComponent()).injectAddressInputFragment((AddressInputFragment) this);
        }
    }


    /**
     * Clones the inflater so that views are inflated with the component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new FragmentContextWrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AddressInputFragmentInjector) generatedComponent()).injectAddressInputFragment((AddressInputFragment) this);
        }
    }

}
