/*
 * Player event that carries the PlayerParams of a live stream.
 */
package net.daum.android.daum.home.live

import net.daum.android.daum.presentation.model.PlayerParams

data class HomeLiveLoadEvent(val params: PlayerParams) : HomeLivePlayerEvent()
