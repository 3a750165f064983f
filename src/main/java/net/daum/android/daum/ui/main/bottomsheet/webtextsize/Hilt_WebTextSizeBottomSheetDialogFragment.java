package net.daum.android.daum.ui.main.bottomsheet.webtextsize;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.ui.main.bottomsheet.BaseBottomSheetDialogFragment;

import unnamed.ActivityComponentManager;
import unnamed.ComponentProvider;
import unnamed.DefaultViewModelFactories;
import unnamed.FragmentContextUtil;
import unnamed.FragmentContextWrapper;
import unnamed.Preconditions;
import unnamed.ViewModelFactories;
import unnamed.WebTextSizeEntryPoint;

/**
 * Supplies the injection component, serves a context wrapped around the host's, and runs one-time
 * setup on the first attach.
 */
abstract class Hilt_WebTextSizeBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean contextInjected;
    public FragmentContextWrapper contextWrapper;

    public Hilt_WebTextSizeBottomSheetDialogFragment() {
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object getGeneratedComponent() {
        // The volatile read skips the lock once a manager exists; the second check under the lock
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.getGeneratedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentContextUtil.isValidContext(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Null only while no valid context was ever wrapped; once one was, the first wrapper is
        // still returned after the base context goes away.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelFactories.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before initContextWrapper, so it compares the wrapper from an earlier attach; a
        // new attach to another activity fails here.
        Preconditions.checkState(this.contextWrapper == null || ActivityComponentManager.getActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // Injection happens only on the first attach.
        if (!this.injected) {
            // Set before the component lookup, so a repeat attach through either overload skips
            // this block.
            this.injected = true;
            WebTextSizeEntryPoint entryPoint = (WebTextSizeEntryPoint) getGeneratedComponent();
            WebTextSizeBottomSheetDialogFragment fragment = (WebTextSizeBottomSheetDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            WebTextSizeEntryPoint entryPoint = (WebTextSizeEntryPoint) getGeneratedComponent();
            WebTextSizeBottomSheetDialogFragment fragment = (WebTextSizeBottomSheetDialogFragment) this;
            entryPoint.getClass();
        }
    }
}
