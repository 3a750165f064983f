package com.naver.gfpsdk.internal.mediation.nativead

internal enum class JsTagCommand(
    val label: String
) {
    FINISH_LOAD("finishLoad"),
    FAIL_LOAD("failLoad"),
    /**
     * Fallback for unknown keys; a literal "notSupported" key also maps here.
     */
    NOT_SUPPORTED("notSupported");

    companion object {
        /** Returns the command whose label matches [key] ignoring case, or [NOT_SUPPORTED]. */
        @JvmStatic
        fun fromKey(key: String?): JsTagCommand {
            // A null key matches no label and yields NOT_SUPPORTED.
            return values()
                .find { it.label.equals(key, ignoreCase = true) }
                ?: NOT_SUPPORTED
        }
    }
}
