/*
 * Two-valued player location: Local or Remote.
 */
package com.kakao.tv.player.player

enum class PlayerLocation {
	Local,
	Remote
}
