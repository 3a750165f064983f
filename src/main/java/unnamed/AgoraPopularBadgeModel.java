/*
 * Immutable badge holding a name and an icon URL, with equality, hashing and toString based on
 * both fields.
 */
package unnamed;

public final class AgoraPopularBadgeModel {
    public final String iconUrl;
    public final String name;

    public AgoraPopularBadgeModel(String name, String iconUrl) {
        // These getClass() calls make a null name or iconUrl throw NullPointerException before any
        // field is assigned, so hashCode can dereference both fields without checks.
        name.getClass();
        iconUrl.getClass();
        this.name = name;
        this.iconUrl = iconUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AgoraPopularBadgeModel)) {
            return false;
        }
        if(!d5a.k(this.name, ((AgoraPopularBadgeModel)other).name)) {
            return false;
        }
        return d5a.k(this.iconUrl, ((AgoraPopularBadgeModel)other).iconUrl) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * name hash + iconUrl hash, so swapping the two strings generally gives a
        // different hash.
        return this.iconUrl.hashCode() + this.name.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return Strings.concat("AgoraPopularBadgeModel(name=", this.name, ", iconUrl=", this.iconUrl, ")");
    }
}
