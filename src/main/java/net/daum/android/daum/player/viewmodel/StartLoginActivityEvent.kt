/*
 * A signal with no payload, asking observers to open the login screen.
 */
package net.daum.android.daum.player.viewmodel

object StartLoginActivityEvent
