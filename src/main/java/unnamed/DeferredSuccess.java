/*
 * Immutable CaptureOutcome pairing two maps, with value equality over both of them.
 */
package unnamed;

import java.util.Map;

public final class DeferredSuccess implements CaptureOutcome {

    public final Map deferred;

    public final Map outputSurfaceMap;

    public DeferredSuccess(Map deferred, Map map) {
        this.deferred = deferred;
        this.outputSurfaceMap = map;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeferredSuccess)) {
            return false;
        }
        DeferredSuccess deferredSuccess = (DeferredSuccess) object;
        // Both maps must be non-null, since equals and hashCode call methods on them directly.
        if (!this.deferred.equals(deferredSuccess.deferred) || !this.outputSurfaceMap.equals(deferredSuccess.outputSurfaceMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Deferred hash times 31 plus the output surface map hash, so the same two fields that
        // equals compares feed the hash.
        return this.outputSurfaceMap.hashCode() + (this.deferred.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints with the label Success rather than the class name.
        return "Success(deferred=" + this.deferred + ", outputSurfaceMap=" + this.outputSurfaceMap + ')';
    }
}
