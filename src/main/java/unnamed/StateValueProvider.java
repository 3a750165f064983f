/*
 * Zero-argument function whose result depends on caseIndex, with each case reading snapshot state
 * from a MainTabBinding. Case 0 returns the anchor set, and case 1 pairs the anchor set with the
 * paired value. Case 2 and the default resolve a target value. Case 3 computes a progress from 0
 * to 1 between the current anchor and the closest anchor.
 */
package unnamed;

public final class StateValueProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final MainTabBinding owner;

    public StateValueProvider(MainTabBinding binding, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = binding;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        float progress = 0.0F;
        MainTabBinding owner = this.owner;
        switch (caseIndex) {
            case 0:
                return owner.anchors();
            case 1:
                return new Pair2(owner.anchors(), ((StateRef) owner.pairedValueState).getValue());
            // A non-null override value always wins. Otherwise a NaN offset returns the current
            // value. For a real offset, if the current value's anchor position differs from the
            // offset, closestAnchor is called with true when that position is below the offset and
            // with false when it is above. The current value is the fallback when no anchor is
            // found or the positions match.
            case 2: {
                Object value = ((SnapshotMutableState) ((MutableState) owner.overrideState)).getValue();
                if (value == null) {
                    float offset = owner.offset();
                    boolean naN = Float.isNaN(offset);
                    MutableState currentState = (MutableState) owner.currentValueState;
                    if (!naN) {
                        Object current = ((SnapshotMutableState) currentState).getValue();
                        AnchorSet anchors = owner.anchors();
                        float position = anchors.positionOf(current);
                        // A NaN position skips the anchor search and keeps the current value.
                        if (position != offset && !Float.isNaN(position)) {
                            if (position < offset) {
                                value = anchors.closestAnchor(offset, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchors.closestAnchor(offset, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        value = current;
                    } else {
                        value = ((SnapshotMutableState) currentState).getValue();
                    }
                }
                return value;
            }
            // Progress is (offset − currentPos) / (closestPos − currentPos), clamped to 1 above
            // 0.999999. For example, current at 0, closest at 200 and offset 50 give 0.25. A
            // distance of at most 1e-6, or a NaN distance, reports 1.
            case 3: {
                float c3 = owner.anchors().positionOf(((SnapshotMutableState) ((MutableState) owner.currentValueState)).getValue());
                float value2 = owner.anchors().positionOf(((StateRef) owner.closestValueState).getValue()) - c3;
                float abs = Math.abs(value2);
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    float fraction = (owner.requireOffset() - c3) / value2;
                    // Values below the threshold keep 0; NaN passes through unchanged
                    if (!(fraction < 1.0E-6f)) {
                        if (!(fraction > 0.999999f)) {
                            progress = fraction;
                        } else {
                            progress = 1.0f;
                        }
                    }
                } else {
                    progress = 1.0f;
                }
                return progress;
            }
            // Follows the same override-then-current rule as case 2, but a real offset is resolved
            // by computeTarget with 0 as its second argument and the current value as its third.
            default: {
                Object value3 = ((SnapshotMutableState) ((MutableState) owner.overrideState)).getValue();
                if (value3 == null) {
                    float h = owner.offset();
                    boolean naN = Float.isNaN(h);
                    MutableState currentState = (MutableState) owner.currentValueState;
                    if (!naN) {
                        value3 = owner.computeTarget(h, 0.0f, ((SnapshotMutableState) currentState).getValue());
                    } else {
                        value3 = ((SnapshotMutableState) currentState).getValue();
                    }
                }
                return value3;
            }
        }
    }
}
