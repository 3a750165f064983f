/*
 * Keeps the anchor a FlexboxLayoutManager lays out from: an adapter position, a flex line, a pixel
 * coordinate and some direction flags. reset() clears the anchor and sets layoutFromEnd from the
 * manager's c and b fields. assignCoordinate() then uses that flag to pick the coordinate from the
 * manager's n helper.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo2 {
    public int position;
    public int flexLinePosition;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;
    public final FlexboxLayoutManager layoutManager;
    /**
     * Only the constructor sets this, and reset() leaves it unchanged.
     */
    public int perpendicularCoordinate;

    public AnchorInfo2(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        this.perpendicularCoordinate = 0;
    }

    /**
     * When x() is false and f is set, a false layoutFromEnd gives getWidth() - n.k(), e.g. 1080 -
     * 40 = 1040, and a true one gives n.g(). In every other case the coordinate is n.g() or n.k()
     * directly.
     */
    public static void assignCoordinate(AnchorInfo2 anchorInfo) {
        int g;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        if (!flexboxLayoutManager.x() && flexboxLayoutManager.f) {
            if (anchorInfo.layoutFromEnd) {
                g = flexboxLayoutManager.n.g();
            } else {
                g = flexboxLayoutManager.getWidth() - flexboxLayoutManager.n.k();
            }
            anchorInfo.coordinate = g;
        } else {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd ? anchorInfo.layoutManager.n.g() : anchorInfo.layoutManager.n.k();
        }
    }

    public static void reset(AnchorInfo2 anchorInfo) {
        boolean fromEnd;
        // -1 and Integer.MIN_VALUE mark these fields as unset.
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        // When c is 0, layoutFromEnd needs b to be 1 if x() is true, or 3 if it is false. For any
        // other c, layoutFromEnd is true only when c is 2.
        if (flexboxLayoutManager.x()) {
            int direction = flexboxLayoutManager.c;
            if (direction == 0) {
                if (flexboxLayoutManager.b == 1) {
                    fromEnd = true;
                } else {
                    fromEnd = false;
                }
                anchorInfo.layoutFromEnd = fromEnd;
            } else {
                anchorInfo.layoutFromEnd = direction == 2;
            }
        } else {
            int direction = flexboxLayoutManager.c;
            if (direction == 0) {
                if (flexboxLayoutManager.b == 3) {
                    fromEnd = true;
                } else {
                    fromEnd = false;
                }
                anchorInfo.layoutFromEnd = fromEnd;
            } else {
                anchorInfo.layoutFromEnd = direction == 2;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mFlexLinePosition=");
        sb.append(this.flexLinePosition);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mPerpendicularCoordinate=");
        sb.append(this.perpendicularCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append(", mAssignedFromSavedState=");
        // HashUtils.appendAndClose adds the last flag and the closing brace.
        return HashUtils.appendAndClose(sb, this.assignedFromSavedState, '}');
    }
}
