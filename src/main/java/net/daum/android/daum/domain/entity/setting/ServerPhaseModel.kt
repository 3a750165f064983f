/*
 * Server phases keyed by lowercase strings, with a lookup from a key back to its phase.
 */
package net.daum.android.daum.domain.entity.setting

enum class ServerPhaseModel(val key: String) {
    Dev("dev"),
    Sandbox("sandbox"),
    Cbt("cbt"),
    Production("production"),
    Unspecified("unspecified"),
    ;

    companion object {
        /**
         * Exact, case-sensitive match; any unmatched key, such as "Dev", yields Unspecified.
         */
        fun fromKey(key: String): ServerPhaseModel = entries.find { it.key == key } ?: Unspecified
    }
}
