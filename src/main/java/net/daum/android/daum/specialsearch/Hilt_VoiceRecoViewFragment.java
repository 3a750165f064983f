package net.daum.android.daum.specialsearch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.VoiceRecoViewFragment_GeneratedInjector;
import unnamed.a59;
import unnamed.ddm;
import unnamed.ey8;
import unnamed.hbn;
import unnamed.o9n;
import unnamed.pl6;
import unnamed.yx8;

/**
 * Base for VoiceRecoViewFragment. G() builds the component lazily, and attaching only type-checks
 * it.
 */
public abstract class Hilt_VoiceRecoViewFragment extends Fragment implements a59 {
    /**
     * Volatile publication lets reads outside the lock see a completely constructed holder.
     */
    public volatile yx8 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_VoiceRecoViewFragment() {
        super();
    }

    @Override
    public final Object G() {
        // The fast path skips the lock, and the locked recheck prevents two holders from being
        // created.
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
            componentManager = new o9n(contextInstance, this);
            hasInjectedContext = ey8.a(super.getContext());
        }
    }

    @Override
    public final hbn.c getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is handed to pl6.b along with this fragment.
        return pl6.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check holds on first attach, and on reattach only when yx8.b yields the same
        // activity.
        ddm.a(
            componentManager == null ||  yx8.b(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained."
        );
        initComponentManager();
        if (!injected) {
            // This guard is shared by both onAttach overloads, so G() is reached here once.
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            VoiceRecoViewFragment_GeneratedInjector injector = (VoiceRecoViewFragment_GeneratedInjector) G();
            VoiceRecoViewFragment fragment = (VoiceRecoViewFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call returns an inflater cloned onto a new o9n wrapping the original.
        return inflater.cloneInContext(new o9n(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            VoiceRecoViewFragment_GeneratedInjector injector = (VoiceRecoViewFragment_GeneratedInjector) G();
            VoiceRecoViewFragment fragment = (VoiceRecoViewFragment) this;
        }
    }
}
