/*
 * Identifies work by a spec id and a generation number. Two ids are equal only when both parts
 * match, and the hash and string form cover both.
 */
package unnamed;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        // getClass() rejects a null id here, so hashCode can call workSpecId.hashCode() without a
        // check.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WorkGenerationalId)) return false;
        WorkGenerationalId other = (WorkGenerationalId) object;
        if (!Equality.areEqual(this.workSpecId, other.workSpecId)) return false;
        if (this.generation != other.generation) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.workSpecId.hashCode();
        // For example, id "a" (hash 97) with generation 2 gives 97*31+2 = 3009.
        result = result * 31 + this.generation;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WorkGenerationalId(workSpecId=");
        builder.append(this.workSpecId);
        builder.append(", generation=");
        return TextFormat.appendIntAndChar(builder, this.generation, ')');
    }


}
