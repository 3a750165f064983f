package com.kakao.tv.player.network.action

/**
 * Marker type with no members; it places no constraint on T.
 */
interface Action1<T>
