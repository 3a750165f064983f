/*
 * Immutable value holding a sub-slot's key, code, UI type, parent key and one more model, whose
 * content id, title, URL and thumbnail getters all return an empty string. equals, hashCode and
 * toString treat those four empty strings as if they were stored fields.
 */
package unnamed;

public final class HomeFeedWidgetImpressionSubSlotModel implements Newsable {
    public final HomeFeedSlotKeyModel key;
    public final String code;
    public final String uiType;
    public final HomeFeedSlotKeyModel parentKey;
    public final HomeFeedTiaraModel tiara;

    public HomeFeedWidgetImpressionSubSlotModel(HomeFeedSlotKeyModel key, String code, String uiType, HomeFeedSlotKeyModel parentKey, HomeFeedTiaraModel tiaraModel) {
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.parentKey = parentKey;
        this.tiara = tiaraModel;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    /**
     * Content id, title, URL and thumbnail are never stored; each of these getters returns an
     * empty string.
     */
    @Override
    public final String getContentId() {
        return "";
    }

    @Override
    public final String getContentTitle() {
        return "";
    }

    @Override
    public final String getContentUrl() {
        return "";
    }

    @Override
    public final HomeFeedSlotKeyModel getKey() {
        return this.key;
    }

    @Override
    public final HomeFeedSlotKeyModel getParentKey() {
        return this.parentKey;
    }

    @Override
    public final String getThumbnailUrl() {
        return "";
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
    public final boolean equals(Object o) {
        // An identity match returns true at once. Otherwise code and uiType are compared through
        // d5a.k, and the other three fields with equals.
        if (this != o) {
            if (o instanceof HomeFeedWidgetImpressionSubSlotModel) {
                HomeFeedWidgetImpressionSubSlotModel other = (HomeFeedWidgetImpressionSubSlotModel) o;
                if (key.equals(other.key) && d5a.k(code, other.code) && d5a.k(uiType, other.uiType)
                        && parentKey.equals(other.parentKey) && tiara.equals(other.tiara)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from key.hashCode() times 31, then mixes in code and uiType through
        // HashOutlines.mixHash with factor 31.
        int hash = HashOutlines.mixHash(HashOutlines.mixHash(key.hashCode() * 31, 31, code), 31, uiType);
        // The four empty content strings hash to 0 and fold into the multiplier 31^5.
        int withParent = (parentKey.hashCode() + hash) * 28629151;
        return tiara.hashCode() + withParent;
    }

    @Override
    public final String toString() {
        // The four content fields print with nothing after the equals sign, matching their empty
        // getters.
        return "HomeFeedWidgetImpressionSubSlotModel(key=" + this.key + ", code=" + this.code + ", uiType=" + this.uiType + ", parentKey=" + this.parentKey + ", contentId=, contentTitle=, contentUrl=, thumbnailUrl=, tiara=" + this.tiara + ")";
    }
}
