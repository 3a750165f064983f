/*
 * Classifies player key types, parsing text case-insensitively after trimming; null, blank or
 * unmatched text gives UNKNOWN.
 */
package net.daum.android.daum.presentation.model

enum class KeyType {
    CLIPLINKID, LIVELINKID, VID, SHORTS, UNKNOWN;
    val isVod: Boolean get() = this == CLIPLINKID || this == VID
    val isLive: Boolean get() = this == LIVELINKID
    companion object {
        fun String?.toKeyType(): KeyType = runCatching { (this ?: "").trim().uppercase().let { valueOf(it) } }.getOrDefault(UNKNOWN)
    }
}
