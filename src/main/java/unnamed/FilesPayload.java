/*
 * Value object pairing a file list with an optional org id; equality, hash and text form all cover
 * both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends PayloadBase {
    public final List files;
    public final String orgId;

    public FilesPayload(List list, String str) {
        this.files = list;
        this.orgId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PayloadBase) {
            PayloadBase payloadBase = (PayloadBase) obj;
            String str;
            // files must be non-null; orgId is compared null-safely.
            if (this.files.equals(((FilesPayload) payloadBase).files) && ((str = this.orgId) != null ? str.equals(((FilesPayload) payloadBase).orgId) : ((FilesPayload) payloadBase).orgId == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the list hash with 1000003 by XOR and multiplication, then XORs in the orgId hash,
        // or 0 when orgId is null.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "FilesPayload{files=" + String.valueOf(this.files) + ", orgId=" + this.orgId + "}";
    }
}
