/*
 * Singleton draft key for the abandoned-draft case. getKey returns one fixed string, and every
 * instance of this class compares equal and returns the same constant hash, so the shared instance
 * works as a stable map or set key.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AbandonedDraftKey implements DraftKey {
    @NotNull
    private static final String key = "abandoned_draft";
    public static final AbandonedDraftKey instance = new AbandonedDraftKey();

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        boolean result;
        if ((obj instanceof AbandonedDraftKey)) {
            result = true;
        } else
            result = false;

        return result;
    }

    @Override
    public int hashCode() {
        return -1430146028;
    }

    @Override
    public String getKey() {
        return key;
    }
    @Override
    @NotNull
    public String toString() {
        return "AbandonedDraft";
    }
}
