/*
 * Immutable value holding a banner's image URL and landing URL, with value equality, a hash and a
 * readable string. The static Companion supplies its serializer.
 */
package unnamed;

@WithSerializer
public final class BannerData {
    public static final SerializerProvider29 Companion;
    public final String imageUrl;
    public final String landingUrl;

    static {
        Companion = new SerializerProvider29();
    }

    public BannerData(String imageUrl, String landingUrl) {
        super();
        this.imageUrl = imageUrl;
        this.landingUrl = landingUrl;
    }

    /**
     * Bit 0 of seen marks imageUrl as present and bit 1 marks landingUrl. An absent field becomes
     * null, so seen 2 with two strings gives a null imageUrl and the given landingUrl.
     */
    public BannerData(int seen, String imageUrl, String landingUrl) {
        super();
        if((seen & 1) == 0) {
            this.imageUrl = null;
        }
        else {
            this.imageUrl = imageUrl;
        }
        if((seen & 2) == 0) {
            this.landingUrl = null;
            return;
        }
        this.landingUrl = landingUrl;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof BannerData)) {
            return false;
        }
        if(!UiComposablesKt.areEqual(this.imageUrl, ((BannerData)object).imageUrl)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.landingUrl, ((BannerData)object).landingUrl);
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the imageUrl hash plus the landingUrl hash, with null counting as
        // 0. This matches equals, which accepts null fields.
        int v = this.imageUrl == null ? 0 : this.imageUrl.hashCode();
        String s = this.landingUrl;
        return (s == null ? 0 : s.hashCode()) + v * 0x1F;
    }

    @Override
    public final String toString() {
        return "Banner(imageUrl=" + this.imageUrl + ", landingUrl=" + this.landingUrl + ")";
    }
}
