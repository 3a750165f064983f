/*
 * An always-empty KeyframeList that reports itself empty, iterates over nothing, and returns no
 * entry on lookup.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements KeyframeList {
    @Override // unnamed.KeyframeList
    public final boolean containsKeyframe(KClassifierRef classifier) {
        return AnnotationUtils.hasEntry(this, classifier);
    }

    @Override // unnamed.KeyframeList
    public final TypedContent keyframeAt(KClassifierRef keyframe) {
        // getClass() works as a null check: a null argument throws instead of returning null.
        keyframe.getClass();
        return null;
    }

    @Override // unnamed.KeyframeList
    public final boolean isEmpty() {
        return true;
    }

    @Override // unnamed.KeyframeList
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    public final String toString() {
        return "EMPTY";
    }
}
