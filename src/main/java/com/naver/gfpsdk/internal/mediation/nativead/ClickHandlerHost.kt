/*
 * Exposes a set of clickable views and an optional CompanionManager click handler.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.view.View
import unnamed.CompanionManager

interface ClickHandlerHost {
    val clickableViews: Set<View>
    val clickHandler: CompanionManager?
}
