/*
 * Base activity that wires OverlayActivity into Hilt. A context-available listener registered in
 * the constructor triggers member injection, and the activity component comes from an
 * ActivityComponentManager created lazily on first use. The injected flag limits injection to one
 * run per instance, and the default ViewModel factory is wrapped so Hilt can supply view models.
 */
package net.daum.android.daum.browser.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import net.daum.android.daum.app.activity.DaumAppBaseActivity;

public abstract class Hilt_OverlayActivity extends DaumAppBaseActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_OverlayActivity() {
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

    public final ActivityComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the volatile field is read without the lock on the fast path,
        // then checked again under componentManagerLock, so only one manager is created even if
        // threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a later or re-entrant call, such as a second
        // context-available event, skips injection.
        if (!injected) {
            injected = true;
            ((OverlayActivity_GeneratedInjector) generatedComponent()).injectOverlayActivity(((OverlayActivity) this));
        }
    }
}
