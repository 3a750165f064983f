/*
 * Immutable holder of six optional display settings, each of which may be null. The constructor
 * takes a presence bitmask next to the values, so a field whose bit is clear ends up null whatever
 * argument was passed for it. equals, hashCode and toString then treat every field the same way,
 * null included, in declaration order.
 */
package unnamed;

@WithSerializer
public final class DisplayAttributes {
    public static final DisplayAttributesCompanion Companion = new DisplayAttributesCompanion();
    public final Integer rollingCycle;
    public final Boolean useRankNumber;
    public final Integer pageSize;
    public final String serviceTitle;
    public final String landingUrl;
    public final TooltipInfo tooltip;

    // Each bit of mask tells whether the matching field was present.
    public DisplayAttributes(int mask, Integer rollingCycle, Boolean useRankNumber, Integer pageSize, String serviceTitle, String landingUrl, TooltipInfo tooltip) {
        // Bit values run 1, 2, 4, 8, 16, 32 in field order. For example, mask 5 (binary 101) keeps
        // rollingCycle and pageSize and nulls the other four, even when non-null arguments are
        // passed for them.
        if ((mask & 1) == 0) {
            this.rollingCycle = null;
        } else {
            this.rollingCycle = rollingCycle;
        }
        if ((mask & 2) == 0) {
            this.useRankNumber = null;
        } else {
            this.useRankNumber = useRankNumber;
        }
        if ((mask & 4) == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = pageSize;
        }
        if ((mask & 8) == 0) {
            this.serviceTitle = null;
        } else {
            this.serviceTitle = serviceTitle;
        }
        if ((mask & 16) == 0) {
            this.landingUrl = null;
        } else {
            this.landingUrl = landingUrl;
        }
        // The last branch returns early so that tooltip, a final field, is assigned exactly once
        // on each path.
        if ((mask & 32) == 0) {
            this.tooltip = null;
            return;
        }
        this.tooltip = tooltip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without any field
        // comparison.
        if (!(other instanceof DisplayAttributes)) {
            return false;
        }

        DisplayAttributes that = (DisplayAttributes) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!UiComposablesKt.areEqual(this.rollingCycle, that.rollingCycle)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.useRankNumber, that.useRankNumber)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.pageSize, that.pageSize)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.serviceTitle, that.serviceTitle)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.landingUrl, that.landingUrl)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.tooltip, that.tooltip)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0 to the hash instead of being dereferenced.
        int tooltipHash = 0;
        int rollingCycleHash = this.rollingCycle == null ? 0 : this.rollingCycle.hashCode();
        int useRankNumberHash = this.useRankNumber == null ? 0 : this.useRankNumber.hashCode();
        int pageSizeHash = this.pageSize == null ? 0 : this.pageSize.hashCode();
        int serviceTitleHash = this.serviceTitle == null ? 0 : this.serviceTitle.hashCode();
        int landingUrlHash = this.landingUrl == null ? 0 : this.landingUrl.hashCode();
        TooltipInfo tooltip = this.tooltip;
        if (tooltip != null) {
            tooltipHash = tooltip.hashCode();
        }

        // This is the usual multiply-by-31 fold in field order. With every field null the result
        // is 0. With only pageSize = 1 set, the result is 1 * 31 * 31 * 31 = 29791, because three
        // more folds follow pageSize.
        return ((((rollingCycleHash * 31 + useRankNumberHash) * 31 + pageSizeHash) * 31 + serviceTitleHash) * 31 + landingUrlHash) * 31 + tooltipHash;
    }

    @Override
    public final String toString() {
        // The label reads Attributes rather than the class name, and a null field prints as the
        // text null.
        return "Attributes(rollingCycle=" + this.rollingCycle + ", useRankNumber=" + this.useRankNumber + ", pageSize=" + this.pageSize + ", serviceTitle=" + this.serviceTitle + ", landingUrl=" + this.landingUrl + ", tooltip=" + this.tooltip + ")";
    }
}
