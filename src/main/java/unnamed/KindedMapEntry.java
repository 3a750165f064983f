/*
 * Abstract base for map entries whose subclasses supply getKey and getValue while this class fixes
 * equals, hashCode and toString. The kind field only picks which helper compares values in equals
 * and which joins text in toString. hashCode is the same formula for every kind: key hash XOR
 * value hash, with null counting as 0.
 */
package unnamed;

import java.util.Map;

public abstract class KindedMapEntry implements Map.Entry {
    public KindedMapEntry(int kind) {
        this.kind = kind;
    }

    /**
     * Set once by either constructor and read by the three overridden methods to pick a branch.
     */
    public final int kind;

    @Override
    public final int hashCode() {
        // Worked example: key "a" (hash 97) with a null value gives 97 ^ 0 = 97, in every branch.
        int keyHash = 0;
        switch (kind) {
            case 0:
                Object key = getKey();
                int valueHash = 0;
                Object value = getValue();
                if (key != null) keyHash = key.hashCode();
                if (value != null) valueHash = value.hashCode();
                // XOR of key and value hashes is the Map.Entry hashing rule, so entries from other
                // Map.Entry implementations with the same key and value hash alike.
                return keyHash ^ valueHash;
            case 1:
                key = getKey();
                value = getValue();
                if (key != null) keyHash = key.hashCode();
                valueHash = 0;
                if (value != null) valueHash = value.hashCode();
                return keyHash ^ valueHash;
            default:
                key = getKey();
                value = getValue();
                if (key != null) keyHash = key.hashCode();
                valueHash = 0;
                if (value != null) valueHash = value.hashCode();
                return keyHash ^ valueHash;
        }


    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
                // Any Map.Entry is accepted, not only this class, so comparisons across entry
                // types work; a null or non-entry argument gives false.
                if (!(other instanceof Map.Entry))
                    return false;
                Map.Entry that = (Map.Entry<?, ?>) other;
                // Keys are compared first and values only if the keys match.
                return EntryEquality.areEqual
                        (getKey(),
                                that.getKey()) &&
                        EntryEquality.areEqual
                                (getValue(),
                                        that.getValue());
            case 1:
                if (!(other instanceof Map.Entry))
                    return false;
                that = (Map.Entry<?, ?>) other;

                // Same key-then-value order as kind 0, only through StreamFlowUtils.equalsSafe.
                return StreamFlowUtils.equalsSafe
                        (getKey(), that
                                .getKey()) &&

                        StreamFlowUtils.equalsSafe
                                (getValue(),
                                        that.getValue());
            default:
                if (!(other instanceof Map.Entry))
                    return false;
                that = (Map.Entry<?, ?>) other;

                return StateUtils.equalsSafe
                        (getKey(), that
                                .getKey()) &&

                        StateUtils.equalsSafe
                                (getValue(),
                                        that.getValue());
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                // String concatenation prints a null key or value as null, so key null with value
                // 5 gives null=5.
                return getKey()
                        + "=" + getValue();
            case 1:
                // String.valueOf also turns null into null, so kinds 1 and others show null parts
                // the same way as kind 0.
                return StringBuilderUtils.concat
                        (String.valueOf
                                        (getKey()), "=", String
                                .valueOf(getValue()));
            default:
                return StringBuilderUtils.concat
                        (String.valueOf
                                        (getKey()), "=", String
                                .valueOf(getValue()));
        }


    }

    public KindedMapEntry(boolean flag, int kind) {
        this.kind = kind;
    }
}
