/*
 * A serializable value holding an optional badge map and an optional display config. The
 * constructor takes a presence bitmask: bit 0 keeps `badge` and bit 1 keeps `displayConfig`, and
 * an absent field is stored as null. Equality, hashing and `toString` all use both fields.
 */
package unnamed;

import java.util.Map;

@WithSerializer
public final class BadgeAttributes {
    public static final AttributesCompanion Companion = new AttributesCompanion();
    /**
     * Holds one slot per field in declaration order: a lazily built serializer for `badge`, and
     * null for `displayConfig`.
     */
    public static final KSerializerLazy[] $childSerializers;
    public final Map badge;
    public final BadgeDisplayConfig displayConfig;

    static {
        $childSerializers = new KSerializerLazy[]{LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, new AttributesInitializer(19)), null};
    }

    /**
     * For example, bitmask 2 stores a null `badge` even when a map is passed, and keeps
     * `displayConfig`. Bitmask 3 keeps both.
     */
    public BadgeAttributes(int bitmask, Map badge, BadgeDisplayConfig displayConfig) {
        if ((bitmask & 1) == 0) {
            this.badge = null;
        } else {
            this.badge = badge;
        }
        if ((bitmask & 2) == 0) {
            this.displayConfig = null;
        } else {
            this.displayConfig = displayConfig;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeAttributes)) {
            return false;
        }
        BadgeAttributes badgeAttributes = (BadgeAttributes) obj;
        if (!UiComposablesKt.areEqual(this.badge, badgeAttributes.badge)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.displayConfig, badgeAttributes.displayConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Map map = this.badge;
        // The badge hash is multiplied by 31 and the config hash added. For example, a badge hash
        // of 2 and a config hash of 7 give 62 + 7 = 69, and both fields null give 0.
        int hashCode = (map == null ? 0 : map.hashCode()) * 31;
        BadgeDisplayConfig badgeDisplayConfig = this.displayConfig;
        return hashCode + (badgeDisplayConfig != null ? badgeDisplayConfig.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Attributes(badge=" + this.badge + ", displayConfig=" + this.displayConfig + ")";
    }
}
