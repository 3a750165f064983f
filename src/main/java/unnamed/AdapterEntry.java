/*
 * Holds one adapter's load record: a name, a start time fixed at construction, and an end time,
 * error time and error that can still be assigned afterwards. Equality, hashing and the text form
 * all cover the same five fields, so two entries match only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.naver.gfpsdk.GfpError;

public final class AdapterEntry {
    public final String adapterName;
    public GfpError error;
    public Long loadEndTimeMillis;
    public Long loadErrorTimeMillis;
    public final Long loadStartTimeMillis;

    public AdapterEntry(String adapterName, Long loadStartTimeMillis, Long loadEndTimeMillis, Long loadErrorTimeMillis, GfpError error) {
        this.adapterName = adapterName;
        this.loadStartTimeMillis = loadStartTimeMillis;
        this.loadEndTimeMillis = loadEndTimeMillis;
        this.loadErrorTimeMillis = loadErrorTimeMillis;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterEntry)) {
            return false;
        }
        AdapterEntry adapterEntry = (AdapterEntry) obj;
        // Each nullable field is compared with Intrinsics.areEqual, so two nulls count as equal;
        // adapterName is read directly and must not be null here.
        return this.adapterName.equals(adapterEntry.adapterName) && Intrinsics.areEqual(this.loadStartTimeMillis, adapterEntry.loadStartTimeMillis) && Intrinsics.areEqual(this.loadEndTimeMillis, adapterEntry.loadEndTimeMillis) && Intrinsics.areEqual(this.loadErrorTimeMillis, adapterEntry.loadErrorTimeMillis) && Intrinsics.areEqual(this.error, adapterEntry.error);
    }

    @Override
    public final int hashCode() {
        // Folds the five fields with a multiplier of 31, and a null field adds 0. An entry with
        // name hash h and all other fields null gives h times 31 to the fourth, wrapping on int
        // overflow. Changing a mutable field changes the result.
        int afterName = this.adapterName.hashCode() * 31;
        Long start = this.loadStartTimeMillis;
        int afterStart = (afterName + (start == null ? 0 : start.hashCode())) * 31;
        Long end = this.loadEndTimeMillis;
        int afterEnd = (afterStart + (end == null ? 0 : end.hashCode())) * 31;
        Long errorTime = this.loadErrorTimeMillis;
        int afterErrorTime = (afterEnd + (errorTime == null ? 0 : errorTime.hashCode())) * 31;
        GfpError gfpError = this.error;
        return afterErrorTime + (gfpError != null ? gfpError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AdapterEntry(adapterName=" + this.adapterName + ", loadStartTimeMillis=" + this.loadStartTimeMillis + ", loadEndTimeMillis=" + this.loadEndTimeMillis + ", loadErrorTimeMillis=" + this.loadErrorTimeMillis + ", error=" + this.error + ')';
    }
}
