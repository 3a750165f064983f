package net.daum.android.daum.app

/**
 * Marker interface that declares no members.
 */
interface Validatable
