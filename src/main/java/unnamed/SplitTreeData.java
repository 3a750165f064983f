/*
 * Holds the arrays that describe a tree, plus its root node. The fields are final, but the arrays
 * are stored as passed and are not copied.
 */
package unnamed;

public final class SplitTreeData {
    public final int[] ids;
    public final TreeNode[] nodes;
    public final int[][][] children;
    public final int[] offsets;
    public final TreeNode root;
    public final int size;

    public SplitTreeData(int[] ids, TreeNode[] nodes, int[] offsets, int[][][] children, TreeNode root) {
        this.ids = ids;
        this.nodes = nodes;
        this.children = children;
        this.offsets = offsets;
        this.root = root;
        // size mirrors ids.length, so a null ids throws here.
        this.size = ids.length;
    }
}
