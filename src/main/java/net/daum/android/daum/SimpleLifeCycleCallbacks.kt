/*
 * Gives empty bodies for all activity lifecycle callbacks, so a subclass overrides only the events
 * it handles.
 */
package net.daum.android.daum

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class SimpleLifeCycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * Final, like paused and stopped, so subclasses can never react to these three events.
     */
    final override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    final override fun onActivityPaused(activity: Activity) {

    }

    final override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
