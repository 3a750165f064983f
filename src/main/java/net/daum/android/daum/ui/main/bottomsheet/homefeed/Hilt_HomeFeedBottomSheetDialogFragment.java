/*
 * Lets the home feed bottom sheet receive its dependencies from Hilt when it first attaches. The
 * attach step creates a context wrapper around the host context, then asks a
 * FragmentComponentManager, made on first use under componentLock, for the component. It then
 * calls the sheet's own inject method on it. The context, the inflater and the view-model factory
 * offered by this class all come from that wrapper and component.
 */
package net.daum.android.daum.ui.main.bottomsheet.homefeed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.daum.ui.main.bottomsheet.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_HomeFeedBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFlag = false;
    /**
     * Guards only the one-time creation of componentManager, not reads of it.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_HomeFeedBottomSheetDialogFragment() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so that a manager created by a racing thread is
                // reused rather than replaced.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            // A true value lets getContext return the wrapper even when the base fragment
            // currently has no context.
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag says the wrapper should still be handed out.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Throws IllegalStateException if an earlier attach stored a wrapper for a different
        // activity than this one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        // The flag is set before the injection call, so a second onAttach call does not inject the
        // sheet again.
        if (!this.injected) {
            this.injected = true;
            HomeFeedBottomSheetDialogFragment_GeneratedInjector injector = (HomeFeedBottomSheetDialogFragment_GeneratedInjector) this.generatedComponent();
            // Fills the sheet's injected members once the base onAttach has run, so they are not
            // set before attach.
            injector.injectHomeFeedBottomSheetDialogFragment((HomeFeedBottomSheetDialogFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Replaces the inflater's context with a fragment-bound wrapper so that inflated views can
        // use the sheet's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            HomeFeedBottomSheetDialogFragment_GeneratedInjector injector = (HomeFeedBottomSheetDialogFragment_GeneratedInjector) this.generatedComponent();
            injector.injectHomeFeedBottomSheetDialogFragment((HomeFeedBottomSheetDialogFragment) this);
        }

    }
}
