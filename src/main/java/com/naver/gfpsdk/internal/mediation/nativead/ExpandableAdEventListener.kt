/*
 * Callback contract for an expandable ad: a resource was viewed, a named event occurred, or an
 * ExpandableAdEvent arrived.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.view.View
import unnamed.ExpandableAdEvent

internal interface ExpandableAdEventListener {

    fun onResourceViewed(view: View, resource: ResolvedResource)

    fun onAdEvent(
        context: Context,
        event: String
    )

    fun onExpandableAdEvent(event: ExpandableAdEvent)
}
