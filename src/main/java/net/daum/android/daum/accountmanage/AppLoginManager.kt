package net.daum.android.daum.accountmanage

/**
 * Empty singleton that declares no state or behaviour of its own.
 */
object AppLoginManager {
}
