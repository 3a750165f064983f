/*
 * Manages state for the notification list. The last-seen timestamp is stored in a private
 * preferences file and exposed as an Rx Observable that emits every time that key is rewritten.
 * Page size and instance id are fixed in production but can come from sandbox settings in other
 * builds. The code also rewrites image URLs into thumbnail-service form and opens the notification
 * list. When opening, it walks the context's wrapper chain and hands the intent to a Reentrantable
 * there, if one exists, instead of starting a new activity.
 */
package net.daum.android.daum.util

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.AppManager
import net.daum.android.daum.BuildType
import net.daum.android.daum.DaumPhase
import net.daum.android.daum.core.model.setting.values.InstanceId
import net.daum.android.daum.home.Reentrantable
import net.daum.android.daum.sandbox.SandboxPreferenceUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

object NotiListUtils {
    private const val NOTI_LIST_PREFERENCE_NAME = "net.daum.android.preferences.delivery"
    private const val KEY_LAST_TIMESTAMP = "delivery_last_timestamp"
    private const val DEV_INSTANCE_ID = "a_devel"
    private const val DEFAULT_PAGE_SIZE = 50

    private const val PARAM_FNAME = "fname"
    private const val THUMBNAIL_FARM_IMAGE_PATH = "C315x192/"
    private val THUMB_FARM_URL_REGEX = Regex("https?:\\/\\/\\w+\\.daumcdn\\.net\\/thumb\\/.*")
    private val THUMB_FARM_URL = Uri.parse("http://img1.daumcdn.net/thumb/")

    /**
     * The getter re-reads the file on each access, but Android caches one SharedPreferences
     * instance per name per process, so registered listeners and edits share the same object.
     */
    private val sharedPreferences: SharedPreferences
        get() = AppContextHolder.getContext()
            .getSharedPreferences(NOTI_LIST_PREFERENCE_NAME, Context.MODE_PRIVATE)

    fun getNotiListLastTimestamp(): Long {
        // Returns 0 when no timestamp was ever stored.
        return sharedPreferences.getLong(KEY_LAST_TIMESTAMP, 0L)
    }

    /**
     * The sandbox page size is used only when the build is not production and the phase is not
     * PRODUCTION; otherwise the size is always 50.
     */
    fun getPageSize(): Int {
        return if (BuildType.isProduction || DaumPhase.getPhase() == DaumPhase.PRODUCTION) {
            DEFAULT_PAGE_SIZE
        } else {
            SandboxPreferenceUtils.getNotiListPageSize()
        }
    }

    fun setNotiListLastTimestamp(last: Long) {
        putLong(KEY_LAST_TIMESTAMP, last)
    }

    private fun putLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    /**
     * Blank strings and URLs already matching the thumbnail pattern (http or https, a single-word
     * host label, a /thumb/ path) come back unchanged. Any other value becomes the percent-encoded
     * fname query parameter on the thumbnail base URL, after the C315x192/ size path.
     */
    fun convertToCdnUrl(origin: String): String {
        return if (origin.isBlank()) {
            origin
        } else if (THUMB_FARM_URL_REGEX.matches(origin)) {
            origin
        } else {
            THUMB_FARM_URL.buildUpon()
                .appendEncodedPath(THUMBNAIL_FARM_IMAGE_PATH)
                .appendQueryParameter(PARAM_FNAME, origin)
                .toString()
        }
    }

    fun startNotiListActivity(context: Context) {
        val intent = Intent("net.daum.android.daum.action.NOTI_LIST")
        intent.setPackage(context.packageName)
        // If the home activity is already running, CLEAR_TOP reuses the existing stack. Otherwise
        // CLEAR_TASK replaces the task, so the list opens without anything behind it.
        intent.flags = if (AppManager.getInstance().isHomeActivityLaunched) {
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        } else {
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Unwraps ContextWrapper layers until a Reentrantable is found, which then handles the
        // intent itself and nothing is started. The activity is started only when the chain ends
        // without one.
        var baseContext: Context? = context
        do {
            if (baseContext is Reentrantable) {
                baseContext.onReentrant(intent)
                return
            }

            if (baseContext is ContextWrapper) {
                baseContext = baseContext.baseContext
            } else {
                baseContext = null
            }
        } while (baseContext != null)

        IntentUtils.startActivity(context, intent)
    }

    /**
     * Each subscriber registers its own listener. Only changes made after subscribing are emitted;
     * the stored value is not replayed.
     */
    fun createLastTimestampObservable(): Observable<Long> {
        return Observable.create<Long> { emitter ->
            subscribeLastTimestamp(emitter)
        }
    }

    private fun subscribeLastTimestamp(emitter: ObservableEmitter<Long>) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPreferences, key ->
            onLastTimestampChanged(emitter, changedPreferences, key)
        }

        // The same instance is kept so that unregistering on dispose targets the object the
        // listener was registered on.
        val preferences = sharedPreferences
        preferences.registerOnSharedPreferenceChangeListener(listener)

        // Unregister the listener once the subscription is disposed
        emitter.setCancellable { unregisterPreferenceListener(preferences, listener) }
    }

    private fun onLastTimestampChanged(emitter: ObservableEmitter<Long>, preferences: SharedPreferences, key: String?) {
        // Changes to other keys, and callbacks with a null key, are ignored.
        if (KEY_LAST_TIMESTAMP == key) {
            val timestamp = preferences.getLong(key, 0L)
            emitter.onNext(timestamp)
        }
    }

    private fun unregisterPreferenceListener(
        preferences: SharedPreferences,
        listener: SharedPreferences.OnSharedPreferenceChangeListener
    ) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * DEV_INSTANCE_ID is returned only in non-production builds with the sandbox toggle on; every
     * other case reads the stored InstanceId setting.
     */
    fun getInstanceId(): String {
        return if (!BuildType.isProduction) {
            if (SandboxPreferenceUtils.isNotiDevInstanceId()) {
                DEV_INSTANCE_ID
            } else {
                SharedPreferenceUtils.getSettings(InstanceId::class).value
            }
        } else {
            SharedPreferenceUtils.getSettings(InstanceId::class).value
        }
    }
}
