/*
 * Footer row of the live chat list; FooterViewHolder reads isLoading.
 */
package net.daum.android.daum.player.chatting.data

class LiveChatFooterItem: LiveChatItem {

    var isVisible = false
    var isLoading = false

    override fun getType(): LiveChatType {
        return LiveChatType.FOOTER
    }

}
