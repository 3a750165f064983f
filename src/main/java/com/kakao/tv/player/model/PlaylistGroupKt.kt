@file:JvmName("PlaylistGroupKt")

package com.kakao.tv.player.model

// True when the list is present and every video belongs to the given channel.
fun PlaylistGroup.onChannel(channelId: Long): Boolean = this.list?.all { it.channelId != null && it.channelId == channelId } ?: false
