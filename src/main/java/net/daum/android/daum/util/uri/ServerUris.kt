/*
 * Maps the app's current phase to the hosts and URLs of its servers, one nested object or enum per
 * server. Each picks its value with a when over DaumPhase.getPhase(). Most do this in a getter, so
 * the phase is read on every access, while DaumMobileTop resolves its url only once. URLs carry
 * https and a trailing slash; hosts carry no scheme.
 */
package net.daum.android.daum.util.uri

import net.daum.android.daum.DaumPhase

/**
 * 앱 전용 서버 url 문자열을 위한 object
 */
object ServerUris {

    object Apps {

        val host: String
            get() = when (DaumPhase.getPhase()) {
                DaumPhase.PRODUCTION -> "apps.portal.example"
                DaumPhase.CBT -> "mab.hosts.portal.example"
                DaumPhase.SANDBOX -> "maa.hosts.portal.example"
            }

        val url: String
            get() = "https://${host}/"
    }

    enum class DaumApp(internal val host: String) {
        PRODUCTION("app.portal.example"),
        CBT("app.cbt.portal.example"),
        SANDBOX("app-sandbox.dev.portal.example"),
        DEV("app-develop.dev.portal.example");

        companion object {
            /**
             * Returns the host of the entry named like the current phase, e.g. SANDBOX gives
             * app-sandbox.dev.portal.example.
             */
            internal val currentHost: String
                get() = when (DaumPhase.getPhase()) {
                    DaumPhase.PRODUCTION -> PRODUCTION.host
                    DaumPhase.CBT -> CBT.host
                    DaumPhase.SANDBOX -> SANDBOX.host
                }
        }
    }

    object DaumMobileTop {

        val url: String

        /**
         * Runs once, when DaumMobileTop is first touched, so url keeps the phase seen then.
         */
        init {
            val host: String = when (DaumPhase.getPhase()) {
                DaumPhase.PRODUCTION -> "m.portal.example"
                DaumPhase.CBT -> "cbt-m.portal.example"
                DaumPhase.SANDBOX -> "sandbox-m.portal.example"
            }

            url = "https://${host}/"
        }
    }

    object Persona

    enum class RoseBank(internal val host: String) {
        DEV("rosebank-develop.dev.portal.example"),
        SANDBOX("rosebank-sandbox.dev.portal.example"),
        CBT("rosebank.cbt.portal.example"),
        PRODUCTION("rosebank.portal.example");

        companion object {
            internal val currentUrl: String
                get() = "https://${
                    when (DaumPhase.getPhase()) {
                        DaumPhase.PRODUCTION -> PRODUCTION.host
                        DaumPhase.CBT -> CBT.host
                        DaumPhase.SANDBOX -> SANDBOX.host
                    }
                }/"
        }
    }

    object Search {

        val host: String
            get() = when (DaumPhase.getPhase()) {
                // PRODUCTION and CBT share the live search host; only SANDBOX uses the test host.
                DaumPhase.PRODUCTION, DaumPhase.CBT -> "m.search.portal.example"
                DaumPhase.SANDBOX -> "mtest.search.portal.example"
            }
    }

    object SearchSuggest

    /**
     * - url 인 경우 trailing slash (/) 가 있는 상태로 두자.
     * - host 인 경우 붙여두자.
     */
    object Top {

        /**
         * Same hosts as DaumMobileTop.url, but rebuilt on every read instead of being fixed at
         * first access.
         */
        val url: String
            get() = "https://${
                when (DaumPhase.getPhase()) {
                    DaumPhase.PRODUCTION -> "m.portal.example"
                    DaumPhase.CBT -> "cbt-m.portal.example"
                    DaumPhase.SANDBOX -> "sandbox-m.portal.example"
                }
            }/"
    }
}
