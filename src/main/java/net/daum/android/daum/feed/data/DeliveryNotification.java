/*
 * Holds one page of notifications: the Noti list, a badge count, a visited timestamp, a more-pages
 * flag and a context string. Apart from toString and the Validatable hook, it only stores and
 * returns values.
 */
package net.daum.android.daum.feed.data;

import java.util.List;

import net.daum.android.daum.app.Validatable;

public class DeliveryNotification implements Validatable {
    boolean more;
    long visitedTs;
    /**
     * Stored as given; nothing here links it to the size of cards.
     */
    int badgeCount;

    String context;
    List<Noti> cards;

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public List<Noti> getCards() {
        return cards;
    }

    public void setCards(List<Noti> cards) {
        this.cards = cards;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public long getVisitedTs() {
        return visitedTs;
    }

    public void setVisitedTs(long visitedTs) {
        this.visitedTs = visitedTs;
    }

    @Override
    public String toString() {
        return "DeliveryNotification{" +
                "more=" + more +
                ", visitedTs=" + visitedTs +
                ", badgeCount=" + badgeCount +
                ", context='" + context + '\'' +
                ", cards=" + cards  +
                '}';
    }

    /**
     * No field is checked, so any instance counts as valid, even one whose cards list is null or
     * empty.
     */
    @Override
    public boolean isValid() {
        return true;
    }
}
