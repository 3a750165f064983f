/*
 * Immutable value record of one process exit: pid, process name, reason and importance codes, pss
 * and rss figures, a timestamp, an optional trace file and a build-id list. Equality and hashing
 * cover all nine fields in the same order, so equal records always hash alike. traceFile and
 * buildIdMappingForArch may be null, but processName is dereferenced directly and must be
 * non-null. toString renders every field in declaration order inside braces.
 */
package unnamed;

import java.util.List;

public final class ApplicationExitInfoModel extends ExitInfoBase {
    public final List buildIdMappingForArch;
    public final int importance;
    public final int pid;
    public final String processName;
    public final long pss;
    public final int reasonCode;
    public final long rss;
    public final long timestamp;
    public final String traceFile;

    public ApplicationExitInfoModel(int i, String str, int i2, int i3, long j, long j2, long j3, String str2, List list) {
        this.pid = i;
        this.processName = str;
        this.reasonCode = i2;
        this.importance = i3;
        this.pss = j;
        this.rss = j2;
        this.timestamp = j3;
        this.traceFile = str2;
        this.buildIdMappingForArch = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExitInfoBase) {
            ApplicationExitInfoModel applicationExitInfoModel = (ApplicationExitInfoModel) ((ExitInfoBase) obj);
            // Primitive fields and processName are checked first, so a mismatch returns false
            // before the optional string or list is compared.
            if (this.pid == applicationExitInfoModel.pid && this.processName.equals(applicationExitInfoModel.processName) && this.reasonCode == applicationExitInfoModel.reasonCode && this.importance == applicationExitInfoModel.importance && this.pss == applicationExitInfoModel.pss && this.rss == applicationExitInfoModel.rss && this.timestamp == applicationExitInfoModel.timestamp) {
                String str = applicationExitInfoModel.traceFile;
                String str2 = this.traceFile;
                // traceFile is optional: two nulls count as equal, while a null against a non-null
                // value does not; the list below follows the same rule.
                if (str2 == null ? str == null : str2.equals(str)) {
                    List list = applicationExitInfoModel.buildIdMappingForArch;
                    List list2 = this.buildIdMappingForArch;
                    if (list2 == null ? list == null : list2.equals(list)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.pss;
        long j2 = this.rss;
        long j3 = this.timestamp;
        // Each field is XOR-ed into the running value and multiplied by 1000003, in the same order
        // that equals checks them.
        int hashCode = ((((((this.pid ^ 1000003) * 1000003) ^ this.processName.hashCode()) * 1000003) ^ this.reasonCode) * 1000003) ^ this.importance;
        // Each long is folded to an int by XOR-ing its high and low halves; for pss 0x100000002
        // that gives 1 ^ 2 = 3.
        int i = (int) (j ^ (j >>> 32));
        int i2 = (int) (j2 ^ (j2 >>> 32));
        int i3 = (int) (j3 ^ (j3 >>> 32));
        String str = this.traceFile;
        List list = this.buildIdMappingForArch;
        // A null traceFile or a null list contributes 0 to the hash.
        return (((((((((hashCode * 1000003) ^ i) * 1000003) ^ i2) * 1000003) ^ i3) * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApplicationExitInfo{pid=");
        sb.append(this.pid);
        sb.append(", processName=");
        sb.append(this.processName);
        sb.append(", reasonCode=");
        sb.append(this.reasonCode);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", pss=");
        sb.append(this.pss);
        sb.append(", rss=");
        sb.append(this.rss);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", traceFile=");
        sb.append(this.traceFile);
        sb.append(", buildIdMappingForArch=");
        // StringConcat.finish supplies the last field and the closing brace, and returns the built
        // string.
        return StringConcat.finish(sb, this.buildIdMappingForArch, "}");
    }
}
