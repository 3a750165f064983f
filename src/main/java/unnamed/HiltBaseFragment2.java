/*
 * Fragment base that wraps its context in a LayoutInflaterContextWrapper, creates its component
 * cache lazily under double-checked locking, and injects the view-model factory once. Both
 * onAttach overloads run initContextIfNeeded before injectIfNeeded, so the wrapper exists before
 * injection. getContext returns the wrapper, or null while there is no base context and contextSet
 * is false. The layout inflater is cloned around a new wrapper, so inflated views also get a
 * wrapped context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HiltBaseFragment2 extends ScreenStateFragment implements ComponentOwner {
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean contextSet = false;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built cache.
     */
    public volatile FragmentComponentCache componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextSet) {
            return null;
        }
        initContextIfNeeded();
        return contextWrapper;
    }

    @Override
    @NonNull
    public ViewModelProvider getDefaultViewModelProviderFactory() {
        return SignInClientFactory.provideViewModelFromFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentCache(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * The actual implementation of injection logic.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the lookup, so a failed lookup is not tried again on a later
            // attach.
            injected = true;
            // Precondition: the runtime object must be a ShoppingFragment, because the factory is
            // written into that subclass's field.
            ShoppingFragmentInjector componentProvider = (ShoppingFragmentInjector) generatedComponent();
            ((ShoppingFragment) this).factory = (ShoppingViewModelFactory) ((FragmentComponentImpl) componentProvider).singletonComponent.viewModelFactoryProvider.get();
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        final LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached to a different activity from the one its existing
        // wrapper was created for.
        StateChecks.checkState(contextWrapper == null || FragmentComponentCache.findActivity(contextWrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments"+ " should not be retained.");

        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new LayoutInflaterContextWrapper(inflater, this));
    }

    public final void initContextIfNeeded() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new LayoutInflaterContextWrapper(baseContext, this);
            // contextSet comes from TrackerProvider.isEnabled on the base context and is computed
            // only when the first wrapper is created.
            contextSet = TrackerProvider.isEnabled(super.getContext());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }
}
