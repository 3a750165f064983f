package net.daum.android.daum.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.HistoryPageFragment_GeneratedInjector;
import unnamed.a59;
import unnamed.ddm;
import unnamed.ey8;
import unnamed.hbn;
import unnamed.o9n;
import unnamed.pl6;
import unnamed.yx8;

/**
 * Base for HistoryPageFragment, on a plain Fragment. The component is created on first use, and
 * the attach checks run once.
 */
public abstract class Hilt_HistoryPageFragment extends Fragment implements a59 {
    /**
     * This is volatile because G() reads it without holding componentLock.
     */
    public volatile yx8 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_HistoryPageFragment() {
        super();
    }

    @Override
    public final Object G() {
        // The second null test inside the lock keeps exactly one yx8 per fragment.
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
        // Before attach this returns null, unless ey8.a marked the context as injected.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            final Context contextInstance = super.getContext();
            // This runs only while componentManager is null. Afterwards the same wrapper is reused
            // for every getContext.
            componentManager = new o9n(contextInstance, this);
            hasInjectedContext = ey8.a(super.getContext());
        }
    }

    @Override
    public final hbn.c getDefaultViewModelProviderFactory() {
        // ViewModels are created through the factory that pl6.b returns, not through the plain
        // default.
        return pl6.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained instance reattached to another activity fails here, since the wrapper still
        // points at the first one.
        ddm.a(
            componentManager == null ||  yx8.b(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentManager();
        if (!injected) {
            // The flag is set first, so the overload that runs second for the same attach does
            // nothing.
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            HistoryPageFragment_GeneratedInjector injector = (HistoryPageFragment_GeneratedInjector) G();
            HistoryPageFragment fragment = (HistoryPageFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // This gives a new o9n per inflater, so inflated views resolve against this fragment's
        // wrapper.
        return inflater.cloneInContext(new o9n(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            HistoryPageFragment_GeneratedInjector injector = (HistoryPageFragment_GeneratedInjector) G();
            HistoryPageFragment fragment = (HistoryPageFragment) this;
        }
    }
}
