/*
 * Value object around one instanceId string; equals, hashCode and toString all use that string.
 */
package unnamed;

public final class PushResultModel {
    public final String instanceId;

    public PushResultModel(String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PushResultModel) {
            // instanceId is dereferenced directly here and in hashCode, so a null id throws
            // NullPointerException.
            return this.instanceId.equals(((PushResultModel) obj).instanceId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.instanceId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PushResultModel(instanceId=");
        sb.append(this.instanceId);
        sb.append(")");
        return sb.toString();
    }

}
