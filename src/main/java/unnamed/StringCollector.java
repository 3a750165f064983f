/*
 * Gathers every String given to setTarget, in arrival order, and on close hands them as an array
 * to the subclass's onCollected. Non-String targets are dropped, open returns no visitor, and
 * attach, detach and onSourceVisited do nothing. containsSource reports whether a leaf object
 * occurs anywhere in a tree of SourceInfo nodes.
 */
package unnamed;

import java.util.ArrayList;

public abstract class StringCollector implements CameraSession2 {
    public final ArrayList items = new ArrayList();

    public StringCollector(int i) {
    }

    @Override
    public NodeVisitor open(Scope2 key) {
        return null;
    }

    /**
     * Searches depth first. A node without a child list counts as a match, and a leaf matches only
     * by identity. Any other child type logs a warning and ends the whole search with false.
     */
    public boolean containsSource(SourceInfo sourceInfo, Object obj) {
        ArrayList arrayList = sourceInfo.children;
        if (arrayList == null) {
            return true;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object child = arrayList.get(i);
            if (child instanceof LeafSource) {
                if (child == obj) {
                    return true;
                }
            } else if (!(child instanceof SourceInfo)) {
                DiagnosticLog.warn("Unexpected child source info ", child);
                return false;
            } else if (containsSource((SourceInfo) child, obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTarget(Object target) {
        if (target instanceof String) {
            this.items.add((String) target);
        }
    }

    @Override
    public void attach(Scope2 key, Element position) {
    }

    @Override
    public void detach(Context2 element) {
    }

    /**
     * The list is not cleared, so a later close delivers the earlier strings again.
     */
    @Override
    public void close() {
        onCollected((String[]) this.items.toArray(new String[0]));
    }

    public void onSourceVisited(SourceInfo sourceInfo, Object data) {
    }

    public abstract void onCollected(String[] values);
}
