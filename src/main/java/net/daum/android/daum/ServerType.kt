/*
 * Picks the backend environment the app talks to (sandbox, alpha, cbt or real) and maps it to host
 * names for each backend. One lazily created instance fixes the type at construction, from the
 * build configuration and, outside production builds, from a saved preference. Every is* check and
 * get*Host method branches on that single serverType field. setServerTypeApp changes the field and
 * stores it for the next start.
 */
package net.daum.android.daum

import android.annotation.SuppressLint
import android.content.Context
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.util.LogUtils

class ServerType private constructor() {
    // Production builds always use the real server; other builds read the saved type with a build-specific default.
    private var serverType = when (BuildConfig.BUILD_TYPE) {
        "production" -> TYPE_REAL
        else -> readEnvTypeFromPref(
            KEY_TYPE_APP, when {
                // A non-blank flavor takes precedence. Build type "dev" with a blank flavor
                // defaults to alpha, while flavor "cbt" gives cbt whatever the build type is.
                // "production" never reaches here.
                BuildConfig.FLAVOR_TYPE.isBlank() -> when (BuildConfig.BUILD_TYPE) {
                    "dev" -> TYPE_ALPHA
                    "sandbox" -> TYPE_SANDBOX
                    "cbt" -> TYPE_CBT
                    else -> TYPE_REAL
                }
                else -> when (BuildConfig.FLAVOR_TYPE) {
                    "dev" -> TYPE_ALPHA
                    "sandbox" -> TYPE_SANDBOX
                    "cbt" -> TYPE_CBT
                    else -> TYPE_REAL
                }
            }
        )
    }

    /**
     * Kotlin runs initializers in declaration order, so this runs after serverType is resolved and
     * the log shows the final type.
     */
    init {
        LogUtils.e("serverType", toString())
    }

    fun isSandbox(): Boolean {
        return serverType == TYPE_SANDBOX
    }

    fun isAlpha(): Boolean {
        return serverType == TYPE_ALPHA
    }

    fun isCbt(): Boolean {
        return serverType == TYPE_CBT
    }

    fun isReal(): Boolean {
        return serverType == TYPE_REAL
    }

    /**
     * Sandbox falls into else and shares the alpha app host.
     */
    fun getAppHost(): String {
        return when (serverType) {
            TYPE_CBT -> HOST_APP_BETA
            TYPE_REAL -> HOST_APP_REAL
            else -> HOST_APP_ALPHA
        }
    }

    fun getPradaHost(): String {
        return when (serverType) {
            TYPE_SANDBOX -> HOST_PRADA_SANDBOX
            TYPE_CBT -> HOST_PRADA_CBT
            TYPE_REAL -> HOST_PRADA_REAL
            else -> HOST_PRADA_ALPHA
        }
    }

    /**
     * Only alpha uses the test search host; sandbox and cbt search against the real host.
     */
    fun getSearchHost(): String {
        return if (serverType == TYPE_ALPHA) {
            HOST_M_SEARCH_ALPHA
        } else HOST_M_SEARCH_REAL
    }

    /**
     * Every type except real, sandbox included, gets the dev comment host.
     */
    fun getAlexHost(): String {
        return if (serverType == TYPE_REAL) {
            HOST_ALEX_REAL
        } else HOST_ALEX_DEV
    }

    /**
     * Sandbox matches no branch, so it yields "server type " with an empty name.
     */
    override fun toString(): String {
        var typeName = ""
        if (isAlpha()) {
            typeName = "alpha"
        } else if (isCbt()) {
            typeName = "cbt"
        } else if (isReal()) {
            typeName = "real"
        }
        return "server type $typeName"
    }

    /**
     * Any Int is accepted unchecked. For example, 7 hits every else branch, giving the alpha app
     * and Prada hosts, the real search host and the dev comment host. Production builds never read
     * the saved value back, so there the change lasts only for this process.
     */
    fun setServerTypeApp(environmentType: Int) {
        serverType = environmentType
        saveEnvTypeFromPref(KEY_TYPE_APP, environmentType)
    }

    companion object {
        private const val PREF_ENVIROMENT_TYPE = "net.daum.android.daum.env.type"
        private const val KEY_TYPE_APP = "key.type.app"
        /**
         * These ints are the values kept in the preference, so renumbering them would reinterpret
         * values already saved on devices.
         */
        const val TYPE_SANDBOX = 0
        const val TYPE_ALPHA = 1
        const val TYPE_CBT = 2
        const val TYPE_REAL = 3
        private const val HOST_PRADA_SANDBOX = "sandbox-m.portal.example"
        private const val HOST_PRADA_CBT = "cbt-m.portal.example"
        private const val HOST_PRADA_ALPHA = "alpha-m.portal.example"
        private const val HOST_PRADA_REAL = "m.portal.example"
        private const val HOST_M_SEARCH_ALPHA = "mtest.search.portal.example"
        private const val HOST_M_SEARCH_REAL = "m.search.portal.example"
        private const val HOST_APP_ALPHA = "maa.hosts.portal.example"
        private const val HOST_APP_BETA = "mab.hosts.portal.example"
        private const val HOST_APP_REAL = "apps.portal.example"
        const val HOST_ALEX_REAL = "comment.portal.example"
        const val HOST_ALEX_DEV = "comment.dev.portal.example"
        private const val URI_M_TOP_PRODUCTION = "https://m.portal.example/"
        const val daumMobileTopUrl = URI_M_TOP_PRODUCTION

        /**
         * Kotlin's default lazy is synchronized, so exactly one instance is built, on first
         * access. That access reads preferences through AppContextHolder.context, which must
         * already be usable.
         */
        private val INSTANCE by lazy { ServerType() }
        @JvmStatic
        val instance: ServerType get() = INSTANCE

        @SuppressLint("ApplySharedPref")
        private fun readEnvTypeFromPref(key: String, defaultEnvType: Int): Int {
            return AppContextHolder.context.getSharedPreferences(
                PREF_ENVIROMENT_TYPE,
                Context.MODE_PRIVATE
            )
                .getInt(key, defaultEnvType)
        }

        @SuppressLint("ApplySharedPref")
        private fun saveEnvTypeFromPref(key: String, envType: Int) {
            val pref = AppContextHolder.context.getSharedPreferences(
                PREF_ENVIROMENT_TYPE,
                Context.MODE_PRIVATE
            )
            val editor = pref.edit()
            editor.putInt(key, envType)
            // apply makes the value visible to later reads at once and writes it to disk in the
            // background.
            editor.apply()
        }
    }
}
