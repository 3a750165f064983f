/*
 * Immutable partners section entry, named by its id and always typed as a partners section. It has
 * value equality over all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CommunityPartnersSectionType extends NamedEntry {
    public final String id;

    public final String title;
    public final Integer displayCount;
    public final List partners;
    public final SectionType2 type;


    /**
     * id and title are checked for null through getClass; displayCount may be null.
     */
    public CommunityPartnersSectionType(String id, String title, Integer displayCount, List partners) {
        super();
        id.getClass();
        title.getClass();
        this.id = id;
        this.title = title;
        this.displayCount = displayCount;
        // partners is not checked, but equals and hashCode call methods on it, so it must be
        // non-null.
        this.partners = partners;
        type = SectionType2.PARTNERS;
    }

    /**
     * Copies id, title and displayCount from source and only swaps in the new partners list.
     */
    public static CommunityPartnersSectionType copyWithPartners(CommunityPartnersSectionType source, ArrayList partners) {
        String id = source.id;
        String title = source.title;
        Integer displayCount = source.displayCount;
        id.getClass();
        title.getClass();
        return new CommunityPartnersSectionType(id, title, displayCount, partners);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityPartnersSectionType)) {
            return false;
        }
        CommunityPartnersSectionType other = (CommunityPartnersSectionType) obj;
        // displayCount compares as equal when both values are null.
        return UiComposablesKt.areEqual(id, other.id) && UiComposablesKt.areEqual(title, other.title) && UiComposablesKt.areEqual(displayCount, other.displayCount) && partners.equals(other.partners);
    }

    @Override
    public final String getName() {
        return id;
    }

    @Override
    public final SectionType2 getValue() {
        return type;
    }

    @Override
    public final int hashCode() {
        int hash = id.hashCode() * 31;
        String title = this.title;
        Integer displayCount = this.displayCount;
        // Builds id hash * 31, mixes in title, adds the displayCount hash (0 when null),
        // multiplies by 31 and adds the partners hash.
        return partners.hashCode() + ((HashUtils.mixHash(hash, 31, title) + (displayCount == null ? 0 : displayCount.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.startBuilder("CommunityPartnersSectionType(id=", id, ", title=", title, ", displayCount=").append(displayCount)
                .append(", partners=").append(partners).append(")").toString();
    }
}
