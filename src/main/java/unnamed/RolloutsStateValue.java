/*
 * Value holder for a list of rollout assignments; equality, hash and text output are all derived
 * from that list.
 */
package unnamed;

import java.util.List;

public final class RolloutsStateValue extends op4 {
    public final List rolloutAssignments;

    public RolloutsStateValue(List list) {
        this.rolloutAssignments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof op4) {
            return this.rolloutAssignments.equals(((RolloutsStateValue) (op4) obj).rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the list hash; an empty list hashes to 1, giving 1000002.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
