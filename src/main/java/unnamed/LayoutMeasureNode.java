/*
 * Mutable record that fixes a root LayoutNode, an int mode and a wrap-content flag at
 * construction. Neighbour node links, a child list and count, an index, state flags and a weight
 * are set later; the weight starts at zero and the child list starts null.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutMeasureNode {
    public LayoutNode end;
    public int index;
    public final LayoutNode root;
    public ArrayList children;
    public int childCount;
    public final int mode;
    public final boolean wrapContent;
    public boolean visible;
    public boolean enabled;
    public boolean hasFocus;
    public boolean pressed;
    public float weight = 0.0f;
    public LayoutNode left;
    public LayoutNode right;
    public LayoutNode start;
    public LayoutNode top;
    public LayoutNode bottom;

    public LayoutMeasureNode(LayoutNode root, int mode, boolean wrapContent) {
        this.root = root;
        this.mode = mode;
        this.wrapContent = wrapContent;
    }
}
