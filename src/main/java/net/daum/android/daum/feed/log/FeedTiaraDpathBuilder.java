/*
 * Builds a space-separated dpath string for click logs from parts added in order. Callers create a
 * builder, add plain strings, channel infos or cards, optionally mark it as web, and then call
 * build. Cards and channel infos are mapped to fixed FeedTiaraLog constants, and empty parts are
 * dropped at build time.
 */
package net.daum.android.daum.feed.log;

import android.text.TextUtils;

import java.util.ArrayList;

import net.daum.android.daum.feed.data.Card;
import net.daum.android.daum.feed.data.Property;
import net.daum.android.daum.feed.setting.data.FeedSettingChannelResult;

public class FeedTiaraDpathBuilder {

    private boolean asWeb;

    /**
     * Holds the parts in insertion order; the initial capacity of five only sizes the list.
     */
    private ArrayList<String> paths = new ArrayList<>(5);

    public static FeedTiaraDpathBuilder create() {
        return new FeedTiaraDpathBuilder();
    }

    /**
     * Package-private. FeedTiaraLog.Web calls it so that build puts the web delivery prefix first.
     */
    FeedTiaraDpathBuilder asWeb() {
        this.asWeb = true;
        return this;
    }

    public FeedTiaraDpathBuilder add(String path) {
        this.paths.add(path);
        return this;
    }

    public FeedTiaraDpathBuilder add(FeedSettingChannelResult.ChannelInfo info) {
        // Any non-null subscribe type counts as a subscribed channel, whatever its value.
        if (info.getSubscribeType() != null) {
            this.add(FeedTiaraLog.DPATH_SUBSCRIBE_CHANNEL);

        } else {
            this.add(FeedTiaraLog.DPATH_RECOM_CHANNEL);
        }
        return this;
    }

    public FeedTiaraDpathBuilder add(Card card) {
        // Card types without a case here add no part.
        switch (card.getCardType().getMajor()) {
            case CONTENT:
                Property prop = card.getProp();
                // A content card without a property adds no part.
                if (prop != null) {
                    if (prop.isSubscribe()) {
                        this.add(FeedTiaraLog.DPATH_SUBSCRIBE_CARD);
                    } else {
                        this.add(FeedTiaraLog.DPATH_RECOMMEND_CARD);
                    }
                }
                break;

            case BANNER:
                this.add(FeedTiaraLog.DPATH_BANNER_CARD);
                break;

            case CHANNEL_RECO:
                this.add(FeedTiaraLog.DPATH_CHANNEL_RECO_CARD);
                break;

            case NOTI:
                // Only the first item's property supplies the key for the noti card pattern; for
                // example, key "abc" gives "noti_abc_card".
                Property itemProp = card.getItemProperty(0);
                if (itemProp != null) {
                    this.add(String.format(FeedTiaraLog.DPATH_NOTI_CARD, itemProp.getNotiKey()));
                }
        }
        return this;
    }

    public String build() {
        StringBuilder log = new StringBuilder();
        if (asWeb) log.append(FeedTiaraLog.Web.DPATH_DELIVERY);

        for(String dpath : paths) {
            // Null or empty parts are skipped, so they never produce doubled spaces.
            if (!TextUtils.isEmpty(dpath)) {
                if (log.length() > 0) log.append(' ');
                log.append(dpath);
            }
        }

        // Example: a web builder with parts "header" and "" builds "delivery header".
        return log.toString().trim();
    }

}
