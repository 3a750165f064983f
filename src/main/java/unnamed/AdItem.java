/*
 * Holds an ad entry that wraps another content item together with a required ad code and a serial
 * id drawn from a shared static counter. Equality, hashing and the text form all combine the id,
 * the wrapped item and the code, while the content description is always null.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class AdItem implements ContentItem {
    public static final AtomicLong idCounter = new AtomicLong();
    public final long id;
    public final ContentItem original;
    public final String adCode;

    public AdItem(ContentItem original, String adCode) {
        // The counter advances before the null check on adCode, so a construction that fails still
        // uses up one id; the first item built gets id 1.
        long nextId = idCounter.incrementAndGet();
        Objects.requireNonNull(adCode);
        this.id = nextId;
        this.original = original;
        this.adCode = adCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AdItem) {
                AdItem other = (AdItem) o;
                if (id == other.id && Equality.areEqual(original, other.original) && Equality.areEqual(adCode, other.adCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getContentDescription() {
        return null;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id) * 31;
        ContentItem original = this.original;
        return HashCodes.accumulate((result + (original == null ? 0 : original.hashCode())) * 31, 31, adCode);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Ad(id=").append(id).append(", original=").append(original), ", adCode=", adCode,
                ", contentDescription=null)");
    }
}
