/*
 * Serializable home feed article record with value equality. The bitmask constructor fills only
 * the fields whose presence bits are set; the Throwable constructor builds an error placeholder
 * instead.
 */
package unnamed;

@shf
public final class HomeFeedArticleModel {
    public static final zg8 Companion = new zg8();
    public final String id;
    public final String title;
    public final String url;
    public final String displayType;
    public final String imageUrl;
    public final String sourceName;
    public final Integer playTime;
    public final Tiara tiara;
    /**
     * Non-null only for instances made by the Throwable constructor; the bitmask constructor
     * always leaves it null.
     */
    public final Throwable throwable;

    /**
     * Bit layout: 1 id, 2 title, 4 url, 8 displayType, 16 imageUrl, 32 sourceName, 64 playTime,
     * 128 tiara. A clear bit gives null, except title and url, which fall back to "". For example,
     * mask 7 keeps id, title and url and nulls the other five.
     */
    public HomeFeedArticleModel(int mask, String id, String title, String url, String displayType, String imageUrl, String sourceName, Integer playTime, Tiara tiara) {
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.title = (mask & 2) == 0 ? "" : title;
        this.url = (mask & 4) == 0 ? "" : url;
        if ((mask & 8) == 0) {
            this.displayType = null;
        } else {
            this.displayType = displayType;
        }
        if ((mask & 0x10) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((mask & 32) == 0) {
            this.sourceName = null;
        } else {
            this.sourceName = sourceName;
        }
        if ((mask & 64) == 0) {
            this.playTime = null;
        } else {
            this.playTime = playTime;
        }
        if ((mask & 128) == 0) {
            this.tiara = null;
        } else {
            this.tiara = tiara;
        }
        this.throwable = null;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeFeedArticleModel)) {
            return false;
        }
        HomeFeedArticleModel that = ((HomeFeedArticleModel)other);
        if (!d5a.k(this.id, that.id)) {
            return false;
        }
        if (!d5a.k(this.title, that.title)) {
            return false;
        }
        if (!d5a.k(this.url, that.url)) {
            return false;
        }
        if (!d5a.k(this.displayType, that.displayType)) {
            return false;
        }
        if (!d5a.k(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!d5a.k(this.sourceName, that.sourceName)) {
            return false;
        }
        if (!d5a.k(this.playTime, that.playTime)) {
            return false;
        }
        if (!d5a.k(this.tiara, that.tiara)) {
            return false;
        }
        if (!d5a.k(this.throwable, that.throwable)) {
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the fields in declaration order, with null
        // adding 0. The throwable hash is added last without a further multiply.
        String id = this.id;
        int i = 0;
        int result = HashUtils.addStringHash(HashUtils.addStringHash((id == null ? 0 : id.hashCode()) * 31, 31, this.title), 31, this.url);
        String displayType = this.displayType;
        result = (result + (displayType == null ? 0 : displayType.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String sourceName = this.sourceName;
        result = (result + (sourceName == null ? 0 : sourceName.hashCode())) * 31;
        Integer playTime = this.playTime;
        result = (result + (playTime == null ? 0 : playTime.hashCode())) * 31;
        Tiara tiara = this.tiara;
        result = (result + (tiara == null ? 0 : tiara.hashCode())) * 31;
        Throwable throwable = this.throwable;
        if(throwable != null) {
            i = throwable.hashCode();
        }
        return result + i;
    }

    @Override  // java.lang.Object
    public String toString() {
        // The label text differs from the class name, so search logs for that label rather than
        // the class name.
        StringBuilder builder = StringConcat.startWithStrings("HomeFeedSlotIssueContentArticleApiModel(id=", this.id, ", title=", this.title, ", url=");
        StringBuilderUtils.appendPairs(builder, this.url, ", displayType=", this.displayType, ", imageUrl=");
        StringBuilderUtils.appendPairs(builder, this.imageUrl, ", sourceName=", this.sourceName, ", playTime=");
        return StringAppender.appendAndBuild(builder.append(this.playTime).append(", tiara=").append(this.tiara).append(", throwable="), this.throwable, ")");
    }

    /**
     * Error placeholder: title and url are "" as in the bitmask constructor, and every other data
     * field is null.
     */
    public HomeFeedArticleModel(Throwable throwable) {
        this.id = null;
        this.title = "";
        this.url = "";
        this.displayType = null;
        this.imageUrl = null;
        this.sourceName = null;
        this.playTime = null;
        this.tiara = null;
        this.throwable = throwable;
    }
}
