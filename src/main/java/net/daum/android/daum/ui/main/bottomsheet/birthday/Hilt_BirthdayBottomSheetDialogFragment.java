/*
 * Hooks the birthday bottom sheet into Hilt by sitting between it and the shared bottom sheet base
 * class. On its first attach it creates a context wrapper around the host context, builds the
 * fragment component through a lazily made FragmentComponentManager and casts it to the sheet's
 * injector type. getContext, the layout inflater and the view-model factory then expose that
 * wrapper or component. The injected flag keeps the attach-time work to a single run per instance.
 */
package net.daum.android.daum.ui.main.bottomsheet.birthday;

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

abstract class Hilt_BirthdayBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Written once under componentLock and read without the lock, which is why it is volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFlag = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Public no-argument constructor, so subclasses can provide the no-argument constructor the
     * fragment framework uses when re-creating fragments.
     */
    public Hilt_BirthdayBottomSheetDialogFragment() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second null check inside the lock, so two threads racing past the first check
                // still create only one manager.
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
            // Taken from the same base context the wrapper wraps; it decides whether getContext
            // may return the wrapper when that base context is null.
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, the result is null rather than a wrapper built
        // around null.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory creates Hilt view models and passes other requests on to the
        // default one from the base class.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Passes when no wrapper exists yet or when the stored wrapper leads back to this same
        // activity; otherwise it throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Building and casting the component here means a component of the wrong type fails at
            // attach with ClassCastException.
            BirthdayBottomSheetDialogFragment_GeneratedInjector component = (BirthdayBottomSheetDialogFragment_GeneratedInjector) this.generatedComponent();
            BirthdayBottomSheetDialogFragment fragment = (BirthdayBottomSheetDialogFragment) this;
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper tied to this fragment, so views inflated in the sheet can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            BirthdayBottomSheetDialogFragment_GeneratedInjector component = (BirthdayBottomSheetDialogFragment_GeneratedInjector) this.generatedComponent();
            BirthdayBottomSheetDialogFragment fragment = (BirthdayBottomSheetDialogFragment) this;
            component.getClass();
        }

    }
}
