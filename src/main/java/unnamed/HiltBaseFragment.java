/*
 * Base fragment that wraps its context, builds a component lazily and runs the injection step once
 * per instance. ensureComponentContext creates the wrapper the first time it is needed, from
 * getContext or onAttach. onGetLayoutInflater clones each inflater around a new wrapper so that
 * inflated views receive it as well. The injected flag stops repeated onAttach calls from
 * repeating the injection step.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment extends ScreenStateFragment implements ComponentProvider {
    public LayoutInflaterContextWrapper componentContext;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * holder to other threads.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean componentContextInjected = false;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach, when the base context is null and the flag was never set, this returns
        // null instead of wrapping a null context.
        if (super.getContext() == null && !this.componentContextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return SignInClientFactory.provideViewModelFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so that two racing threads create only one holder.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or the wrapper unwraps to this same activity.
        // Otherwise the state check fails with the message.
        Checks.checkState(contextWrapper == null || FragmentComponentHolder.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        // The cast throws ClassCastException if the concrete subclass is not an
        // InjectableFragment.
        InjectableFragment fragment = (InjectableFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            // The flag is read from the base context once, when the wrapper is first made.
            this.componentContextInjected = TrackerProvider.resolveFlag(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        InjectableFragment fragment = (InjectableFragment) this;
        injector.getClass();
    }
}
