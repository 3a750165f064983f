/*
 * Base for activity lifecycle callbacks where every callback is a no-op and all but
 * onActivityResumed are final, so a subclass can react only to resumes.
 */
package com.kakao.tv.shortform.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ShortFormLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    final override fun onActivityStarted(activity: Activity) {}

    /**
     * The one callback subclasses may override.
     */
    override fun onActivityResumed(activity: Activity) {}

    final override fun onActivityPaused(activity: Activity) {}

    final override fun onActivityStopped(activity: Activity) {}

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    final override fun onActivityDestroyed(activity: Activity) {}
}
