/*
 * Collects the dpath constants and the static entry points the feed uses for analytics. Callers
 * pass a mix of strings, cards and channel infos to one of the nested send methods. createBuilder
 * turns these into a FeedTiaraDpathBuilder, and each nested class picks a page name and hands the
 * built dpath to the FeedTiaraManager singleton. Setting and App send app click logs, and Web adds
 * the delivery prefix and sends web click or content click logs. Impression forwards cards to the
 * manager's impression batch.
 */
package net.daum.android.daum.feed.log;

import net.daum.android.daum.feed.data.Card;
import net.daum.android.daum.feed.data.Item;
import net.daum.android.daum.feed.data.Noti;
import net.daum.android.daum.feed.setting.data.FeedSettingChannelResult;

public class FeedTiaraLog {

    /**
     * DPATH SET
     */
    public static final String DPATH_HEADER = "header";
    public static final String DPATH_BODY = "body";
    public static final String DPATH_FOOTER = "footer";

    public static final String DPATH_ALL = "all_feed";
    public static final String DPATH_BEST = "best_feed";

    public static final String DPATH_ON = "on";
    public static final String DPATH_OFF = "off";
    public static final String DPATH_BACK = "back";
    public static final String DPATH_CANCEL = "cancel";
    public static final String DPATH_CHANGE = "change";
    public static final String DPATH_CLOSE = "close";
    public static final String DPATH_OPEN = "open";
    public static final String DPATH_REJECT = "reject";
    public static final String DPATH_MORE = "more";
    public static final String DPATH_DELETE = "delete";
    public static final String DPATH_DELETE_ITEM = "delete_item";
    public static final String DPATH_LOGIN = "login";
    public static final String DPATH_PUSH = "push";
    public static final String DPATH_BOOKMARK = "bookmark";
    public static final String DPATH_ZZIM = "zzim";
    public static final String DPATH_ITEM = "item";
    public static final String DPATH_SUBSCRIBE = "subscribe";
    public static final String DPATH_CHANNEL_TAB = "channel_tab";
    public static final String DPATH_PUSH_TAB = "push_tab";
    public static final String DPATH_SETTING = "setting_btn";
    /**
     * The %s placeholders must be filled with String.format before the string is used as a dpath.
     */
    public static final String DPATH_CLOSE_NOTI = "close_%s";
    public static final String DPATH_OPEN_NOTI = "open_%s";

    /**
     * DPATH LIST
     */
    public static final String DPATH_RECOM_CHANNEL = "recom_channel";
    public static final String DPATH_SUBSCRIBE_CHANNEL = "subscribe_channel";
    public static final String DPATH_RECOMMEND_CARD = "recommend_card";
    public static final String DPATH_SUBSCRIBE_CARD = "subscribe_card";

    public static final String DPATH_BANNER_CARD = "banner_card";
    public static final String DPATH_CHANNEL_RECO_CARD = "channel_reco_card";
    public static final String DPATH_NOTI_CARD = "noti_%s_card";

    /**
     * Helper Method for Tiara
     */
    public static FeedTiaraDpathBuilder createBuilder(Object ... params) {
        FeedTiaraDpathBuilder dpath = FeedTiaraDpathBuilder.create();

        // A null array, as from an explicit null argument, gives an empty builder.
        if (params != null) {
            // Arguments of other types and null entries are skipped, and accepted ones keep their
            // order. For example, ("header", bannerCard) yields the parts header and banner_card.
            for (Object obj : params) {
                if (obj instanceof String) {
                    dpath.add((String) obj);

                } else if (obj instanceof Card) {
                    dpath.add((Card) obj);

                } else if (obj instanceof FeedSettingChannelResult.ChannelInfo) {
                    dpath.add((FeedSettingChannelResult.ChannelInfo) obj);
                }
            }
        }
        return dpath;
    }

    /**
     * Log for App
     */
    public static class Setting {
        public static final String PAGE_NAME = "DELIVERY_SETTING";

        public static void sendClickEvent(Object ... params) {
            // Setting and App differ only in the page name passed to the app click log.
            FeedTiaraDpathBuilder dpath = createBuilder(params);
            FeedTiaraManager.getInstance().sendAppClickEvent(PAGE_NAME, dpath.build());
        }
    }

    public static class App {
        public static final String PAGE_NAME = "DELIVERY";

        public static void sendClickEvent(Object ... params) {
            FeedTiaraDpathBuilder dpath = createBuilder(params);
            FeedTiaraManager.getInstance().sendAppClickEvent(PAGE_NAME, dpath.build());
        }
    }

    /**
     * Log for Web
     */
    public static class Web {
        public static final String PAGE_NAME = "default";
        public static final String DPATH_DELIVERY = "delivery";

        public static void sendClickEvent(Object ... params) {
            FeedTiaraDpathBuilder dpath = createBuilder(params);
            // asWeb must be called before build so the dpath starts with delivery. Because of that
            // prefix, the manager's empty-dpath check never drops these events.
            FeedTiaraManager.getInstance().sendWebClickEvent(PAGE_NAME, dpath.asWeb().build());
        }

        public static void sendContentClickEvent(Item item, int cno, Object ... params) {
            FeedTiaraDpathBuilder dpath = createBuilder(params);
            // The manager sends nothing when the item is null or has no log.
            FeedTiaraManager.getInstance().sendWebContentClickEvent(PAGE_NAME, dpath.asWeb().build(), item, cno);
        }

        public static void sendContentClickEvent(Noti noti, int cno, Object ... params) {
            FeedTiaraDpathBuilder dpath = createBuilder(params);
            // For a Noti, the manager uses the message sequence as the content id.
            FeedTiaraManager.getInstance().sendWebContentClickEvent(PAGE_NAME, dpath.asWeb().build(), noti, cno);
        }
    }

    /**
     * Send Impression Log
     */
    public static class Impression {
        public static final String EVENT_NAME = "di_cards";

        /**
         * The card is only queued here; it is sent once the manager's batch size is reached or
         * flush is called.
         */
        public static void append(Card card, int cardPositionInList) {
            FeedTiaraManager.getInstance().appendImpressionLog(card, cardPositionInList);
        }

        /**
         * Sends whatever is queued, even when the batch is below its size.
         */
        public static void flush() {
            FeedTiaraManager.getInstance().flushImpressionEvent();
        }
    }
}
