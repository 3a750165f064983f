/*
 * Injects ZzimTagEditActivity's dependencies before the activity's own code uses them. The
 * constructor registers a listener that calls inject once a context is available. inject gets
 * ZzimTagEditActivity_GeneratedInjector from the activity component and fills the activity's
 * fields, at most once. The component comes from an ActivityComponentManager that is created
 * lazily on first use. The default ViewModel factory is also replaced, so ViewModels the activity
 * requests can be built with their dependencies.
 */
package net.daum.android.daum.presentation.zzim.tagedit;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;



import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;

/** Base class that adds members injection to ZzimTagEditActivity. */
public abstract class Hilt_ZzimTagEditActivity extends DaumAppBaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Created at most once by getComponentManager. It is volatile so the unlocked null check sees
     * a manager that another thread has already published.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject run the injector only once, even when inject is called again, for example by a
     * subclass.
     */
    private boolean injected = false;

    public Hilt_ZzimTagEditActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is registered in the constructor so that injection happens when the context
        // becomes available, before the activity's creation code reads any injected field.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it, so ViewModels the wrapper cannot
        // build still come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector is called, so a second call made while injection
            // is running does not inject twice.
            injected = true;
            ((ZzimTagEditActivity_GeneratedInjector) generatedComponent()).injectZzimTagEditActivity((ZzimTagEditActivity) this);
        }
    }

    /**
     * Double-checked locking: the first null check skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from both creating one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
