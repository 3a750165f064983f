/*
 * Carries one page of the delivery feed: the cards to show, with flags for login state, dnt and
 * whether more pages exist, and a context string. It is a plain holder with getters, setters and a
 * toString, and it neither parses nor checks its values.
 */
package net.daum.android.daum.feed.data;

import java.util.List;

public class DeliveryFeed {
    boolean login;
    boolean dnt;
    boolean more;
    /**
     * Kept as an opaque string; nothing here reads or changes its contents.
     */
    String context;

    /**
     * Null until set; toString prints the whole list via each Card's toString.
     */
    List<Card> cards;


    public List<Card> getCards() {
        return cards;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public boolean isDnt() {
        return dnt;
    }

    public void setDnt(boolean dnt) {
        this.dnt = dnt;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    @Override
    public String toString() {
        return "DeliveryFeed{" +
                "login=" + login +
                ", dnt=" + dnt +
                ", more=" + more +
                ", context=" + context +
                ", cards=" + cards  +
                '}';
    }
}
