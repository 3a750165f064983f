/*
 * Serializable holder for four optional attributes: an icon URL, a list of allowed web URLs, a
 * header-fixed value kept as a string, and a badge. The decoding constructor reads a bitmask of
 * which fields were present and leaves absent ones null. A static array of lazy serializers
 * supplies the list element serializer by field position. Equality and hashing treat every field
 * as nullable.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable(with = Attributes2Serializer.class)
public final class Attributes2 {
    public static final AttributesCompanion Companion = new AttributesCompanion();
    public final BadgeModel badge;
    public final List allowedWebUrls;
    public final String iconUrl;
    public final String isHeaderFixed;
    public static final Lazy[] serializers;

    static {
        // Array positions match field indexes 0 to 3, and only index 1, the URL list, needs its
        // own serializer. That serializer is built on first use in publication mode, where racing
        // threads may each build one but only one value is kept.
        serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(AllowedWebUrlApiModel.Companion.serializer())), null, null};
    }

    public Attributes2(int seenMask, String iconUrl, List allowedWebUrls, String isHeaderFixed, BadgeModel badge) {
        // The bits are 1 for iconUrl, 2 for allowedWebUrls, 4 for isHeaderFixed and 8 for badge;
        // for example, seenMask 5 keeps iconUrl and isHeaderFixed and sets the other two to null
        // even when arguments were passed for them.
        if((seenMask & 1) == 0) {
            this.iconUrl = null;
        }
        else {
            this.iconUrl = iconUrl;
        }
        if((seenMask & 2) == 0) {
            this.allowedWebUrls = null;
        }
        else {
            this.allowedWebUrls = allowedWebUrls;
        }
        if((seenMask & 4) == 0) {
            this.isHeaderFixed = null;
        }
        else {
            this.isHeaderFixed = isHeaderFixed;
        }
        if((seenMask & 8) == 0) {
            this.badge = null;
            return;
        }
        this.badge = badge;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Attributes2)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.iconUrl, ((Attributes2)other).iconUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.allowedWebUrls, ((Attributes2)other).allowedWebUrls)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.isHeaderFixed, ((Attributes2)other).isHeaderFixed)) {
            return false;
        }
        return Intrinsics.areEqual(this.badge, ((Attributes2)other).badge);
    }

    @Override
    public final int hashCode() {
        String iconUrl = this.iconUrl;
        int badgeHash = 0;
        // Null fields contribute 0, and each running total is multiplied by 31 before the next
        // field is added.
        int hash = (iconUrl == null ? 0 : iconUrl.hashCode()) * 0x1F;
        List allowedWebUrls = this.allowedWebUrls;
        hash = (hash + (allowedWebUrls == null ? 0 : allowedWebUrls.hashCode())) * 0x1F;
        String isHeaderFixed = this.isHeaderFixed;
        hash = (hash + (isHeaderFixed == null ? 0 : isHeaderFixed.hashCode())) * 0x1F;
        BadgeModel badge = this.badge;
        if(badge != null) {
            badgeHash = badge.hashCode();
        }
        return hash + badgeHash;
    }

    @Override
    public final String toString() {
        return "Attributes(iconUrl=" + this.iconUrl + ", allowedWebUrls=" + this.allowedWebUrls + ", isHeaderFixed=" + this.isHeaderFixed + ", badge=" + this.badge + ')';
    }
}
