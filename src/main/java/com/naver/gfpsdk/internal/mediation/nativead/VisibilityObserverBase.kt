/*
 * Binds TimeObserver to ViewGroupObserverEntry data and leaves each subclass to decide
 * invalidation.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import unnamed.SuccessHandler
import unnamed.TimeObserver

internal abstract class VisibilityObserverBase(callback: SuccessHandler) :
    TimeObserver<ViewGroupObserverEntry>(callback) {
    abstract override fun isInvalidated(): Boolean
}
