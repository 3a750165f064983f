/*
 * Serializable model holding three optional strings about geo agreement and its URL. A presence
 * bitmask passed to the constructor decides which of them are kept, and absent ones become null.
 * equals, hashCode and toString all cover the same three fields and allow nulls.
 */
package unnamed;

@Serializable2
public final class PradaApiUserModel {
    public static final PradaApiUserModelCompanion Companion = new PradaApiUserModelCompanion();
    public final String adGeoAgree;
    public final String geoAgree;
    public final String geoAgreeUrl;

    /**
     * Parameter i is a presence mask: bit value 1 for geoAgree, 2 for geoAgreeUrl and 4 for
     * adGeoAgree. For example, i = 5 keeps geoAgree and adGeoAgree and sets geoAgreeUrl to null
     * even when a value is passed.
     */
    public PradaApiUserModel(String geoAgree, int i, String geoAgreeUrl, String adGeoAgree) {
        if ((i & 1) == 0) {
            this.geoAgree = null;
        } else {
            this.geoAgree = geoAgree;
        }
        if ((i & 2) == 0) {
            this.geoAgreeUrl = null;
        } else {
            this.geoAgreeUrl = geoAgreeUrl;
        }
        if ((i & 4) == 0) {
            this.adGeoAgree = null;
        } else {
            this.adGeoAgree = adGeoAgree;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PradaApiUserModel)) {
            return false;
        }
        PradaApiUserModel pradaApiUserModel = (PradaApiUserModel) obj;
        if (!UiComposablesKt.areEqual(this.geoAgree, pradaApiUserModel.geoAgree)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.geoAgreeUrl, pradaApiUserModel.geoAgreeUrl)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.adGeoAgree, pradaApiUserModel.adGeoAgree)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String geoAgree = this.geoAgree;
        int i = 0;
        // Uses the standard 31-multiplier hash with null counted as 0, in the field order
        // geoAgree, geoAgreeUrl, adGeoAgree. With all three fields null the result is (0 * 31 + 0)
        // * 31 + 0 = 0.
        int hashCode = (geoAgree == null ? 0 : geoAgree.hashCode()) * 31;
        String geoAgreeUrl = this.geoAgreeUrl;
        int hashCode2 = (hashCode + (geoAgreeUrl == null ? 0 : geoAgreeUrl.hashCode())) * 31;
        String adGeoAgree = this.adGeoAgree;
        if (adGeoAgree != null) {
            i = adGeoAgree.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        String geoAgree = this.geoAgree;
        String geoAgreeUrl = this.geoAgreeUrl;
        String adGeoAgree = this.adGeoAgree;
        StringBuilder builder = StringConcat.start("PradaApiUserApiModel(geoAgree=", geoAgree, ", geoAgreeUrl=", geoAgreeUrl, ", adGeoAgree=");
        return StringBuilderUtils.finish(builder, adGeoAgree, ")");
    }
}
