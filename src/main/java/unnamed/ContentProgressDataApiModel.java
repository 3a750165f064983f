/*
 * Immutable model of an id, status and admin message, built from a bitmask saying which fields
 * were present and compared by value across all three.
 */
package unnamed;

@WithSerializer
public final class ContentProgressDataApiModel {
    public static final ContentProgressDataApiModelCompanion Companion = new ContentProgressDataApiModelCompanion();
    public final String adminMessage;
    public final String id;
    public final String status;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentProgressDataApiModel)) return false;
        ContentProgressDataApiModel o = (ContentProgressDataApiModel) other;
        if (!UiComposablesKt.areEqual(id, o.id)) return false;
        if (!UiComposablesKt.areEqual(status, o.status)) return false;
        if (!UiComposablesKt.areEqual(adminMessage, o.adminMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 in id, status, adminMessage order, with null contributing 0;
        // all three null gives 0.
        int a = (id == null ? 0 : id.hashCode()) * 31;
        int b = (a + (status == null ? 0 : status.hashCode())) * 31;
        return b + (adminMessage == null ? 0 : adminMessage.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContentProgressDataApiModel(");
        sb.append("id=").append(id).append(", ");
        sb.append("status=").append(status).append(", ");
        sb.append("adminMessage=").append(adminMessage);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bits 1, 2 and 4 of seen0 mark id, status and adminMessage as present; a clear bit forces the
     * field to null even if an argument was passed, so seen0 5 keeps id and adminMessage but drops
     * status.
     */
    public ContentProgressDataApiModel(String id, int seen0, String status, String adminMessage) {
        if ((seen0 & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen0 & 2) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen0 & 4) == 0) {
            this.adminMessage = null;
        } else {
            this.adminMessage = adminMessage;
        }
    }
}
