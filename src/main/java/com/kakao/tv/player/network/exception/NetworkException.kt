/*
 * Abstract Exception subtype with no members, extended by KatzException and KlimtException.
 */
package com.kakao.tv.player.network.exception

abstract class NetworkException : Exception()
