/*
 * Request model holding ad unit ids and a platform string that defaults to "android" in both
 * constructors; equality and hashing cover both fields.
 */
package unnamed;

import java.util.List;

@SerializableModel
public final class AdDetailRequest {
    public static final AdDetailRequestCompanion Companion = new AdDetailRequestCompanion();
    /**
     * The first child serializer is created lazily in PUBLICATION mode, where racing first calls
     * may each build one but a single result is kept; the second slot is null.
     */
    public static final KSerializer[] $childSerializers = {LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new StateFactory(2)), null};
    public final List adUnitIds;
    public final String platform;

    public AdDetailRequest(int i, String str, List list) {
        // Bit 0 of the presence mask must be set, so adUnitIds is required; a clear bit 1 means
        // platform was absent and gets the default.
        if (1 != (i & 1)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 1, AdDetailRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.adUnitIds = list;
        if ((i & 2) == 0) {
            this.platform = "android";
        } else {
            this.platform = str;
        }
    }

    public AdDetailRequest(List<String> adUnitIds) {
        this.adUnitIds = adUnitIds;
        this.platform = "android";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdDetailRequest)) {
            return false;
        }
        AdDetailRequest adDetailRequest = (AdDetailRequest) obj;
        return Equality.areEqual(this.adUnitIds, adDetailRequest.adUnitIds) && Equality.areEqual(this.platform, adDetailRequest.platform);
    }

    @Override
    public final int hashCode() {
        return this.platform.hashCode() + (this.adUnitIds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AdDetailRequestApiModel(adUnitIds=" + this.adUnitIds + ", platform=" + this.platform + ")";
    }
}
