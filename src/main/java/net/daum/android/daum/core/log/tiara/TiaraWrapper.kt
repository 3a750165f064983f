/*
 * Sets up the Tiara tracking library and hands out trackers keyed by name. init runs its body
 * once: it builds the library configuration, passes it with the application to TiaraTracker.f,
 * obtains the default tracker under the key daumapp.m.app and stores the app ID in that tracker's
 * settings. It then reads the advertising ID on a background thread. getOrCreateTracker returns
 * what TiaraTracker.c gives for a key; when that is null, it builds fixed settings and passes them
 * with the key to TiaraTracker.g.
 */
package net.daum.android.daum.core.log.tiara

import android.app.Application
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.kakao.tiara.TiaraConfiguration
import com.kakao.tiara.TiaraSettings
import com.kakao.tiara.TiaraTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.LogUtils

object TiaraWrapper {
    /**
     * Set by the first init call; any later call returns at once without touching the library.
     */
    private var initialized = false

    /**
     * configure receives a fresh builder, but only its a flag is read afterwards, at the
     * settings.q assignment; every other setting takes the same value for every key.
     */
    fun getOrCreateTracker(key: String, configure: (TiaraSettings.Builder) -> Unit): TiaraTracker {
        return TiaraTracker.c(key) ?: run {
            val builder = TiaraSettings.Builder()
            configure(builder)
            val settings = TiaraSettings()
            settings.f = 300
            settings.g = 1
            settings.h = false
            settings.i = true
            settings.j = 30
            settings.k = 5
            settings.l = null
            settings.m = null
            settings.n = null
            settings.o = null
            settings.r = null
            settings.q = builder.a
            settings.p = null
            TiaraTracker.g(key, settings)
        }
    }

    fun init(application: Application, daumAppId: String?) {
        if (initialized) return

        initialized = true

        // The builder is not configured, so its b value goes into the configuration as it is, and
        // its a value is checked below.
        val builder = TiaraConfiguration.Builder()
        val configuration = TiaraConfiguration()
        // For example, a builder a of 120 replaces this 300, while -1 leaves it at 300.
        configuration.a = 300
        configuration.b = true
        configuration.c = builder.b
        // A negative builder value keeps the default
        if (builder.a >= 0) {
            configuration.a = builder.a
        }
        TiaraTracker.f(application, configuration)

        // Make sure the tracker exists
        getTracker()
        // Stores a one-entry map under the key DaumAppID in settings.r; the entry is kept even
        // when daumAppId is null.
        getTracker().e.r = mapOf("DaumAppID" to daumAppId)

        // Load ADID
        val app = application.applicationContext
        // The advertising ID lookup blocks, so it runs on the IO dispatcher, and init returns
        // before it finishes.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val ai = AdvertisingIdClient.getAdvertisingIdInfo(app)
                val settings = getTracker().e
                settings.o = ai.id
                settings.p = ai.isLimitAdTrackingEnabled
                settings.c()
                settings.b()
                settings.d()
            } catch (t: Exception) {
                LogUtils.logDebug(null, t)
            }
        }
    }

    /**
     * Every call goes through getOrCreateTracker with a no-op configure, so a newly created
     * default tracker gets settings.q from an untouched builder.
     */
    fun getTracker(): TiaraTracker {
        return getOrCreateTracker("daumapp.m.app") {}
    }
}
