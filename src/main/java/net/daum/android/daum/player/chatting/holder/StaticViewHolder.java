/*
 * Chat row with no data binding: it keeps the base class's empty bindView, so its layout shows as
 * inflated.
 */
package net.daum.android.daum.player.chatting.holder;

import android.view.View;

public class StaticViewHolder extends BaseChatViewHolder {
    public StaticViewHolder(View itemView) {
        super(itemView);
    }
}
