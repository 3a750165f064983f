/*
 * Provides Hilt setup for HistoryPageFragment, which extends the plain androidx Fragment. A
 * ContextWrapper around the host context is created on the first attach, and getContext() returns
 * it from then on. generatedComponent() builds its FragmentComponentManager lazily, and attaching
 * casts the component to HistoryPageFragment_GeneratedInjector once. Layout inflaters are cloned
 * onto new wrappers, and ViewModels are built by the factory Hilt derives from the default one.
 */
package net.daum.android.daum.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_HistoryPageFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * This is volatile because generatedComponent() reads it without holding componentLock.
     */
    public volatile FragmentComponentManager componentHolder;

    /**
     * Final, so every thread synchronizes on the same object when creating componentHolder.
     */
    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads read and set this flag, so the component is cast at most once per
     * fragment instance.
     */
    public boolean injected = false;

    public Hilt_HistoryPageFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock keeps exactly one FragmentComponentManager per fragment.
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
     * Stays null until initComponentManager runs and is never cleared afterwards. As a result,
     * getContext() keeps returning it after detach when hasInjectedContext is true.
     */
    public ContextWrapper componentManager;
    public boolean hasInjectedContext = false;

    @Override
    public final Context getContext() {
        // A wrapper can only be created here when super has a context, because the flag can turn
        // true only inside initComponentManager, which also sets the wrapper.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // super.getContext() avoids recursion, since getContext() calls back into this method
            // while componentManager is still null.
            final Context contextInstance = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(contextInstance, this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels are created through the factory that getFragmentFactory returns, not through the plain
        // default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException with this message if the wrapper from an earlier attach
        // belongs to a different activity from the one now attached.
        Preconditions.checkState(
            componentManager == null ||  FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            HistoryPageFragment_GeneratedInjector injector = (HistoryPageFragment_GeneratedInjector) generatedComponent();
            HistoryPageFragment fragment = (HistoryPageFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // This gives a new ContextWrapper per inflater, so inflated views resolve against this fragment's
        // wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx Fragment, super.onAttach(context) can forward to onAttach(Activity), so by
        // this point the injected flag may already be true.
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            HistoryPageFragment_GeneratedInjector injector = (HistoryPageFragment_GeneratedInjector) generatedComponent();
            HistoryPageFragment fragment = (HistoryPageFragment) this;
        }
    }
}
