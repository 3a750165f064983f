/*
 * Supplies empty activity lifecycle callbacks so a subclass overrides only what it needs; created,
 * resumed and save-instance-state stay open, while the other four are final.
 */
package net.daum.android.daum.core.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 필요한 콜백만 재정의할 수 있도록 빈 구현을 제공하는 ActivityLifecycleCallbacks 입니다.
 */
open class SimpleLifeCycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * Because this is final, no subclass can react to start events; the same holds for paused,
     * stopped and destroyed.
     */
    final override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    final override fun onActivityPaused(activity: Activity) {}

    final override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    final override fun onActivityDestroyed(activity: Activity) {}
}
