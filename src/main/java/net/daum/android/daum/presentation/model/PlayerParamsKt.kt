package net.daum.android.daum.presentation.model

/**
 * True only for CLIPLINKID or VID. Any other result of fromValue gives false.
 */
internal fun PlayerParams.isClipOrVideoKey(): Boolean = when (KeyType.fromValue(keyType)) {
    KeyType.CLIPLINKID, KeyType.VID -> true
    else -> false
}
