/*
 * A signal with no payload, emitted when the floating player's close button is clicked.
 */
package net.daum.android.daum.player.viewmodel

object FloatingPlayerCloseButtonClickedEvent
