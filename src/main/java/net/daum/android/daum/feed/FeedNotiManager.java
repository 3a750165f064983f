/*
 * Keeps the notification cards for the whole process, together with the badge count, a paging
 * context, and the more and loading flags. The dialog fragment fills it after each load and
 * registers its adapter as a listener. Index, item and data-set change callbacks go to every
 * registered listener. One shared loading card is kept as the last entry while more pages exist,
 * and updateLoadingStatus toggles that card's loading state.
 */
package net.daum.android.daum.feed;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.feed.data.DeliveryNotification;
import net.daum.android.daum.feed.data.Noti;
import net.daum.android.daum.feed.data.NotiType;

public class FeedNotiManager {
    private static final String TAG = "FeedNotiManager";
    /**
     * One instance serves every page; addItems moves it to the end of the list instead of creating
     * a new card.
     */
    private static final Noti LOADING_CARD = new Noti(NotiType.LOADING);
    private List<Noti> cardItems = new ArrayList<>();
    private int badgeCount;
    /**
     * Null marks the next result as a first page in the dialog fragment; resetArgContext sets it
     * back to null.
     */
    private String argContext;
    private boolean moreNoti;
    private boolean loading;
    private ArrayList<OnNotiDataChangeListener> notiDataChangeListenerList = new ArrayList<>();

    private FeedNotiManager() {
        // do nothing
    }

    public void setArgContext(String argContext) {
        this.argContext = argContext;
    }

    public void setMoreNoti(boolean moreNoti) {
        this.moreNoti = moreNoti;
    }

    public boolean isMoreNoti() {
        return moreNoti;
    }

    public String getArgContext() {
        return argContext;
    }

    public void resetArgContext() {
        argContext = null;
        loading = false;
    }

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * lazily and only once, as JVM class initialization guarantees.
     */
    private static class InstanceHolder {
        private static final FeedNotiManager INSTANCE = new FeedNotiManager();
    }

    public static FeedNotiManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void addNotiDataChangeListener(OnNotiDataChangeListener listener) {
        notiDataChangeListenerList.add(listener);
    }

    public void removeNotiDataChangeListener(OnNotiDataChangeListener listener) {
        notiDataChangeListenerList.remove(listener);
    }

    private void dispatchOnAddNoti(int index) {
        for (OnNotiDataChangeListener listener : notiDataChangeListenerList) {
            listener.onAddNoti(index);
        }
    }

    private void dispatchOnRemoveNoti(int index) {
        for (OnNotiDataChangeListener listener : notiDataChangeListenerList) {
            listener.onRemoveNoti(index);
        }
    }

    private void dispatchOnDataChanged() {
        for (OnNotiDataChangeListener listener : notiDataChangeListenerList) {
            listener.onDataChanged();
        }
    }

    private void dispatchOnItemChanged(int position) {
        for (OnNotiDataChangeListener listener : notiDataChangeListenerList) {
            listener.onItemChanged(position);
        }
    }

    public void notifyDataChanged() {
        dispatchOnDataChanged();
    }

    /**
     * The badge is zeroed together with the list, so cards added before the next setBadgeCount
     * lose their new flag.
     */
    public void resetCardItems() {
        badgeCount = 0;
        cardItems.clear();
    }

    public boolean isEmpty() {
        return cardItems.isEmpty();
    }

    public Noti getCard(int position) {
        return cardItems.get(position);
    }

    public int getCardListSize() {
        return cardItems.size();
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The card is looked up only at index 1 or later, and a listener is notified of that one
     * position only when its loading state actually changes.
     */
    public void updateLoadingStatus(boolean loading) {
        this.loading = loading;
        if (!cardItems.isEmpty()) {
            int index = cardItems.lastIndexOf(LOADING_CARD);
            if (index > 0) {
                Noti loadingCard = cardItems.get(index);
                if (loading != loadingCard.isLoading()) {
                    loadingCard.setLoading(loading);
                    dispatchOnItemChanged(index);
                }
            }
        }
    }

    /**
     * Cards are appended first, then the old loading card is removed and put back at the new end
     * if the server reports more. For example, [a, b, L] plus [c, d] becomes [a, b, c, d, L]. The
     * result's card list must not be null.
     */
    public void addItems(DeliveryNotification data) {
        addItems(data.getCards());
        cardItems.remove(LOADING_CARD);

        if (data.isMore()) {
            // The card is reset to unseen and loading before it is put back, whatever state the
            // previous page left it in.
            LOADING_CARD.setSeen(false);
            LOADING_CARD.setLoading(true);
            cardItems.add(LOADING_CARD);
        }
    }

    public void addItems(List<Noti> items) {
        for (Noti card : items) {
            // While the badge count is 0, no card added here keeps its new flag.
            if (badgeCount == 0) card.setNew(false);
            cardItems.add(card);
        }
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int count) {
        badgeCount = count;
    }

    /**
     * Listeners are told about the data change only when there were cards to update.
     */
    public void clearIsNew() {
        if (!cardItems.isEmpty()) {
            for (Noti item : cardItems) item.setNew(false);
            dispatchOnDataChanged();
        }
    }

    /**
     * A no-op implementation, so a listener can override only the callbacks it needs.
     */
    public static class OnSimpleNotiDataChangeListener implements OnNotiDataChangeListener {
        @Override
        public void onAddNoti(int index) {

        }

        @Override
        public void onRemoveNoti(int index) {

        }

        @Override
        public void onDataChanged() {

        }

        @Override
        public void onItemChanged(int position) {

        }
    }

    public interface OnNotiDataChangeListener {
        void onAddNoti(int index);

        void onRemoveNoti(int index);

        void onDataChanged();

        void onItemChanged(int position);
    }
}
