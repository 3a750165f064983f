package net.daum.android.daum.specialsearch.music;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import unnamed.a59;
import unnamed.ddm;
import unnamed.ey8;
import unnamed.hbn;
import unnamed.o9n;
import unnamed.pl6;
import unnamed.yx8;
import unnamed.MusicSearchComponent;

/**
 * Per-instance setup for the music search fragment. The component is resolved once and injection
 * happens only on the first attach.
 */
public abstract class Hilt_MusicSearchFragment extends Fragment implements a59 {
    public o9n componentContext;
    public volatile yx8 componentManager;
    public boolean contextFlag = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The manager is built lazily under componentLock. The volatile read outside the lock skips
     * locking after the first call.
     */
    @Override
    public final Object G() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new yx8(this);
                }
            }
        }

        return this.componentManager.G();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = new o9n(parentContext, this);
            // contextFlag is captured only when the wrapper is first created. Later parent
            // contexts do not change it.
            this.contextFlag = ey8.a(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // With no parent context, null comes back unless contextFlag was set earlier. In that case
        // the existing wrapper is still returned.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final hbn.c getDefaultViewModelProviderFactory() {
        return pl6.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        o9n wrapper = this.componentContext;
        // Guards against the fragment being kept across activities. A wrapper bound to another
        // activity makes this check fail.
        ddm.a(wrapper == null || yx8.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        // Both onAttach overloads can run for one attach. This flag keeps
        // injectMusicSearchFragment to a single call per instance.
        if (!this.injected) {
            this.injected = true;
            MusicSearchComponent injector = (MusicSearchComponent) this.G();
            injector.injectMusicSearchFragment((MusicSearchFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new o9n(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            MusicSearchComponent injector = (MusicSearchComponent) this.G();
            injector.injectMusicSearchFragment((MusicSearchFragment) this);
        }

    }
}
