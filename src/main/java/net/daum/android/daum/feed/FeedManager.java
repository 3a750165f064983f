/*
 * Keeps one in-memory feed: an ordered list of cards, a map from channel code to subscribe type,
 * and a set of unique keys used to drop repeated cards. Callers append server pages through
 * addItems, read cards by position, and register listeners that hear about changes by position or
 * by channel code. Network actions (deleting or blocking a card, changing or toggling a
 * subscription, blocking a channel) call FeedServer and observe on the Android main thread. They
 * then update the shared map or list, show a toast and dispatch to listeners. resetCardItems
 * clears the list, map and keys together, so a fresh load starts with no stale keys or
 * subscriptions.
 */
package net.daum.android.daum.feed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

import net.daum.android.daum.R;
import net.daum.android.daum.feed.data.BlockResult;
import net.daum.android.daum.feed.data.Card;
import net.daum.android.daum.feed.data.CardType;
import net.daum.android.daum.feed.data.ChannelResult;
import net.daum.android.daum.feed.data.DeliveryFeed;
import net.daum.android.daum.feed.data.Item;
import net.daum.android.daum.feed.data.Property;
import net.daum.android.daum.net.FeedServer;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.util.LogUtils;

public class FeedManager {
    /**
     * A single static instance shared by every page and every load. addItems moves it to the tail
     * and updateLoadingStatus finds it with lastIndexOf, so its seen and loading flags carry over
     * until addItems resets them.
     */
    private static final Card LOADING_CARD = new Card(CardType.LOADING);
    private static final Card LOGIN_CARD = new Card(CardType.LOGIN);
    /**
     * A channel counts as subscribed when its value is non-null. Storing null, as unsubscribing
     * does, marks it unsubscribed without removing the key.
     */
    private HashMap<String, String> subscribedChannels = new HashMap<>();
    private List<Card> cardItems = new ArrayList<>();
    /**
     * Starts false, so the first updateLoginStatus(true) counts as a change.
     */
    private boolean preLoginState;
    /**
     * Filled by addItems and kept across pages until resetCardItems, so a card repeated in a later
     * page is skipped as well.
     */
    private HashSet<String> uniqueKeys = new HashSet<>();

    /**
     * Int arguments are positions in the card list at the moment of dispatch; the String form
     * carries a channel code.
     */
    public interface OnFeedDataChangeListener {
        void onAddFeed(int i);

        void onDataChanged();

        void onItemChanged(int i);

        void onItemChanged(String str);

        void onRemoveFeed(int i);
    }

    /**
     * No-op base class, so a listener can override only the callbacks it needs.
     */
    public static class OnSimpleFeedDataChangeListener implements OnFeedDataChangeListener {
        @Override
        public void onAddFeed(int index) {
        }

        @Override
        public void onRemoveFeed(int index) {
        }

        @Override
        public void onItemChanged(String channelCode) {
        }

        @Override
        public void onItemChanged(int index) {
        }

        @Override
        public void onDataChanged() {
        }
    }

    /**
     * Listeners are called in registration order. The dispatch loops iterate this ArrayList
     * directly, so a callback must not add or remove listeners, or the iterator throws
     * ConcurrentModificationException. A listener added twice is called twice, and remove drops
     * one occurrence.
     */
    private ArrayList<OnFeedDataChangeListener> feedDataChangeListenerList = new ArrayList<>();

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * runs once even with concurrent callers.
     */
    private static class InstanceHolder {
        private static final FeedManager INSTANCE = new FeedManager();

        private InstanceHolder() {
        }
    }

    public static FeedManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private FeedManager() {
    }

    public void addFeedDataChangeListener(OnFeedDataChangeListener listener) {
        this.feedDataChangeListenerList.add(listener);
    }

    public void removeFeedDataChangeListener(OnFeedDataChangeListener listener) {
        this.feedDataChangeListenerList.remove(listener);
    }

    private void dispatchOnAddFeed(int position) {
        for (OnFeedDataChangeListener listener : this.feedDataChangeListenerList) {
            listener.onAddFeed(position);
        }
    }

    private void dispatchOnRemoveFeed(int position) {
        for (OnFeedDataChangeListener listener : this.feedDataChangeListenerList) {
            listener.onRemoveFeed(position);
        }
    }

    private void dispatchOnDataChanged() {
        for (OnFeedDataChangeListener listener : this.feedDataChangeListenerList) {
            listener.onDataChanged();
        }
    }

    private void dispatchOnItemChanged(String channelCode) {
        for (OnFeedDataChangeListener listener : this.feedDataChangeListenerList) {
            listener.onItemChanged(channelCode);
        }
    }

    private void dispatchOnItemChanged(int position) {
        for (OnFeedDataChangeListener listener : this.feedDataChangeListenerList) {
            listener.onItemChanged(position);
        }
    }

    public void notifyDataChanged() {
        dispatchOnDataChanged();
    }

    public void setSubscribeType(String channelCode, String subscribeType) {
        this.subscribedChannels.put(channelCode, subscribeType);
    }

    public boolean isSubscribed(String channelCode) {
        return this.subscribedChannels.get(channelCode) != null;
    }

    public String getSubscribeType(String channelCode) {
        return this.subscribedChannels.get(channelCode);
    }

    /**
     * Listeners are not notified here; callers that show the list need notifyDataChanged
     * afterwards.
     */
    public void resetCardItems() {
        this.cardItems.clear();
        this.subscribedChannels.clear();
        this.uniqueKeys.clear();
    }

    public boolean isEmpty() {
        return this.cardItems.isEmpty();
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0..size-1.
     */
    public Card getCard(int position) {
        return this.cardItems.get(position);
    }

    public int getCardListSize() {
        return this.cardItems.size();
    }

    /**
     * Only an actual change of state dispatches, and it always refreshes position 0.
     */
    public void updateLoginStatus(boolean curr) {
        if (this.preLoginState != curr) {
            this.preLoginState = curr;
            dispatchOnItemChanged(0);
        }
    }

    /**
     * position > 0 excludes both "not found" (-1) and index 0, so a loading card alone at the head
     * is never updated. For example, with [A, B, LOADING] lastIndexOf gives 2; if loading flips
     * from true to false, onItemChanged(2) fires.
     */
    public void updateLoadingStatus(boolean loading) {
        if (!this.cardItems.isEmpty()) {
            int position = this.cardItems.lastIndexOf(LOADING_CARD);
            if (position > 0) {
                Card loadingCard = this.cardItems.get(position);
                if (loading != loadingCard.isLoading()) {
                    loadingCard.setLoading(loading);
                    dispatchOnItemChanged(position);
                }
            }
        }
    }

    /**
     * Order matters: new cards are appended first, then the loading card is pulled out and
     * re-added only if more pages exist, so it always ends up last. For example, [A, B, L] plus
     * page [C] with isMore true becomes [A, B, L, C], then [A, B, C], then [A, B, C, L]. No
     * listener is notified here.
     */
    public void addItems(DeliveryFeed deliveryFeed) {
        addItems(deliveryFeed.getCards());
        this.cardItems.remove(LOADING_CARD);
        if (deliveryFeed.isMore()) {
            // Resets the shared instance's flags, which the previous page's updateLoadingStatus
            // calls may have changed.
            LOADING_CARD.setSeen(false);
            LOADING_CARD.setLoading(true);
            this.cardItems.add(LOADING_CARD);
        }
    }

    /**
     * Appends cards in order and records subscribe types from their properties. Cards with a null
     * or empty key are never treated as duplicates. Subscribe types are still recorded for a
     * skipped duplicate, because the switch runs whatever add holds.
     */
    public void addItems(List<Card> cards) {
        for (Card card : cards) {
            String uniqueKey = card.getUniqueKey();
            // Cards whose unique key was already added are skipped
            boolean add = true;
            if (!TextUtils.isEmpty(uniqueKey)) {
                if (this.uniqueKeys.contains(uniqueKey)) {
                    add = false;
                    LogUtils.info("duplicate uniqueKey=" + uniqueKey);
                } else {
                    this.uniqueKeys.add(uniqueKey);
                }
            }
            // A card with no type records no subscription but is still added unless it is a
            // duplicate.
            CardType cardType = card.getCardType();
            if (cardType != null) {
                switch (cardType) {
                    case DELIVERY_DEFAULT:
                    case RECOMMEND_DEFAULT:
                        Property cardProp = card.getProp();
                        if (cardProp != null) {
                            setSubscribeType(cardProp.getChannelCode(), cardProp.getSubscribeType());
                        }
                        break;
                    // A channel group holds several channels, each item carrying its own property,
                    // and each is recorded separately.
                    case CHANNEL_GROUP:
                        List<Item> items = card.getItems();
                        if (items != null) {
                            for (Item item : items) {
                                Property prop = item.getProp();
                                if (prop != null) {
                                    setSubscribeType(prop.getChannelCode(), prop.getSubscribeType());
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            if (add) {
                this.cardItems.add(card);
            }
        }
    }

    /**
     * Sends a request only if the card is in the list, its first item property exists and the
     * network check reports a connection. Card types that are neither notification nor content
     * send nothing.
     */
    public void removeFeed(final Card item) {
        if (this.cardItems.contains(item)) {
            Property feedProp = item.getItemProperty(0);
            if (feedProp != null && !NetworkManager.showMesageIfNetworkDisconnected()) {
                SingleObserver<String> observer = new SingleObserver<String>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onSuccess(String s) {
                        // The index is looked up again on success, because the list may have
                        // changed while the request was in flight.
                        int removePosition = FeedManager.this.cardItems.indexOf(item);
                        if (removePosition >= 0) {
                            Card removedItem = FeedManager.this.cardItems.remove(removePosition);
                            if (removedItem.getItemProperty(0) != null) {
                                FeedManager.this.dispatchOnRemoveFeed(removePosition);
                            }
                        }
                        // The toast is shown even when the card has already left the list.
                        Toast.makeText(AppContextHolder.getContext(), R.string.delivery_message_delete, Toast.LENGTH_SHORT).show();
                    }

                    public void onError(Throwable e) {
                        LogUtils.error(null, e);
                        NetworkManager.showNetworkDisconnectionToast();
                    }
                };
                // Notification cards are deleted, content cards are blocked
                if (item.getCardType().isNoti()) {
                    FeedServer.service().deleteNotification(FeedUtils.getInstanceId(), feedProp.getMsgSeq()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                } else if (item.getCardType().isContent()) {
                    FeedServer.service().blockContent(FeedUtils.getInstanceId(), feedProp.getChannelCode(), feedProp.getContentId()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                }
            }
        }
    }

    /**
     * Does nothing when either argument is empty or the network check reports a disconnection. An
     * empty result array is handled like a failure.
     */
    public void subscribeTypeChange(final Context context, final String channelCode, final String subscribeType) {
        if (!(TextUtils.isEmpty(channelCode) || TextUtils.isEmpty(subscribeType) || NetworkManager.showMesageIfNetworkDisconnected())) {
            FeedServer.service().subscribeChannel(channelCode, subscribeType).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ChannelResult[]>() {
                public void onSubscribe(Disposable d) {
                }

                public void onSuccess(ChannelResult[] channelResult) {
                    if (channelResult.length > 0) {
                        for (ChannelResult result : channelResult) {
                            LogUtils.debug(result.toString());
                            // Every returned channel is recorded, so the server's values, not the
                            // requested one, end up in the map.
                            FeedManager.this.setSubscribeType(result.getChannelCode(), result.getSubscribeType());
                        }
                        String str = subscribeType;
                        int i = -1;
                        // Picks the toast text from the requested type by hash, then equals: "all"
                        // gives i = 0 and the subscribe-all message, "best" gives i = 1 and the
                        // subscribe-best message.
                        switch (str.hashCode()) {
                            case 96673:
                                if (str.equals("all")) {
                                    i = 0;
                                    break;
                                }
                                break;
                            case 3020260:
                                if (str.equals("best")) {
                                    i = 1;
                                    break;
                                }
                                break;
                        }
                        int msgId = 0;
                        if (i == 0) {
                            msgId = R.string.delivery_message_subscribe_all;
                        } else if (i == 1) {
                            msgId = R.string.delivery_message_subscribe_best;
                        }
                        Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show();
                        // Notifies with the requested channel code, even if the server returned
                        // other channels.
                        FeedManager.this.dispatchOnItemChanged(channelCode);
                        return;
                    }
                    NetworkManager.showNetworkDisconnectionToast();
                }

                public void onError(Throwable e) {
                    LogUtils.error(null, e);
                    NetworkManager.showNetworkDisconnectionToast();
                }
            });
        }
    }

    /**
     * true subscribes and false unsubscribes. In both branches doFinally dispatches onDataChanged
     * after success or error. The disconnected path dispatches at once, so views refresh whether
     * or not anything changed.
     */
    public void subscribeChannel(final Context context, String channelCode, boolean subscribed) {
        if (TextUtils.isEmpty(channelCode)) {
            return;
        }
        if (!NetworkManager.showMesageIfNetworkDisconnected()) {
            if (subscribed) {
                FeedServer.service().subscribeChannel(channelCode).observeOn(AndroidSchedulers.mainThread()).doOnError(new Consumer<Throwable>() {
                    public void accept(Throwable throwable) throws Exception {
                        NetworkManager.showNetworkDisconnectionToast();
                    }
                }).doOnSuccess(new Consumer<ChannelResult[]>() {
                    public void accept(ChannelResult[] channelResult) throws Exception {
                        if (channelResult.length > 0) {
                            for (ChannelResult result : channelResult) {
                                LogUtils.debug(result.toString());
                                FeedManager.this.setSubscribeType(result.getChannelCode(), result.getSubscribeType());
                            }
                            Toast.makeText(context, R.string.delivery_message_subscribe, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        NetworkManager.showNetworkDisconnectionToast();
                    }
                }).doFinally(new Action() {
                    public void run() throws Exception {
                        FeedManager.this.dispatchOnDataChanged();
                    }
                }).subscribe();
            } else {
                FeedServer.service().unSubscribeChannel(channelCode).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer<ChannelResult[]>() {
                    public void accept(ChannelResult[] channelResult) throws Exception {
                        if (channelResult.length > 0) {
                            for (ChannelResult result : channelResult) {
                                LogUtils.debug(result.toString());
                                // Storing null makes isSubscribed false for each returned channel.
                                FeedManager.this.setSubscribeType(result.getChannelCode(), null);
                            }
                            Toast.makeText(context, R.string.delivery_message_unsubscribe, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        NetworkManager.showNetworkDisconnectionToast();
                    }
                }).doOnError(new Consumer<Throwable>() {
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.error(null, throwable);
                        NetworkManager.showNetworkDisconnectionToast();
                    }
                }).doFinally(new Action() {
                    public void run() throws Exception {
                        FeedManager.this.dispatchOnDataChanged();
                    }
                }).subscribe();
            }
        } else {
            dispatchOnDataChanged();
        }
    }

    /**
     * Removes every content card whose channel code matches the target's, and returns whether any
     * was removed. It returns false for an empty list or a target with no channel code.
     */
    public boolean removeChannel(Card target) {
        if (this.cardItems == null || this.cardItems.size() <= 0) {
            return false;
        }
        boolean removed = false;
        String filterChannel = null;
        Property prop = target.getProp();
        if (prop != null) {
            filterChannel = prop.getChannelCode();
        }
        if (!TextUtils.isEmpty(filterChannel)) {
            ListIterator<Card> it = this.cardItems.listIterator();
            while (it.hasNext()) {
                // nextIndex is read before next(), and after it.remove() later cards shift down by
                // one, so each dispatched position matches the list at that moment. For example,
                // [X(c1), Y(c2), Z(c1)] dispatches 0 for X, then 1 for Z, leaving [Y].
                int position = it.nextIndex();
                Card next = it.next();
                CardType cardType = next.getCardType();
                if (cardType != null && cardType.isContent()) {
                    Property itemProp = next.getProp();
                    if (itemProp != null && filterChannel.equals(itemProp.getChannelCode())) {
                        it.remove();
                        dispatchOnRemoveFeed(position);
                        removed = true;
                    }
                }
            }
            return removed;
        } else {
            return false;
        }
    }

    /**
     * Only sends the block request and shows a toast; the channel's cards stay in the list, and
     * removeChannel is what drops them locally. An empty result is handled like a network failure.
     */
    public void blockChannel(Card card) {
        Property prop = card.getProp();
        if (prop != null && !NetworkManager.showMesageIfNetworkDisconnected()) {
            FeedServer.service().blockChannel(FeedUtils.getInstanceId(), prop.getChannelCode()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<BlockResult[]>() {
                public void onSubscribe(Disposable d) {
                }

                public void onSuccess(BlockResult[] blockResults) {
                    if (blockResults.length > 0) {
                        Toast.makeText(AppContextHolder.getContext(), R.string.delivery_message_block, Toast.LENGTH_SHORT).show();
                    } else {
                        NetworkManager.showNetworkDisconnectionToast();
                    }
                }

                public void onError(Throwable e) {
                    LogUtils.error(null, e);
                    NetworkManager.showNetworkDisconnectionToast();
                }
            });
        }
    }
}
