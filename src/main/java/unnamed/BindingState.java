/*
 * Ties a ScopeOwner to an anchor, a block and tracked values. isValid, invalidate and release all
 * go through the owner, and release drops it, so later calls behave as if no owner were set.
 */
package unnamed;

public final class BindingState {
    public int flags;
    public ScopeAnchor anchor;
    public BinaryInvoker block;
    public int token;
    public TrackedValues trackedValues;
    public TrackedMap trackedMap;
    public ScopeOwner owner;

    public BindingState(ScopeOwner owner) {
        this.owner = owner;
    }

    /**
     * Valid only while an owner is set and the anchor exists and reports itself valid.
     */
    public final boolean isValid() {
        ScopeOwner scopeOwner = this.owner;
        if (scopeOwner != null) {
            ScopeAnchor currentAnchor = this.anchor;
            if (currentAnchor != null ? currentAnchor.isValid() : false) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates to the owner; a missing owner and a null answer both map to ScheduleState.IGNORED.
     */
    public final ScheduleState invalidate(Object value) {
        ScheduleState result;
        ScopeOwner scopeOwner = this.owner;
        return (scopeOwner == null || (result = scopeOwner.invalidate(this, value)) == null) ? ScheduleState.IGNORED : result;
    }

    /**
     * Marks the owner dirty and clears its tracker before dropping the references; afterwards
     * isValid is false and invalidate returns IGNORED.
     */
    public final void release() {
        ScopeOwner scopeOwner = this.owner;
        if (scopeOwner != null) {
            scopeOwner.dirty = true;
            scopeOwner.tracker.clear();
        }
        this.owner = null;
        this.trackedValues = null;
        this.trackedMap = null;
        this.block = null;
    }

    // Sets or clears bit 0x20 of the flags.
    public final void setFlag(boolean enabled) {
        int current = this.flags;
        this.flags = enabled ? current | 0x20 : current & ~0x20;
    }
}
