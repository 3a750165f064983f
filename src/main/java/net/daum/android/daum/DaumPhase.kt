/*
 * Lists the build phases with their string values and picks an API key for each phase; getPhase is
 * fixed to PRODUCTION, so getApiKey returns the production key.
 */
package net.daum.android.daum

enum class DaumPhase(val value: String) {
    SANDBOX(value = "sandbox"),
    CBT(value = "cbt"),
    PRODUCTION(value = "production");

    companion object {
        fun getApiKey(): String {

            // CBT shares the production key, and only SANDBOX gets a key of its own.
            return when (getPhase()) {
                PRODUCTION,
                CBT -> "YOUR_PRODUCTION_APP_KEY"
                SANDBOX -> "YOUR_SANDBOX_APP_KEY"
            }
        }

        fun getPhase(): DaumPhase {
            return PRODUCTION
        }
    }
}
