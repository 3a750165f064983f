/*
 * Immutable value holder for one community feed entry, exposing key, code, UI type and tiara model
 * through the StockEntry accessors. The constructor sends uiType, title and landingUrl to
 * HashSupport.requireAllNonNull before storing all fields. equals compares every field in
 * declaration order, hashCode folds them in the same order with multiplier 31, and toString prints
 * them in that order too.
 */
package unnamed;

public final class Community implements StockEntry {
    public final CommunityKey key;
    public final String code;
    public final String uiType;
    public final HomeFeedTiaraModel tiara;
    public final String title;
    public final int polledUserCount;
    public final String landingUrl;

    /**
     * Only uiType, title and landingUrl go to the check; key, code and tiara are stored as given.
     */
    public Community(CommunityKey key, String code, String uiType, HomeFeedTiaraModel tiaraModel, String title, int polledUserCount, String landingUrl) {
        HashSupport.requireAllNonNull(uiType, title, landingUrl);
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.tiara = tiaraModel;
        this.title = title;
        this.polledUserCount = polledUserCount;
        this.landingUrl = landingUrl;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final HomeFeedTiaraModel getTiara() {
        return this.tiara;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Community)) {
            return false;
        }
        CommunityKey communityKey = this.key;
        Object otherKey = ((Community) obj).key;
        // key, code and tiara are compared by calling equals on this instance's value, while the
        // string fields go through ValueEquality.areEqual.
        if (!communityKey.equals(otherKey)) {
            return false;
        }
        String str = this.code;
        Object otherCode = ((Community) obj).code;
        if (!str.equals(otherCode)) {
            return false;
        }
        String str2 = this.uiType;
        Object otherUiType = ((Community) obj).uiType;
        if (!ValueEquality.areEqual(str2, otherUiType)) {
            return false;
        }
        HomeFeedTiaraModel homeFeedTiaraModel = this.tiara;
        Object otherTiara = ((Community) obj).tiara;
        if (!homeFeedTiaraModel.equals(otherTiara)) {
            return false;
        }
        String str3 = this.title;
        Object ownTitle = str3;
        Object otherTitle = ((Community) obj).title;
        if (!ValueEquality.areEqual(ownTitle, otherTitle)) {
            return false;
        } else if (this.polledUserCount != ((Community) obj).polledUserCount) {
            return false;
        } else if (!ValueEquality.areEqual(this.landingUrl, ((Community) obj).landingUrl)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is a chain: key.hashCode()*31 is combined with code, then uiType, then tiara,
        // title and polledUserCount, each step given 31. landingUrl's hash is added last with no
        // further multiply, so reordering these steps changes every hash.
        int hash = HashSupport.hashCombine(HashSupport.hashCombine(this.key.hashCode() * 31, 31, this.code), 31, this.uiType);
        int hash1 = HashSupport.hashCombine(ObjectHashSupport.hashCombine(this.tiara, hash, 31), 31, this.title);
        int hash2 = DataClassSupport.hashInt(this.polledUserCount, hash1, 31);
        return this.landingUrl.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Community(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", uiType=");
        stringBuilder.append(this.uiType);
        stringBuilder.append(", tiara=");
        stringBuilder.append(this.tiara);
        stringBuilder.append(", title=");
        // One call receives title, polledUserCount and both following labels. appendAndBuild then
        // finishes with landingUrl and the closing parenthesis.
        DataClassSupport.appendWithInt(this.polledUserCount, this.title, ", polledUserCount=", ", landingUrl=", stringBuilder);
        return DataClassSupport.appendAndBuild(stringBuilder, this.landingUrl, ")");
    }

    @Override
    public final CommunityKey getKey() {
        return this.key;
    }
}
