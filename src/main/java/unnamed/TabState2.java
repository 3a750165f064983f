/*
 * Holds a tab's key, UI type, attributes, display data and an optional throwable as an immutable
 * value with field-by-field equality, and is serialized through TabSerializer. Any field may be
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable(with = TabSerializer.class)
public final class TabState2 {

    public static final TabSerializerProvider Companion = new TabSerializerProvider();
    public final TabDisplay display;
    public final TabAttributes attributes;
    public final Throwable throwable;
    public final String uiType;
    public final String key;

    /**
     * Bit n of the mask forces the n-th argument to null whatever value was passed (1 key, 2
     * uiType, 4 attributes, 8 display, 16 throwable). With mask 5, key and attributes become null
     * while the rest keep their arguments.
     */
    public TabState2(String str, String str2, TabAttributes tabAttributes, TabDisplay tabDisplay, Throwable th, int i) {
        str = (i & 1) != 0 ? null : str;
        str2 = (i & 2) != 0 ? null : str2;
        tabAttributes = (i & 4) != 0 ? null : tabAttributes;
        tabDisplay = (i & 8) != 0 ? null : tabDisplay;
        th = (i & 16) != 0 ? null : th;
        this.key = str;
        this.uiType = str2;
        this.attributes = tabAttributes;
        this.display = tabDisplay;
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabState2)) {
            return false;
        }
        TabState2 tabState2 = (TabState2) obj;
        // Each field is compared with null-safe equality, so two tabs whose fields are all null
        // are equal.
        if (!Intrinsics.areEqual(this.key, tabState2.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiType, tabState2.uiType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, tabState2.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, tabState2.display)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.throwable, tabState2.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        // Hashes the same five fields with the multiplier 31, counting null as 0, so equal tabs
        // get equal hashes.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.uiType;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        TabAttributes tabAttributes = this.attributes;
        int hashCode3 = (hashCode2 + (tabAttributes == null ? 0 : tabAttributes.hashCode())) * 31;
        TabDisplay tabDisplay = this.display;
        int hashCode4 = (hashCode3 + (tabDisplay == null ? 0 : tabDisplay.hashCode())) * 31;
        Throwable th = this.throwable;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints as Tab(key=..., uiType=..., ...), with null fields shown as the text null.
        StringBuilder p = new StringBuilder("Tab(key=").append(this.key).append(", uiType=").append(this.uiType).append(", attributes=");
        p.append(this.attributes);
        p.append(", display=");
        p.append(this.display);
        p.append(", throwable=");
        return p.append(this.throwable).append(")").toString();
    }
}
