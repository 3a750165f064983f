package com.naver.gfpsdk.internal.mediation.nativead

/**
 * Represents a view observer entry with an associated identifier.
 */
internal data class ViewObserverEntryWithId(
    val id: Int,
    val entry: ViewObserverEntry
)
