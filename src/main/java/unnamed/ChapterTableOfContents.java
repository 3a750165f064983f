/*
 * Holds a frame with the id "CTOC" made of an element id, ordered and top-level flags, child
 * element ids and nested frames. Equality compares all five, with the arrays compared element by
 * element.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterTableOfContents extends FrameBase {
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isTopLevel;
    public final String[] childElementIds;
    public final FrameBase[] subFrames;

    public ChapterTableOfContents(String elementId, boolean isOrdered, boolean isTopLevel, String[] childElementIds, FrameBase[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isTopLevel = isTopLevel;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class clazz = o.getClass();
                // Requires an exact class match rather than instanceof.
                if (ChapterTableOfContents.class == clazz) {
                    ChapterTableOfContents other = (ChapterTableOfContents) o;
                    // Arrays.equals compares the arrays position by position, so the same ids in a
                    // different order are not equal.
                    if (this.isOrdered == other.isOrdered && isTopLevel == other.isTopLevel && elementId.equals(other.elementId) && Arrays.equals(childElementIds, other.childElementIds)
                            && Arrays.equals(subFrames, other.subFrames)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the flags and the element id. This stays consistent with equals,
        // because equal objects share them. For example, ordered true and top-level false gives
        // (527+1)*31+0 = 16368, then 16368*31 = 507408, plus the id's hash.
        int hash = ((527 + (isOrdered ? 1 : 0)) * 31 + (isTopLevel ? 1 : 0)) * 31;
        return elementId.hashCode() + hash;
    }
}
