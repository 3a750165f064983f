package net.daum.android.daum.push.data;

/**
 * One delivered message of the push message list, read by Gson from the list's JSON under these
 * field names. cardType is an ordinal of the delivery card types; read and isNew are the card's
 * read and new-badge flags, which the list clears as the user sees and opens the card.
 */
public class PushNotiMessageItem {
    private int cardType;
    private String cardTitle;
    private String cardIconUrl;
    private String channelCode;
    private String channelName;
    private String channelImageUrl;
    private long contentId;
    private String contentImageUrl;
    private String title;
    private String summary;
    private String landingUrl;
    private long timeStamp;
    private String notiKey;
    private long seq;
    private boolean read;
    private boolean isNew;

    public int getCardType() {
        return cardType;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCardIconUrl() {
        return cardIconUrl;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelImageUrl() {
        return channelImageUrl;
    }

    public long getContentId() {
        return contentId;
    }

    public String getContentImageUrl() {
        return contentImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getNotiKey() {
        return notiKey;
    }

    public long getSeq() {
        return seq;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }
}
