/*
 * Immutable feed item that exposes its UI type, code, id and tiara through HomeFeedItem, and
 * defines equality, hashing and a text form over all seven fields.
 */
package unnamed;

public final class Birthday implements HomeFeedItem {
    public final String uiType;
    public final String code;
    public final long id;
    public final HomeFeedTiaraModel tiara;
    public final String userName;
    public final LogoImage image;
    public final String contentDescription;

    public Birthday(String uiType, String code, long id, HomeFeedTiaraModel tiara, String userName, LogoImage image,
            String contentDescription) {
        // uiType and userName are required: getClass throws NullPointerException on null before
        // any field is set.
        uiType.getClass();
        userName.getClass();
        this.uiType = uiType;
        this.code = code;
        this.id = id;
        this.tiara = tiara;
        this.userName = userName;
        this.image = image;
        this.contentDescription = contentDescription;
    }

    @Override
    public final HomeFeedTiaraModel getTiara() {
        return this.tiara;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Birthday) {
                Birthday other = (Birthday) obj;
                // code and tiara are compared with equals directly, so both must be non-null here;
                // the other fields go through d5a.k.
                if (d5a.k(this.uiType, other.uiType) && this.code.equals(other.code) && this.id == other.id
                        && this.tiara.equals(other.tiara) && d5a.k(this.userName, other.userName)
                        && d5a.k(this.image, other.image) && d5a.k(this.contentDescription, other.contentDescription)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in declaration order with multiplier 31, the same fields equals
        // compares, so equal items hash alike.
        int withId = sm4.d(hmg.f(this.uiType.hashCode() * 31, 31, this.code), 31, this.id);
        int withUserName = hmg.f(bi6.d(this.tiara, withId, 31), 31, this.userName);
        LogoImage logoImage = this.image;
        // A null image or contentDescription adds 0 instead of a hash code.
        int result = (withUserName + (logoImage == null ? 0 : logoImage.hashCode())) * 31;
        String str = this.contentDescription;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return bi6.p(pr0.p("Birthday(uiType=", this.uiType, ", code=", this.code, ", id=").append(this.id)
                .append(", tiara=").append(this.tiara).append(", userName=").append(this.userName)
                .append(", image=").append(this.image), ", contentDescription=", this.contentDescription, ")");
    }
}
