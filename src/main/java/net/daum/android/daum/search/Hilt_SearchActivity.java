/*
 * Connects the search activity to Hilt injection. The constructor registers a listener that calls
 * inject once the activity's context is available. inject takes the component from an
 * ActivityComponentManager that is created lazily, casts it to SearchActivity_GeneratedInjector
 * and fills SearchActivity's fields at most once.
 */
package net.daum.android.daum.search;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_SearchActivity extends DaumAppBaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Marked volatile so the unlocked first check in getComponentManagerInternal sees a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SearchActivity() {
        // Registering in the constructor puts the listener in place before the context becomes
        // available. A listener added later could miss that event and leave the fields unset.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInternal().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManagerInternal();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking. The lock is taken only while the field is still null, and the second
     * check inside it makes sure just one manager is created.
     */
    public final ActivityComponentManager getComponentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!injected) {
            // Setting the flag first stops re-entrant calls from injecting twice. If injection
            // throws, it is not retried.
            injected = true;
            // The cast fails with ClassCastException unless the component implements this
            // interface and this object is a SearchActivity.
            SearchActivity_GeneratedInjector injector = (SearchActivity_GeneratedInjector) generatedComponent();
            injector.injectSearchActivity((SearchActivity) this);
        }
    }
}
