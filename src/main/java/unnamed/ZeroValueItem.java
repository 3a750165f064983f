/*
 * TypedValueItem fixed to DefaultValueType and 2, with padding mode ZERO. Since paddingMode never
 * varies, every instance equals every other, and all instances share one hash.
 */
package unnamed;

public final class ZeroValueItem extends TypedValueItem {
    public final PaddingMode paddingMode = PaddingMode.ZERO;

    public ZeroValueItem() {
        super(DefaultValueType.INSTANCE, 2, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ZeroValueItem) && this.paddingMode == ((ZeroValueItem) obj).paddingMode;
    }

    @Override
    public final int hashCode() {
        return this.paddingMode.hashCode();
    }
}
