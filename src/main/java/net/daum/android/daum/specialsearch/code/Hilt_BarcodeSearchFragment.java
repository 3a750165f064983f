package net.daum.android.daum.specialsearch.code;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.BarcodeSearchFragment_GeneratedInjector;
import unnamed.a59;
import unnamed.ddm;
import unnamed.ey8;
import unnamed.hbn;
import unnamed.o9n;
import unnamed.pl6;
import unnamed.yx8;

/**
 * Base for BarcodeSearchFragment, on BarcodeSearchBaseFragment. The component is created lazily,
 * and attach only type-checks it.
 */
public abstract class Hilt_BarcodeSearchFragment extends BarcodeSearchBaseFragment implements a59 {
    /**
     * G() reads this field without the lock, so it must be volatile.
     */
    public volatile yx8 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_BarcodeSearchFragment() {
        super();
    }

    @Override
    public final Object G() {
        // Two threads can pass the first test, but only one creates a yx8 inside the lock.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new yx8(this);
                }
            }
        }
        return componentHolder.G();
    }

    public o9n componentManager;
    public boolean hasInjectedContext = false;

    @Override
    public final Context getContext() {
        // A detached fragment gives null here, unless ey8.a marked its context.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            final Context contextInstance = super.getContext();
            // This is built once from the first host context and kept after that.
            componentManager = new o9n(contextInstance, this);
            hasInjectedContext = ey8.a(super.getContext());
        }
    }

    @Override
    public final hbn.c getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped by pl6.b with this fragment.
        return pl6.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails when an existing wrapper's yx8.b is not the activity being attached.
        ddm.a(
            componentManager == null ||  yx8.b(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentManager();
        if (!injected) {
            // Both overloads may run for one attach, and the flag keeps the casts to once.
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            BarcodeSearchFragment_GeneratedInjector injector = (BarcodeSearchFragment_GeneratedInjector) G();
            BarcodeSearchFragment fragment = (BarcodeSearchFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new o9n is wrapped around each inflater, so inflated views see this fragment's
        // context.
        return inflater.cloneInContext(new o9n(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            BarcodeSearchFragment_GeneratedInjector injector = (BarcodeSearchFragment_GeneratedInjector) G();
            BarcodeSearchFragment fragment = (BarcodeSearchFragment) this;
        }
    }
}
