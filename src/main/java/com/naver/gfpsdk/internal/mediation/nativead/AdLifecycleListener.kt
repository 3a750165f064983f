/*
 * Callbacks for an ad becoming ready, shown, hidden, destroyed, or seeing a configuration change.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.res.Configuration

/**
 * Lifecycle events for an ad.
 */
interface AdLifecycleListener {
    fun onAdReadyToStart()
    fun onAdShown()
    fun onAdHidden()
    fun onAdDestroyed()
    fun onConfigurationChanged(newConfig: Configuration?)
}
