/*
 * Wraps an Activity or Fragment through a weak reference, so code can reach a Context, check
 * whether the screen is still usable, and start an activity for a result without keeping the
 * screen alive. It also exposes two live events for activity results and permission results. Both
 * subclasses only fix the kind of target and add no behaviour.
 */
package net.daum.android.daum.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import net.daum.android.daum.core.common.utils.MutableLiveEvent
import java.lang.ref.WeakReference

sealed class ContextHelper(targetObject: Any) {
    /**
     * Weak, so a destroyed screen can be collected; every accessor treats a cleared reference as
     * absent.
     */
    private val target = WeakReference(targetObject)
    val activityResultEvent = MutableLiveEvent<ContextHelperEvent.ActivityResult>(null)
    val requestPermissionsResultEvent = MutableLiveEvent<ContextHelperEvent.RequestPermissionsResult>(null)

    /**
     * A Fragment yields its host activity, which is null while it is detached; any other target
     * yields null.
     */
    fun getContext(): Context? {
        return when (val targetObject = target.get()) {
            is Fragment -> targetObject.activity as? Context
            is Activity -> targetObject as? Context
            else -> null
        }
    }

    /**
     * False when the reference is cleared, the fragment has no activity, or the activity is
     * finishing or destroyed.
     */
    val isTargetAlive: Boolean
        get() = when (val targetObject = target.get()) {
            is Fragment -> targetObject.activity?.run {
                !(isFinishing || isDestroyed)
            } == true

            is Activity -> !(targetObject.isFinishing || targetObject.isDestroyed)
            else -> false
        }

    companion object {
        private const val ACTIVITY_RESULT_REQUEST_CODE = 181

        /**
         * Only Fragment and FragmentActivity targets are started, always with request code 181.
         * Any other target, or any throwable such as a missing activity, returns false.
         */
        fun ContextHelper.startIntentForResult(intent: Intent): Boolean {
            return try {
                when (val targetObject = target.get()) {
                    is Fragment -> {
                        targetObject.startActivityForResult(intent, ACTIVITY_RESULT_REQUEST_CODE, null)
                        true
                    }

                    is FragmentActivity -> {
                        targetObject.startActivityForResult(intent, ACTIVITY_RESULT_REQUEST_CODE, null)
                        true
                    }

                    else -> false
                }
            } catch (e: Throwable) {
                false
            }
        }
    }

    class ActivityContextHelper(targetObject: Any) : ContextHelper(targetObject)
    class FragmentContextHelper(targetObject: Any) : ContextHelper(targetObject)
}
