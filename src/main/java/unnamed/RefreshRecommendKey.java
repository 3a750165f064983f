/*
 * A key identified by a single non-null recommendId string. Equality, hash code and getId all
 * derive from that string, so two keys with the same id are equal and hash alike.
 */
package unnamed;

public final class RefreshRecommendKey implements Identifiable {
    public final String recommendId;

    public RefreshRecommendKey(String recommendId) {
        // Rejects a null id at construction, so hashCode and getId never see null.
        recommendId.getClass();
        this.recommendId = recommendId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RefreshRecommendKey)) {
            return false;
        } else {
            RefreshRecommendKey other = (RefreshRecommendKey) obj;
            // Equality holds only for another RefreshRecommendKey; other Identifiable types with
            // the same id are not equal.
            return UiComposablesKt.areEqual(recommendId, other.recommendId);
        }
    }

    public String getId() {
        return recommendId;
    }

    public int hashCode() {
        return recommendId.hashCode();
    }

    public String toString() {
        return FragmentEffectUtils.concatThree("RefreshRecommend(id=", recommendId, ")");
    }
}
