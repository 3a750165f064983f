/*
 * Binds system notices in the chat. A report notice shows masked target and reporter names with
 * counts, a permission notice tells that a nickname cannot chat because of reports, and a join
 * notice shows fixed text. Any other item type leaves the text as the previous bind left it.
 */
package net.daum.android.daum.player.chatting.holder;

import android.view.View;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.player.chatting.data.JoinItem;
import net.daum.android.daum.player.chatting.data.LiveChatItem;
import net.daum.android.daum.player.chatting.data.NickName;
import net.daum.android.daum.player.chatting.data.PermissionItem;
import net.daum.android.daum.player.chatting.data.ReportItem;

public class SystemViewHolder extends BaseChatViewHolder {
    TextView message;

    public SystemViewHolder(final View itemView) {
        super(itemView);
        message = itemView.findViewById(R.id.message);
    }

    @Override
    public void bindView(final LiveChatItem data) {
        // The arguments go in this order: masked target, reported count, masked reporter, maximum
        // count, matching the order of the format string's placeholders.
        if (data instanceof ReportItem) {
            final ReportItem item = (ReportItem) data;
            setText(message, R.string.live_chat_report_message,
                    NickName.getMaskedName(item.getTarget()), item.getReportedCount(),
                    NickName.getMaskedName(item.getReporter()), item.getMaxCount());
        } else if (data instanceof PermissionItem) {
            final PermissionItem item = (PermissionItem) data;
            // Only the masked nickname fills this template.
            setText(message, R.string.live_chat_perm_no_chat_by_report, NickName.getMaskedName(item.getNickName()));
        } else if (data instanceof JoinItem) {
            // Join rows need no data from the item, only the fixed resource text.
            setText(message, R.string.live_chat_join_room);
        }
    }
}
