/*
 * The event updateLiveInfo emits when the card's tab is not selected; it carries a Pause value.
 */
package net.daum.android.daum.home.live

internal data class HomeLivePauseEvent(val where: Pause) : HomeLivePlayerEvent()
