package net.daum.android.daum.specialsearch.code;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.BarcodeSearchNoCameraFragment_GeneratedInjector;
import unnamed.a59;
import unnamed.ddm;
import unnamed.ey8;
import unnamed.hbn;
import unnamed.o9n;
import unnamed.pl6;
import unnamed.yx8;

/**
 * Base for BarcodeSearchNoCameraFragment, on BarcodeSearchBaseFragment. It makes its component on
 * demand and only type-checks it at attach.
 */
public abstract class Hilt_BarcodeSearchNoCameraFragment extends BarcodeSearchBaseFragment implements a59 {
    /**
     * This is volatile so the unlocked read in G() never sees a half-built holder.
     */
    public volatile yx8 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_BarcodeSearchNoCameraFragment() {
        super();
    }

    @Override
    public final Object G() {
        // Rechecking under componentLock ensures that at most one yx8 is ever assigned.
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
        // Before attach, this returns null unless ey8.a reported an injected context.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            final Context contextInstance = super.getContext();
            // Later calls leave this wrapper in place, even if the host context changes.
            componentManager = new o9n(contextInstance, this);
            hasInjectedContext = ey8.a(super.getContext());
        }
    }

    @Override
    public final hbn.c getDefaultViewModelProviderFactory() {
        // ViewModels use the factory that pl6.b builds from this fragment and the default one.
        return pl6.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here, because componentManager is never
        // cleared.
        ddm.a(
            componentManager == null ||  yx8.b(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentManager();
        if (!injected) {
            // Setting the flag before the casts means the second overload for the same attach
            // skips them.
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            BarcodeSearchNoCameraFragment_GeneratedInjector injector = (BarcodeSearchNoCameraFragment_GeneratedInjector) G();
            BarcodeSearchNoCameraFragment fragment = (BarcodeSearchNoCameraFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater onto a fresh o9n that is bound to this fragment.
        return inflater.cloneInContext(new o9n(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            BarcodeSearchNoCameraFragment_GeneratedInjector injector = (BarcodeSearchNoCameraFragment_GeneratedInjector) G();
            BarcodeSearchNoCameraFragment fragment = (BarcodeSearchNoCameraFragment) this;
        }
    }
}
