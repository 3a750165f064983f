/*
 * Identifiable value wrapping a single non-null recommendId, which getId returns and which alone
 * drives equality, hashing and the text form.
 */
package unnamed;

public final class RefreshRecommend implements Identifiable {
    public final String recommendId;

    public RefreshRecommend(String id) {
        // A null id fails here with NullPointerException.
        id.getClass();
        this.recommendId = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshRecommend)) {
            return false;
        }
        RefreshRecommend refreshRecommend = (RefreshRecommend) obj;
        if (!UiComposablesKt.areEqual(this.recommendId, refreshRecommend.recommendId)) {
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        return this.recommendId;
    }

    @Override
    public int hashCode() {
        // The hash is the id's own String hash, which stays consistent with equals comparing only
        // the id.
        return this.recommendId.hashCode();
    }

    @Override
    public String toString() {
        return FragmentEffectUtils.concatThree("RefreshRecommend(id=", this.recommendId, ")");
    }
}
