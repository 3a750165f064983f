/*
 * Node identified by nodeId that keeps two child lists, leaves of type g4c and nested TreeNode
 * containers. findLeaf and findContainer scan their list in order and return the first child whose
 * a0 equals the given int, or null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TreeNode extends da2 {
    public final long nodeId;
    public final ArrayList leaves;
    public final ArrayList containers;

    public TreeNode(int i, long j) {
        super(i, 2);
        this.nodeId = j;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * The search is linear in the number of containers; with duplicate a0 values the one earlier
     * in the list wins, and nested containers are not searched.
     */
    public final TreeNode findContainer(int i) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            TreeNode treeNode = (TreeNode) arrayList.get(i2);
            if (treeNode.a0 == i) {
                return treeNode;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return da2.e(this.a0) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }

    public final g4c findLeaf(int i) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            g4c leaf = (g4c) arrayList.get(i2);
            if (leaf.a0 == i) {
                return leaf;
            }
        }
        return null;
    }
}
