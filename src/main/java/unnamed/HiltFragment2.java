/*
 * Fragment base that wraps its context in a FragmentScopedContext and injects its fields once.
 * Each onAttach overload creates the wrapper and then injects, reading preferences from a
 * component that is built lazily. The component holder is created once, using double-checked
 * locking on componentLock. getContext returns the wrapper instead of the host context, and layout
 * inflaters are cloned onto a scoped context as well.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment2 extends ScreenStateFragment implements ComponentOwner {
    public FragmentScopedContext componentManager;
    public boolean injected = false;
    public volatile ComponentHolder generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    public final void createComponentManager() {
        if(componentManager == null) {
            componentManager = new FragmentScopedContext(super.getContext(), this);
            // The flag comes from TrackerProvider.isEnabled. It later lets getContext return the
            // wrapper even when the host context is null.
            injected = TrackerProvider.isEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null unless the flag was set earlier; otherwise it returns
        // the cached wrapper, creating it on first use.
        if(super.getContext() == null && !injected) {
            return null;
        }

        createComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentScopedContext(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentScopedContext current = componentManager;
        // Fails when a wrapper already exists for a different activity, so an instance reattached
        // to another activity is rejected.
        StateChecks.check(current == null || ComponentHolder.unwrapContext(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // Both onAttach overloads call this method; injectedFlag makes the injection run only
        // once.
        if(!injectedFlag) {
            injectedFlag = true;
            BookmarkListFragmentInjector injector = (BookmarkListFragmentInjector) component();
            ((BookmarkListFragment2) this).preferences = ((AppPreferences) ((FragmentComponentImpl) injector).appComponent.preferencesProvider.get());
        }
    }

    @Override
    public final Object component() {
        // The volatile field plus the second check inside the lock make concurrent first callers
        // share one holder.
        if(generatedComponentHolder == null) {
            synchronized(componentLock) {
                if(generatedComponentHolder == null) {
                    generatedComponentHolder = new ComponentHolder(this);
                }
            }
        }

        return generatedComponentHolder.component();
    }

    @Override
    public final ModelFactory getDefaultViewModelProviderFactory() {
        return SignInClientFactory.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
