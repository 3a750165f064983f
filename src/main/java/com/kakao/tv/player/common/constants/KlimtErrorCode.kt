/*
 * Declares KlimtErrorCode as an empty singleton object with no members.
 */
package com.kakao.tv.player.common.constants

object KlimtErrorCode
