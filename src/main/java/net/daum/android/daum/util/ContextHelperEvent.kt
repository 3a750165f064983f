/*
 * Payload-free event types carried by ContextHelper's two live events.
 */
package net.daum.android.daum.util

sealed class ContextHelperEvent {
    class ActivityResult : ContextHelperEvent()
    class RequestPermissionsResult : ContextHelperEvent()
}
