/*
 * Value record pairing a non-null keyword with a long timestamp; equality, hashing and toString
 * cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityKeywordDatabaseModel {
    public final String keyword;
    public final long timestamp;

    public CommunityKeywordDatabaseModel(String str, long j) {
        // getClass throws NullPointerException for a null keyword.
        str.getClass();
        this.keyword = str;
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityKeywordDatabaseModel)) {
            return false;
        }
        CommunityKeywordDatabaseModel communityKeywordDatabaseModel = (CommunityKeywordDatabaseModel) obj;
        return Intrinsics.areEqual(this.keyword, communityKeywordDatabaseModel.keyword) && this.timestamp == communityKeywordDatabaseModel.timestamp;
    }

    @Override
    public final int hashCode() {
        // The result is the keyword hash times 31 plus the timestamp folded to an int by XOR of
        // its halves; timestamp 0x100000001 adds 1 ^ 1 = 0.
        int hashCode = this.keyword.hashCode() * 31;
        long j = this.timestamp;
        return ((int) (j ^ (j >>> 32))) + hashCode;
    }

    @Override
    public final String toString() {
        return "CommunityKeywordDatabaseModel(keyword=" + this.keyword + ", timestamp=" + this.timestamp + ")";
    }
}
