/*
 * Models one feed card, which may hold nested items and child cards, and works out a display
 * CardType lazily from the raw type string and properties. getCardType caches its answer in
 * cardType, so later changes to type or prop do not change it until setCardType replaces it.
 * setCardType also writes the major type's name back into type, which keeps the two fields in
 * step. The Parcelable write and read code must keep the same field order after the superclass
 * part, or unparcelled cards get shifted values. loading and seen are UI state left out of both
 * the parcel and toString.
 */
package net.daum.android.daum.feed.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Card extends Item implements Parcelable {
    String type;
    String uniqueKey;
    long feedTs;
    String label;

    /**
     * Null means not yet resolved; getCardType fills it on first use.
     */
    private CardType cardType;
    String impId;

    private boolean loading;
    private boolean seen;

    /**
     * Either list may be null; getItem and getCard return null in that case instead of throwing.
     */
    List<Item> items;
    List<Card> cards;

    public Card() {}

    public Card(CardType cardType) {
        setCardType(cardType);
    }

    public CardType getCardType() {

        // Examples: type "CONTENT" with a prop whose subscribeType is "best" gives
        // DELIVERY_DEFAULT, and with subscribeType null gives RECOMMEND_DEFAULT; a null or unknown
        // type parses to GENERAL and gives GENERAL_DEFAULT.
        if(cardType == null) {
            CardType.Type major = CardType.Type.parse(type);

            switch (major) {
                case GENERAL:
                    cardType = CardType.GENERAL_DEFAULT;
                    break;
                case CONTENT:

                    // Here prop is the card's own field; the local prop declared under NOTI only
                    // comes into scope after its declaration.
                    if(prop == null) {
                        cardType = CardType.GENERAL_DEFAULT;
                        break;
                    }

                    if(prop.isSubscribe()) {
                        cardType = CardType.DELIVERY_DEFAULT;
                    } else {
                        cardType = CardType.RECOMMEND_DEFAULT;
                    }

                    break;
                case NOTI:
                    // NOTI cards take notiKey from the first item's property, not from the card's
                    // own prop.
                    Property prop = getItemProperty(0);
                    // With no first item, no property, or an empty notiKey, the break leaves
                    // cardType null, so this call returns null and the next call tries again.
                    if(prop == null) break;

                    String notiKey = prop.getNotiKey();
                    if(TextUtils.isEmpty(notiKey)) break;

                    switch (notiKey) {
                        case Property.NOTIKEY_RECOMMEND:
                            cardType = CardType.NOTI_DEFAULT;
                            break;

                        case Property.NOTIKEY_LOTTO:
                            cardType = CardType.NOTI_LOTTO;
                            break;

                        // Any other non-empty key, such as one that is neither "recommend" nor
                        // "lotto", falls to NOTI_SMALL.
                        default:
                            cardType = CardType.NOTI_SMALL;
                            break;
                    }

                    break;
                case BANNER:
                    cardType = CardType.BANNER;
                    break;
                case CHANNEL_RECO:
                    cardType = CardType.CHANNEL_GROUP;
                    break;

                default:
                    cardType = CardType.GENERAL_DEFAULT;
                    break;
            }
        }

        return cardType;
    }

    public int getCardTypeInt() {
        if(cardType == null) {
            cardType = getCardType();
        }

        // Returns the enum position, so reordering CardType constants changes these numbers and
        // also the ordinal that writeToParcel stores.
        return cardType.ordinal();
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
        // Stores the major name, e.g. NOTI_LOTTO stores "NOTI", so type and cardType agree; a null
        // argument throws here.
        this.type = cardType.getMajor().name();
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    @Override
    public String getImg() {
        return img;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void setImg(String img) {
        this.img = img;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<Card> getCards() {
        return cards;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    @Override
    public Property getProp() {
        return prop;
    }

    @Override
    public void setProp(Property prop) {
        this.prop = prop;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    public long getFeedTs() {
        return feedTs;
    }

    public void setFeedTs(long feedTs) {
        this.feedTs = feedTs;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    public String getImpId() {
        return impId;
    }

    public void setImpId(String impId) {
        this.impId = impId;
    }

    /**
     * Returns null when the list is null or idx is at or past its end.
     */
    public Item getItem(int idx) {
        if(items == null || items.size() <= idx) return null;
        return items.get(idx);
    }

    public Card getCard(int idx) {
        if(cards == null || cards.size() <= idx) return null;
        return cards.get(idx);
    }

    /**
     * Null when the item is absent or has no property, so getCardType handles both cases the same
     * way.
     */
    public Property getItemProperty(int idx) {
        Item item = getItem(idx);
        return (item != null) ? item.getProp() : null;
    }

    public Property getCardProperty(int idx) {
        Card card = getCard(idx);
        return (card != null) ? card.getProp() : null;
    }

    @Override
    public String toString() {
        return "Card{" +
                "type='" + type + '\'' +
                ", cardType=" + cardType +
                ", uniqueKey='" + uniqueKey + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", timestamp=" + feedTs +
                ", url='" + url + '\'' +
                ", img='" + img + '\'' +
                ", label='" + label + '\'' +
                ", prop=" + prop +
                ", impId=" + impId +
                ", items=" + items +
                ", cards=" + cards +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // -1 marks an unresolved cardType so the reader can restore null instead of an ordinal.
        dest.writeInt(this.cardType == null ? -1 : this.cardType.ordinal());
        dest.writeString(this.type);
        dest.writeString(this.uniqueKey);
        dest.writeLong(this.feedTs);
        dest.writeString(this.label);
        dest.writeString(this.impId);
        // The lists come after the scalar fields; the Parcel constructor reads them back in this
        // same order.
        dest.writeList(this.items);
        dest.writeList(this.cards);
    }

    protected Card(Parcel in) {
        super(in);
        int tmpCardType = in.readInt();
        this.cardType = tmpCardType == -1 ? null : CardType.values()[tmpCardType];
        this.type = in.readString();
        this.uniqueKey = in.readString();
        this.feedTs = in.readLong();
        this.label = in.readString();
        this.impId = in.readString();
        // After unparcelling, both lists are non-null even if null was written, because readList
        // adds nothing for a null list and leaves it empty.
        this.items = new ArrayList<Item>();
        in.readList(this.items, Item.class.getClassLoader());
        this.cards = new ArrayList<Card>();
        in.readList(this.cards, Card.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a Card from a Parcel through the protected constructor.
     */
    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel source) {
            return new Card(source);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
