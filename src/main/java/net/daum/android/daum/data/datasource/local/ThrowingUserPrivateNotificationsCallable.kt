/*
 * Any caller that runs this Callable gets a NullPointerException instead of a value, and so does
 * finalization.
 */
package net.daum.android.daum.data.datasource.local

import java.util.concurrent.Callable

// Stub callable: both members always throw.
class ThrowingUserPrivateNotificationsCallable : Callable<Any?> {
    override fun call(): Any? = throw NullPointerException()
    protected fun finalize() {
        throw NullPointerException()
    }
}
