package net.daum.android.daum.specialsearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Base for VoiceRecoViewFragment. generatedComponent() builds the component lazily, and attaching only type-checks
 * it.
 */
public abstract class Hilt_VoiceRecoViewFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile publication lets reads outside the lock see a completely constructed holder.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_VoiceRecoViewFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // The fast path skips the lock, and the locked recheck prevents two holders from being
        // created.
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
        // This returns null while no host context exists and ey8.a never flagged one.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            final Context contextInstance = super.getContext();
            // The first call fixes the wrapper, and a later attach does not rebuild it.
            componentManager = FragmentComponentManager.createContextWrapper(contextInstance, this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is handed to pl6.b along with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check holds on first attach, and on reattach only when FragmentComponentManager.b yields the same
        // activity.
        Preconditions.checkState(
            componentManager == null ||  FragmentComponentManager.findActivity(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentManager();
        if (!injected) {
            // This guard is shared by both onAttach overloads, so generatedComponent() is reached here once.
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            VoiceRecoViewFragment_GeneratedInjector injector = (VoiceRecoViewFragment_GeneratedInjector) generatedComponent();
            VoiceRecoViewFragment fragment = (VoiceRecoViewFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call returns an inflater cloned onto a new ContextWrapper wrapping the original.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            VoiceRecoViewFragment_GeneratedInjector injector = (VoiceRecoViewFragment_GeneratedInjector) generatedComponent();
            VoiceRecoViewFragment fragment = (VoiceRecoViewFragment) this;
        }
    }
}
