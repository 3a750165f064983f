package net.daum.android.daum.presentation.model

/**
 * True only for CLIPLINKID or VID. Any other result of toKeyType gives false.
 */
internal fun PlayerParams.isClipOrVideoKey(): Boolean = when (with(KeyType) { keyType.toKeyType() }) {
    KeyType.CLIPLINKID, KeyType.VID -> true
    else -> false
}
