/*
 * Declares an empty marker interface with no members or methods.
 */
package com.kakao.tv.player.player

interface PlayerManager
