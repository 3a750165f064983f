/*
 * Declares TiaraConstants as an empty internal singleton object.
 */
package com.kakao.tv.player.common.constants

internal object TiaraConstants
