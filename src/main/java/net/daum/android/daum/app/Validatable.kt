package net.daum.android.daum.app

/**
 * A server answer that can tell whether it is usable.
 */
interface Validatable {
    fun isValid(): Boolean
}
