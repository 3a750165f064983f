/*
 * Binds one chat message row. It builds a styled name line: an optional bold PD or AD badge, then
 * the masked nickname in the nickname colour. If the item carries an emoticon, the name goes in
 * its own view, the emoticon loads below it, and the message view holds only the message text.
 * Without an emoticon, the name and message are joined in the single message view, and the name
 * and emoticon views are hidden.
 */
package net.daum.android.daum.player.chatting.holder;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kakao.emoticon.ui.widget.EmoticonView;

import net.daum.android.daum.R;
import net.daum.android.daum.player.chatting.data.LiveChatItem;
import net.daum.android.daum.player.chatting.data.MessageItem;
import net.daum.android.daum.player.chatting.data.NickName;
import net.daum.android.daum.player.chatting.util.WebLinkSpan;

public class MessageViewHolder extends BaseChatViewHolder {
    TextView nickName;
    TextView message;
    EmoticonView emoticon;

    public MessageViewHolder(final View itemView, WebLinkSpan.OnOpenLinkListener openLinkListener) {
        super(itemView);

        nickName = itemView.findViewById(R.id.nickname);
        message = itemView.findViewById(R.id.message);
        emoticon = itemView.findViewById(R.id.emoticon);
        emoticon.setChildOfRecyclerView(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // start animation again when you click.
            emoticon.setOnClickListener(v -> emoticon.startAnimation());
        } else {
            // Do not start the animation automatically once the image is loaded.
            emoticon.setStartAnimationWhenImageLoaded(false);
        }

        WebLinkSpan.setup(message, openLinkListener);
    }

    @Override
    public void bindView(final LiveChatItem data) {
        final MessageItem item = (MessageItem) data;
        final SpannableStringBuilder nameBuilder = new SpannableStringBuilder();

        // Only level 1 (PD) and level 3 (AD) add a badge; any other level adds none, and the
        // builder stays empty.
        final int userLevel = item.getUserLevel();
        switch (userLevel) {
            case 1: { // PD
                final int begin = nameBuilder.length();
                nameBuilder.append(itemView.getResources().getString(R.string.live_chat_pd));
                // Colour and bold cover exactly the badge text, from begin to the current end.
                nameBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.live_chat_pd)), begin, nameBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameBuilder.setSpan(new StyleSpan(Typeface.BOLD), begin, nameBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }

            case 3: { // AD
                final int begin = nameBuilder.length();
                nameBuilder.append(itemView.getResources().getString(R.string.live_chat_ad));
                nameBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.live_chat_ad)), begin, nameBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameBuilder.setSpan(new StyleSpan(Typeface.BOLD), begin, nameBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }
        }

        // Two spaces separate the badge from the name, but only when a badge was added.
        if (nameBuilder.length() > 0) {
            nameBuilder.append("  ");
        }

        final int begin = nameBuilder.length();
        // The nickname is masked before it is shown, and only that part is tinted the nickname
        // colour.
        nameBuilder.append(NickName.getMaskedName(item.getNickName()));
        nameBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.live_chat_nickname)), begin, nameBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // With an emoticon, the message view shows only the message text and hides if that text is
        // empty.
        if (item.hasEmoticon()) {
            nickName.setText(nameBuilder);
            nickName.setVisibility(View.VISIBLE);
            emoticon.setVisibility(View.VISIBLE);
            emoticon.loadEmoticon(item.getEmoticonViewParam(), null);

            setTextOrHide(message, item.getMessage());
        } else {
            nickName.setVisibility(View.GONE);
            emoticon.setVisibility(View.GONE);

            if (item.hasMessage()) {
                if (nameBuilder.length() > 0) {
                    nameBuilder.append("  ");
                }
                nameBuilder.append(item.getMessage());
            }

            // The message view is hidden only when the whole built line is empty.
            setTextOrHide(message, nameBuilder);
        }
    }
}
