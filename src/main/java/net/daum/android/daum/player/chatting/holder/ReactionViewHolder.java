/*
 * Binds a reaction row: a templated line with the masked nickname and the count, plus a clap
 * animation. The item's seen flag makes the clap play only on its first bind. The clap is hidden
 * when its animation ends or when the row is detached.
 */
package net.daum.android.daum.player.chatting.holder;

import android.view.View;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.player.chatting.data.LiveChatItem;
import net.daum.android.daum.player.chatting.data.NickName;
import net.daum.android.daum.player.chatting.data.ReactionItem;
import net.daum.android.daum.player.chatting.widget.ClapView;

public class ReactionViewHolder extends BaseChatViewHolder {
    TextView message;
    ClapView clap;

    public ReactionViewHolder(final View itemView) {
        super(itemView);

        message = itemView.findViewById(R.id.message);
        clap = itemView.findViewById(R.id.clap);
        // When the clap animation ends, it goes invisible instead of staying on its last frame.
        clap.setAnimationListener(() -> {
            if (null != clap) {
                clap.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void bindView(final LiveChatItem data) {
        final ReactionItem item = (ReactionItem) data;
        message.setText(itemView.getResources().getString(R.string.live_chat_template_reaction, NickName.getMaskedName(item.getNickName()), item.getCount()));

        // A reaction already shown skips the clap, so scrolling back to a row does not replay it.
        if (item.isSeen()) {
            clap.setVisibility(View.INVISIBLE);
        } else {
            clap.setVisibility(View.VISIBLE);
            clap.start(300L);
        }

        // The item is marked seen after every bind, so only the first bind ever starts the clap.
        item.setSeen(true);
    }

    @Override
    public void onViewDetached() {
        if (null != clap) {
            clap.stop();
            clap.setVisibility(View.INVISIBLE);
        }
    }
}
