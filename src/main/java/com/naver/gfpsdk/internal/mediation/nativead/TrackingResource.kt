/*
 * Pairs a key with a list of NonProgressEventTracker instances as a KeyedResource value.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.gfpsdk.internal.NonProgressEventTracker

data class TrackingResource internal constructor(
    override val key: String,
    val trackers: List<NonProgressEventTracker>
) : KeyedResource
