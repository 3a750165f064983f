/*
 * Base holder for delivery cards: it keeps the bound item and a badge flag, and gives subclasses
 * two click helpers, one that reports the item as read and one that sends a Tiara web log.
 */
package net.daum.android.daum.delivery.card;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import net.daum.android.daum.push.PushNotificationManager;
import net.daum.android.daum.push.data.PushNotiMessageItem;
import net.daum.android.daum.tiara.TiaraWebLog;
import net.daum.mf.tiara.CatContentInfo;
import net.daum.mf.tiara.TiaraEventTrackParamsBuilder;

public abstract class CardItemViewHolder extends RecyclerView.ViewHolder {

    public CardItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Set by the adapter from the item's new state just before updateCardItem, so subclasses can
     * decide whether to show the badge.
     */
    private boolean isNewIcon;

    protected PushNotiMessageItem cardItem;

    public void updateCardItem(PushNotiMessageItem cardItem) {
        this.cardItem = cardItem;
    }

    protected void setIsNewIcon(boolean isShow) {
        this.isNewIcon = isShow;
    }

    protected boolean getIsNewIcon() {
        return this.isNewIcon;
    }

    protected void sendPushNotiMessageRead() {
        // Only an unread item is reported; marking it read first means later clicks send nothing.
        if (null != cardItem && !cardItem.isRead()) {
            cardItem.setRead(true);
            setIsNewIcon(false);
            PushNotificationManager.getInstance().sendPushNotiMessageRead(cardItem.getNotiKey(), cardItem.getSeq());
        }
    }

    protected void sendTiaraClickEvent() {
        if(null!=cardItem) {
            CatContentInfo catContentInfo = new CatContentInfo(String.valueOf(cardItem.getContentId()));
            catContentInfo.setCh(cardItem.getChannelCode());
            // Cno is the 1-based adapter position, so the first card sends "1".
            TiaraWebLog.sendTiaraWebLog(TiaraEventTrackParamsBuilder.createBuilder()
                    .setAppName("daum")
                    .setSvcDomain("m.daum.net")
                    .setSections("HOME")
                    .setDpath("delivery card_item")
                    .setClickUrl(cardItem.getLandingUrl())
                    .setCno(String.valueOf(getAdapterPosition() + 1))
                    .setCopy(cardItem.getTitle())
                    .setCatContentInfo(catContentInfo));
        }
    }
}
