/*
 * Immutable banner section holding an id, title, image URL, alt text and landing URL, whose type
 * is always IMAGE_BANNER. getName returns the id and getValue the fixed type for the NamedEntry
 * base. equals, hashCode and toString use the five strings and leave out type, since it never
 * differs between instances.
 */
package unnamed;

public final class CommunityImageBannerSection extends NamedEntry {

    public final String sectionId;

    public final String title;

    public final String imageUrl;

    public final String altText;

    public final String landingUrl;

    public final SectionType2 type;

    public CommunityImageBannerSection(String sectionId, String title, String imageUrl, String altText, String landingUrl) {
        super();
        this.sectionId = sectionId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.altText = altText;
        this.landingUrl = landingUrl;
        this.type = SectionType2.IMAGE_BANNER;
    }

    @Override
    public final String getName() {
        return sectionId;
    }

    @Override
    public final SectionType2 getValue() {
        return type;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CommunityImageBannerSection)) {
            return false;
        } else if (!UiComposablesKt.areEqual(sectionId, ((CommunityImageBannerSection) object).sectionId)) {
            return false;
        } else if (!UiComposablesKt.areEqual(title, ((CommunityImageBannerSection) object).title)) {
            // imageUrl and altText are compared by calling equals on this object's values, so both
            // must be non-null here.
            return false;
        } else if (!(imageUrl).equals(((CommunityImageBannerSection) object).imageUrl)) {
            return false;
        } else if (!(altText).equals(((CommunityImageBannerSection) object).altText)) {
            return false;
        } else if (!UiComposablesKt.areEqual(landingUrl, ((CommunityImageBannerSection) object).landingUrl)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds sectionId, title, imageUrl and altText with multiplier 31 through HashUtils.f,
        // then adds landingUrl's hash, or 0 when it is null.
        return HashUtils.f(HashUtils.f(HashUtils.f((sectionId).hashCode() * 31, 31, title), 31, imageUrl), 31, altText) + ((landingUrl == null) ? 0 : (landingUrl).hashCode());
    }

    @Override
    public final String toString() {
        // The printed prefix is CommunityImageBannerSectionType(id=, not the class name.
        StringBuilder sb = StringConcat.p("CommunityImageBannerSectionType(id=", sectionId, ", title=", title, ", imageUrl=");
        StringBuilderUtils.r(sb, imageUrl, ", altText=", altText, ", landingUrl=");
        return StringBuilderUtils.m(sb, landingUrl, ")");
    }
}
