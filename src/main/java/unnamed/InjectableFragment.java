/*
 * Fragment base that wraps its context in an n2i, lazily builds an ea0 component manager and runs
 * a one-time injection on the first attach. getContext and both onAttach overloads go through the
 * lazily created wrapper. onGetLayoutInflater wraps its inflater in a fresh n2i.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment extends BaseAppCenterFragment implements kc7 {
    public n2i componentContext;
    public volatile ea0 componentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        // Creates the wrapper only once. It records from hul.d whether getContext should still
        // answer after the base context is gone.
        if (this.componentContext == null) {
            this.componentContext = new n2i(super.getContext(), this);
            this.disableGetContext = hul.d(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless disableGetContext was set; then it
        // returns the wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override
    public final h3i getDefaultViewModelProviderFactory() {
        return uej.f(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object m() {
        // Double-checked locking on componentLock. The volatile field lets the unlocked first
        // check see a fully built ea0.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ea0(this);
                }
            }
        }
        return this.componentManager.m();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        n2i context = this.componentContext;
        boolean sameContext = true;
        // A wrapper already bound to a different activity makes sameContext false, and that result
        // is passed with the message to axm.d.
        if (!(context == null || ea0.b(context) == activity)) {
            sameContext = false;
        }
        axm.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The injected flag keeps the injection step to a single run, even when both onAttach
        // overloads are called.
        if (!this.injected) {
            this.injected = true;
            FlowerSearchFragmentInjector injector = (FlowerSearchFragmentInjector) m();
            FlowerSearchFragment fragment = (FlowerSearchFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new n2i(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            FlowerSearchFragmentInjector injector = (FlowerSearchFragmentInjector) m();
            FlowerSearchFragment fragment = (FlowerSearchFragment) this;
            injector.getClass();
        }
    }
}
