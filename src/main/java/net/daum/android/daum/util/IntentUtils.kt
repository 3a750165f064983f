/*
 * Starts activities and reports success as a Boolean instead of throwing. A missing target
 * activity, a security denial or a null pointer is logged and yields false. A Context or Activity
 * that implements ISchemeHandler gets FLAG_ACTIVITY_NEW_TASK added to the caller's intent first;
 * the Fragment overload adds no flag.
 */
package net.daum.android.daum.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import net.daum.android.daum.scheme.ISchemeHandler

object IntentUtils {
    @JvmStatic
    fun fromHistory(intent: Intent): Boolean {
        // Infix and binds tighter than ==, so the flags are masked first; this is true whenever
        // that bit is set, whatever other flags are present.
        return Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY and intent.flags == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
    }

    @JvmStatic
    @JvmOverloads
    fun startActivity(context: Context, intent: Intent, options: Bundle? = null): Boolean {
        return try {
            if (context is ISchemeHandler) {
                // Mutates the intent passed in, so the flag stays on it after the call returns.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (options != null) {
                context.startActivity(intent, options)
            } else {
                context.startActivity(intent)
            }
            true
        } catch (e: ActivityNotFoundException) {
            LogUtils.e(null, e)
            false
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
            false
        } catch (e: NullPointerException) {
            LogUtils.e(null, e)
            false
        }
    }

    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int): Boolean {
        return try {
            if (activity is ISchemeHandler) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivityForResult(intent, requestCode)
            true
        } catch (e: ActivityNotFoundException) {
            LogUtils.e(null, e)
            false
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
            false
        } catch (e: NullPointerException) {
            LogUtils.e(null, e)
            false
        }
    }

    @JvmStatic
    fun startActivityForResult(fragment: Fragment, intent: Intent?, requestCode: Int): Boolean {
        return try {
            // A null intent throws NullPointerException at !!, which the catch below turns into
            // false.
            fragment.startActivityForResult(intent!!, requestCode)
            true
        } catch (e: ActivityNotFoundException) {
            LogUtils.e(null, e)
            false
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
            false
        } catch (e: NullPointerException) {
            LogUtils.e(null, e)
            false
        }
    }
}
