/*
 * An internal object that declares no members and holds no state.
 */
package net.daum.mf.login

internal object Constants
