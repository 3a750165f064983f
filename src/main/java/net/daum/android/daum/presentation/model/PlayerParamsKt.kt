package net.daum.android.daum.presentation.model

/**
 * True only for CLIPLINKID or VID. Any other result of toKeyType gives false.
 */
internal fun PlayerParams.isClipOrVideoKey(): Boolean = when (with(KeyType) { keyType.toKeyType() }) {
    KeyType.CLIPLINKID, KeyType.VID -> true
    else -> false
}

/**
 * A player can be opened for it: a key, and a key type that KeyType knows.
 */
internal fun PlayerParams.isValid(): Boolean = !key.isNullOrEmpty() && with(KeyType) { keyType.toKeyType() } != KeyType.UNKNOWN
