/*
 * Carries one page of the notification list through getters only: the cards, a badge count, a
 * paging context string, a more-pages flag and a visited timestamp.
 */
package net.daum.android.daum.notilist.data;

import java.util.List;

public class NotiListResult {

    private int badgeCount;

    private List<Noti> cards;

    private String context;

    private boolean more;

    private long visitedTs;

    public int getBadgeCount() {
        return badgeCount;
    }

    /**
     * Returns the list held in the cards field as is.
     */
    public List<Noti> getNotiList() {
        return cards;
    }

    public String getContext() {
        return context;
    }

    public boolean hasMore() {
        return more;
    }

    public long getVisitedTs() {
        return visitedTs;
    }

    /**
     * Prints the cards under the name notiList, after the getter.
     */
    @Override
    public String toString() {
        return "NotiListResult{" +
                "badgeCount=" + badgeCount +
                ", notiList=" + cards +
                ", context='" + context + '\'' +
                ", more=" + more +
                ", visitedTs=" + visitedTs +
                '}';
    }
}
