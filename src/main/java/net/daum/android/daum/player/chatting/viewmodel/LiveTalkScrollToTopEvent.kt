/*
 * Singleton event with no data, so every use refers to the same object.
 */
package net.daum.android.daum.player.chatting.viewmodel

object LiveTalkScrollToTopEvent
