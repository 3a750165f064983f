/*
 * Immutable value object pairing an icon string with three int resource ids for the icon color,
 * status text and status color, and comparing, hashing and printing by all four fields.
 */
package unnamed;

public final class AdapterTypeDisplay {

    public final String icon;

    public final int iconColorRes;

    public final int statusTextRes;

    public final int statusColorRes;

    public AdapterTypeDisplay(String icon, int iconColorRes, int statusTextRes, int statusColorRes) {
        this.icon = icon;
        this.iconColorRes = iconColorRes;
        this.statusTextRes = statusTextRes;
        this.statusColorRes = statusColorRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterTypeDisplay)) {
            return false;
        }
        AdapterTypeDisplay adapterTypeDisplay = (AdapterTypeDisplay) obj;
        // icon is dereferenced directly, so it must be non-null for equals and hashCode to work.
        return this.icon.equals(adapterTypeDisplay.icon) && this.iconColorRes == adapterTypeDisplay.iconColorRes && this.statusTextRes == adapterTypeDisplay.statusTextRes && this.statusColorRes == adapterTypeDisplay.statusColorRes;
    }

    @Override
    public final int hashCode() {
        // Folds fields in a fixed order: icon's hash times 31, then iconColorRes, then
        // statusTextRes through HashUtils.mix, with statusColorRes added last as its plain int
        // value.
        int hash = HashUtils.mix(this.iconColorRes, this.icon.hashCode() * 31, 31);
        return Integer.hashCode(this.statusColorRes) + HashUtils.mix(this.statusTextRes, hash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdapterTypeDisplay(icon=");
        sb.append(this.icon);
        sb.append(", iconColorRes=");
        sb.append(this.iconColorRes);
        sb.append(", statusTextRes=");
        sb.append(this.statusTextRes);
        sb.append(", statusColorRes=");
        return ToStringUtils.appendAndClose(sb, this.statusColorRes, ')');
    }
}
