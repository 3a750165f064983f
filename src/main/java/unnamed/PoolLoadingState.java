/*
 * Value holder for seven sets, named for loading, failed and loaded pool codes and content keys
 * and for loading-more section ids. It compares, hashes and prints field by field. A mask-driven
 * copy swaps in new sets, and a short constructor starts every set empty except two that can be
 * supplied. The main constructor stores the given sets without copying them, so later changes to a
 * passed LinkedHashSet show up in this state, its equality and its hash.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PoolLoadingState {

    public final Set loadingPoolCodes;

    public final Set failedPoolCodes;

    public final Set loadedPoolCodes;

    public final Set loadingMoreSectionIds;

    public final Set loadingContentKeys;

    public final Set failedContentKeys;

    public final Set loadedContentKeys;

    public PoolLoadingState(Set set, Set set2, Set set3, Set set4, Set set5, Set set6, Set set7) {
        this.loadingPoolCodes = set;
        this.failedPoolCodes = set2;
        this.loadedPoolCodes = set3;
        this.loadingMoreSectionIds = set4;
        this.loadingContentKeys = set5;
        this.failedContentKeys = set6;
        this.loadedContentKeys = set7;
    }

    // a set bit in mask replaces the matching set with the empty set; the others always start empty
    public PoolLoadingState(Set loadedPoolCodes, Set loadedContentKeys, int mask) {
        // Example: mask 4 gives an empty loadedPoolCodes and keeps loadedContentKeys, mask 0x44
        // empties both, and mask 0 keeps both.
        this(EmptySet.INSTANCE, EmptySet.INSTANCE, (mask & 4) != 0 ? EmptySet.INSTANCE : loadedPoolCodes, EmptySet.INSTANCE, EmptySet.INSTANCE, EmptySet.INSTANCE, (mask & 0x40) != 0 ? EmptySet.INSTANCE : loadedContentKeys);
    }

    // a set bit in mask keeps the source's set instead of the given one
    public static PoolLoadingState copy(PoolLoadingState source, LinkedHashSet loadingPoolCodes, LinkedHashSet failedPoolCodes, LinkedHashSet loadedPoolCodes, LinkedHashSet loadingMoreSectionIds, LinkedHashSet loadingContentKeys, LinkedHashSet failedContentKeys, LinkedHashSet loadedContentKeys, int mask) {
        Set set = (mask & 1) != 0 ? source.loadingPoolCodes : loadingPoolCodes;
        Set set2 = (mask & 2) != 0 ? source.failedPoolCodes : failedPoolCodes;
        Set set3 = (mask & 4) != 0 ? source.loadedPoolCodes : loadedPoolCodes;
        Set set4 = (mask & 8) != 0 ? source.loadingMoreSectionIds : loadingMoreSectionIds;
        Set set5 = (mask & 0x10) != 0 ? source.loadingContentKeys : loadingContentKeys;
        Set set6 = (mask & 0x20) != 0 ? source.failedContentKeys : failedContentKeys;
        Set set7 = (mask & 0x40) != 0 ? source.loadedContentKeys : loadedContentKeys;
        // Each getClass call throws NullPointerException if the chosen set is null, so a result
        // never holds a null set.
        set.getClass();
        set2.getClass();
        set3.getClass();
        set4.getClass();
        set5.getClass();
        set6.getClass();
        set7.getClass();
        return new PoolLoadingState(set, set2, set3, set4, set5, set6, set7);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoolLoadingState)) {
            return false;
        }
        PoolLoadingState poolLoadingState = (PoolLoadingState) obj;
        if (!UiComposablesKt.areEqual(this.loadingPoolCodes, poolLoadingState.loadingPoolCodes)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.failedPoolCodes, poolLoadingState.failedPoolCodes)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.loadedPoolCodes, poolLoadingState.loadedPoolCodes)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.loadingMoreSectionIds, poolLoadingState.loadingMoreSectionIds)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.loadingContentKeys, poolLoadingState.loadingContentKeys)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.failedContentKeys, poolLoadingState.failedContentKeys)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.loadedContentKeys, poolLoadingState.loadedContentKeys)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven set hashes as h = h * 31 + next in declaration order, wrapping on int
        // overflow, so equal states hash equally.
        int i = this.loadingPoolCodes.hashCode() * 31;
        int i2 = (this.failedPoolCodes.hashCode() + i) * 31;
        int i3 = (this.loadedPoolCodes.hashCode() + i2) * 31;
        int i4 = (this.loadingMoreSectionIds.hashCode() + i3) * 31;
        int i5 = (this.loadingContentKeys.hashCode() + i4) * 31;
        int i6 = (this.failedContentKeys.hashCode() + i5) * 31;
        return this.loadedContentKeys.hashCode() + i6;
    }

    @Override
    public final String toString() {
        // The text lists all seven sets in declaration order, each shown through its own toString.
        Set set = this.loadingPoolCodes;
        Set set2 = this.failedPoolCodes;
        Set set3 = this.loadedPoolCodes;
        Set set4 = this.loadingMoreSectionIds;
        Set set5 = this.loadingContentKeys;
        Set set6 = this.failedContentKeys;
        Set set7 = this.loadedContentKeys;
        return "PoolLoadingState(loadingPoolCodes=" + set + ", failedPoolCodes=" + set2 + ", loadedPoolCodes=" + set3
                + ", loadingMoreSectionIds=" + set4 + ", loadingContentKeys=" + set5 + ", failedContentKeys=" + set6
                + ", loadedContentKeys=" + set7 + ")";
    }
}
