/*
 * Pairs a FeedMeta with a string parameter map as a value object whose equality, hash and text
 * form cover both fields. getSource returns the FeedMeta.
 */
package unnamed;

import java.util.Map;

public final class Refresh implements SourceProvider {
    public final FeedMeta mainTabKey;
    public final Map<String, String> params;

    public Refresh(FeedMeta feedMeta, Map<String, String> params) {
        this.mainTabKey = feedMeta;
        this.params = params;
    }

    @Override
    public final FeedMeta getSource() {
        return this.mainTabKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Refresh)) {
            return false;
        }
        Refresh refresh = (Refresh) other;
        // Both fields are dereferenced without a null check, so a null in either throws here and
        // in hashCode.
        return this.mainTabKey.equals(refresh.mainTabKey) && this.params.equals(refresh.params);
    }

    @Override
    public final int hashCode() {
        return this.params.hashCode() + (this.mainTabKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Refresh(mainTabKey=" + this.mainTabKey + ", params=" + this.params + ")";
    }
}
