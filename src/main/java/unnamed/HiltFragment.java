/*
 * Base fragment that lazily creates one ComponentManager per instance and wraps the host context
 * in a LayoutInflaterContextWrapper. getContext returns that wrapper, and layouts are inflated
 * through it. Both onAttach overloads set up the wrapper first, then run the one-time component
 * step guarded by injectedOnAttach. The view model factory is the super factory passed through
 * SignInClientFactory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    public LayoutInflaterContextWrapper componentContext;
    /**
     * volatile so the double-checked creation in generatedComponent never hands another thread a
     * half-built manager.
     */
    public volatile ComponentManager componentManager;
    public boolean contextInitialized = false;
    public final Object lock = new Object();
    /**
     * Makes the component step run only once, even when both onAttach overloads or repeated
     * attaches reach it.
     */
    public boolean injectedOnAttach = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and contextInitialized false, null is returned rather than a
        // wrapper around a null context.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return SignInClientFactory.provideViewModelFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Created only once; later attaches keep the first wrapper, which onAttach(Activity)
        // checks against the new activity.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextInitialized = TrackerProvider.isEnabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or the wrapper's activity is this one; attaching to a
        // different activity fails the state check.
        boolean z = layoutInflaterContextWrapper == null || ComponentManager.contextActivity(layoutInflaterContextWrapper) == activity;
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injectedOnAttach) {
            return;
        }
        this.injectedOnAttach = true;
        GeneratedComponent component = (GeneratedComponent) generatedComponent();
        InjectedFragment injectedFragment = (InjectedFragment) this;
        component.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injectedOnAttach) {
            return;
        }
        this.injectedOnAttach = true;
        GeneratedComponent component = (GeneratedComponent) generatedComponent();
        InjectedFragment injectedFragment = (InjectedFragment) this;
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a fresh wrapper makes views inflated for this fragment see the
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }
}
