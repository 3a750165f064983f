/*
 * Header row of the live chat list; commentCount starts at -1.
 */
package net.daum.android.daum.player.chatting.data

class LiveChatHeaderItem: LiveChatItem {

    var commentCount: Long = -1

    override fun getType(): LiveChatType {
        return LiveChatType.HEADER
    }

}
