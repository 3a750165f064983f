/*
 * A three-string key whose equality requires the exact same class and matching strings, each of
 * which may be null.
 */
package unnamed;

import java.util.Objects;

public final class ThreeStringKey {
    public final String first;
    public final String second;
    public final String third;

    public ThreeStringKey(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class check, not instanceof, so no other class ever equals this key.
        if (obj == null || ThreeStringKey.class != obj.getClass()) {
            return false;
        }
        ThreeStringKey other = (ThreeStringKey) obj;
        return Objects.equals(this.first, other.first) && Objects.equals(this.second, other.second) && Objects.equals(this.third, other.third);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on first with no null check, while second and third count as 0 when null;
        // the hash is (h1*31 + h2)*31 + h3.
        int iHashCode = this.first.hashCode() * 31;
        String str = this.second;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.third;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }
}
