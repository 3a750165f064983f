/*
 * Names an option by a non-empty key with a value and a KeyUpdater. Identity rests on the key
 * alone: equals and hashCode ignore the value, the updater and the cached bytes.
 */
package unnamed;

import android.text.TextUtils;

public final class Option3 {
    /**
     * Shared by every option made through of.
     */
    public static final PostTypeParser DEFAULT_UPDATER = new PostTypeParser(5);

    public final String key;
    public volatile byte[] cachedKeyBytes;
    public final KeyUpdater updater;
    public final Object value;

    public Option3(String str, Object obj, KeyUpdater updater) {
        // A null or empty key goes to Logger3.fail, and the throw null after it keeps the
        // constructor from returning with unset fields.
        if (!TextUtils.isEmpty(str)) {
            this.key = str;
            this.value = obj;
            this.updater = updater;
            return;
        }
        Logger3.fail("Must not be null or empty");
        throw null;
    }

    public static Option3 of(String str, Object obj) {
        return new Option3(str, obj, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Option3)) {
            return false;
        }
        // Two options with the same key but different values compare equal, so a set or map keeps
        // only one of them.
        return this.key.equals(((Option3) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
