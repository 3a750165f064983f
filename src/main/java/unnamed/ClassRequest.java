/*
 * Value object keyed by a class id and a list, with structural equality, hashing and a readable
 * string form.
 */
package unnamed;

import java.util.List;

public final class ClassRequest {

    public final Scope2 classId;
    public final List typeParametersCount;

    public ClassRequest(Scope2 classId, List typeParametersCount) {
        // getClass() acts as a null check, so a null classId fails here. The list is not checked.
        classId.getClass();
        this.classId = classId;
        this.typeParametersCount = typeParametersCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ClassRequest) {
                ClassRequest other = (ClassRequest) o;
                // Both fields must match. The list is compared with List.equals, so element order
                // matters.
                if (Equality.areEqual(classId, other.classId) && typeParametersCount.equals(other.typeParametersCount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a classId hash of 2 and a list hash of 5 give 2*31+5 = 67.
        return typeParametersCount.hashCode() + (classId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.appendListAndChar(new StringBuilder("ClassRequest(classId=").append(classId).append(", typeParametersCount="), typeParametersCount, ')');
    }
}
