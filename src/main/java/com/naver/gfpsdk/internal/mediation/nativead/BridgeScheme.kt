/*
 * Maps a URL scheme key to a bridge type; the lookup ignores case and falls back to NOT_SUPPORTED
 * when no key matches.
 */
package com.naver.gfpsdk.internal.mediation.nativead

internal enum class BridgeScheme(val key: String) {
    MRAID("mraid"),
    GFP_TAG("gfptag"),
    GLAD_MEDIATOR("glad"),
    GLAD_AD_MUTE("gladAdMute"),
    DATA_URL("data"),
    NOT_SUPPORTED("");

    internal companion object {
        @JvmStatic
        fun fromKey(key: String): BridgeScheme {
            return values().find { it.key.equals(key, ignoreCase = true) } ?: NOT_SUPPORTED
        }
    }
}
