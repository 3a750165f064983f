/*
 * Event carrying a list of comment results to add, empty by default.
 */
package net.daum.android.daum.player.chatting.viewmodel

import net.daum.android.daum.data.alex.CommentResult

data class LiveTalkAddCommentResultsEvent(val commentResults: List<CommentResult> = emptyList())
