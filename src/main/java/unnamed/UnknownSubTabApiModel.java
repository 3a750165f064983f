/*
 * Fallback sub-tab model whose key, name and uiType default to "UNKNOWN". One constructor records
 * only a Throwable; the other copies each string only when its bit in a presence mask is set and
 * leaves the throwable null. It returns the throwable from getError and uses all four fields for
 * equality, hashing and text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable(with = UnknownSubTabApiModelSerializer.class)
public final class UnknownSubTabApiModel implements ErrorInfo {

    public static final UnknownSubTabApiModelCompanion Companion = new UnknownSubTabApiModelCompanion();
    public final String key;
    public final String name;
    public final String uiType;
    public final Throwable throwable;

    public UnknownSubTabApiModel(Throwable th) {
        this.key = "UNKNOWN";
        this.name = "UNKNOWN";
        this.uiType = "UNKNOWN";
        this.throwable = th;
    }

    /**
     * Bit 1 selects key, bit 2 name and bit 4 uiType: with i = 5, key and uiType come from str and
     * str3, while name stays "UNKNOWN" and str2 is ignored.
     */
    public UnknownSubTabApiModel(String str, int i, String str2, String str3) {
        this.key = (i & 1) == 0 ? "UNKNOWN" : str;
        if ((i & 2) == 0) {
            this.name = "UNKNOWN";
        } else {
            this.name = str2;
        }
        if ((i & 4) == 0) {
            this.uiType = "UNKNOWN";
        } else {
            this.uiType = str3;
        }
        this.throwable = null;
    }

    @Override
    public final Throwable getError() {
        return this.throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownSubTabApiModel)) {
            return false;
        }
        UnknownSubTabApiModel unknownSubTabApiModel = (UnknownSubTabApiModel) obj;
        // Every field is compared with the null-tolerant Intrinsics.areEqual, so two models with
        // equal strings still differ when their throwables differ.
        if (Intrinsics.areEqual(this.key, unknownSubTabApiModel.key) && Intrinsics.areEqual(this.name, unknownSubTabApiModel.name) && Intrinsics.areEqual(this.uiType, unknownSubTabApiModel.uiType)) {
            return Intrinsics.areEqual(this.throwable, unknownSubTabApiModel.throwable);
        }
        return false;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Combines the three strings with the multiplier 31 and calls hashCode on them directly;
        // only the throwable is null-checked, adding 0 when absent.
        int combine = ((this.key.hashCode() * 31 + this.name.hashCode()) * 31 + this.uiType.hashCode()) * 31;
        Throwable th = this.throwable;
        return combine + (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnknownSubTabApiModel(key=").append(this.key).append(", name=").append(this.name).append(", uiType=");
        sb.append(this.uiType);
        sb.append(", throwable=");
        sb.append(this.throwable);
        sb.append(')');
        return sb.toString();
    }
}
