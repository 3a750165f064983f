/*
 * Marker interface that declares no members to implement.
 */
package com.kakao.tv.player.player.metadata

interface TimedMetaListener
