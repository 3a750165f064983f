/*
 * Holds node lists and coalesces update requests: scheduleUpdate queues one dispatch on the
 * owner's pending queue and ignores further calls while scheduled is true. The static
 * collectMatchingNodes walks the tree under a layout node depth-first using an explicit stack. It
 * uses bit 32 of the child and self masks to decide which chains to inspect. It adds to the given
 * set each observer node whose binder is a ListenerBinder and whose keys contain the given kind.
 */
package unnamed;

import java.util.HashSet;

public final class NodeInvalidator {
    public boolean scheduled;
    public final TextInputSession owner;
    public final NodeList2 modifierNodes;
    public final NodeList2 focusTargets;
    public final NodeList2 layoutNodes;
    public final NodeList2 semanticsNodes;

    public NodeInvalidator(TextInputSession owner) {
        this.owner = owner;
        // Each list starts with size 0 over a 16-slot array.
        this.modifierNodes = new NodeList2(new ObserverModifierNode[16], 0);
        this.focusTargets = new NodeList2(new NodeKind[16], 0);
        this.layoutNodes = new NodeList2(new LayoutNodeRef[16], 0);
        this.semanticsNodes = new NodeList2(new NodeKind[16], 0);
    }

    public static void collectMatchingNodes(LayoutNode layoutNode, NodeKind nodeKind, HashSet hashSet) {
        // The walk expects an attached head; the check reports the misuse but does not return.
        if (!layoutNode.head.attached) {
            Checks3.checkState("visitSubtreeIf called on an unattached node");
        }
        NodeList2 nodeList2 = new NodeList2(new LayoutNode[16], 0);
        LayoutNode layoutNode2 = layoutNode.head;
        LayoutNode layoutNode3 = layoutNode2.parent;
        // With no parent link, the head's children seed the stack through the reversed visitor;
        // otherwise only the parent link node is pushed.
        if (layoutNode3 == null) {
            LayoutUtils.visitChildrenReversed(nodeList2, layoutNode2);
        } else {
            nodeList2.add(layoutNode3);
        }
        outer:
        while (true) {
            int size = nodeList2.size;
            // An empty stack ends the walk, and the set then holds all matches found.
            if (size == 0) {
                return;
            }
            size--;
            LayoutNode layoutNode4 = (LayoutNode) nodeList2.removeAt(size);
            // Only a node whose childMask has bit 32 has its link chain searched; nodes without it
            // still get their children pushed at the end.
            if ((layoutNode4.childMask & 32) != 0) {
                for (LayoutNode layoutNode5 = layoutNode4; layoutNode5 != null; layoutNode5 = layoutNode5.parent) {
                    if ((layoutNode5.selfMask & 32) != 0) {
                        LayoutNode layoutNode6 = layoutNode5;
                        NodeList2 nodeList22 = null;
                        while (layoutNode6 != null) {
                            // Delegatable nodes are tested directly, while a PanelComponent with
                            // bit 32 has its matching delegates expanded instead.
                            if (layoutNode6 instanceof DelegatableNode) {
                                DelegatableNode delegatableNode = (DelegatableNode) layoutNode6;
                                if (delegatableNode instanceof ObserverModifierNode) {
                                    ObserverModifierNode observerModifierNode = (ObserverModifierNode) delegatableNode;
                                    if ((observerModifierNode.binder instanceof ListenerBinder) && observerModifierNode.keys.contains(nodeKind)) {
                                        hashSet.add(delegatableNode);
                                    }
                                }
                                // A matching node stops the descent into this subtree.
                                if (delegatableNode.getChildSet().contains(nodeKind)) {
                                    // Skips the push of layoutNode4's children, so nothing below a
                                    // node whose child set holds the kind is visited.
                                    continue outer;
                                }
                            } else if (((layoutNode6.selfMask & 32) != 0) && (layoutNode6 instanceof PanelComponent)) {
                                int i = 0;
                                for (LayoutNode layoutNode8 = ((PanelComponent) layoutNode6).firstDelegate; layoutNode8 != null; layoutNode8 = layoutNode8.parent) {
                                    if ((layoutNode8.selfMask & 32) != 0) {
                                        i++;
                                        // The first delegate with bit 32 replaces layoutNode6 in
                                        // place; from the second one on, the held node and each
                                        // further delegate go onto the side list.
                                        if (i == 1) {
                                            layoutNode6 = layoutNode8;
                                        } else {
                                            if (nodeList22 == null) {
                                                nodeList22 = new NodeList2(new LayoutNode[16], 0);
                                            }
                                            if (layoutNode6 != null) {
                                                nodeList22.add(layoutNode6);
                                                layoutNode6 = null;
                                            }
                                            nodeList22.add(layoutNode8);
                                        }
                                    }
                                }
                                // With exactly one matching delegate, the loop repeats on it
                                // without using the side list.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // For zero or several delegates, and after a plain node, the next
                            // candidate comes from the side list.
                            layoutNode6 = LayoutUtils.lastChild(nodeList22);
                        }
                    }
                }
            }
            // Pushes the popped node's children so they are visited after the current node.
            LayoutUtils.visitChildrenReversed(nodeList2, layoutNode4);
        }
    }

    public final void scheduleUpdate() {
        // Coalesces requests: only the first call while scheduled is false queues a dispatch.
        if (!this.scheduled) {
            this.scheduled = true;
            DispatchingLambda runnable = new DispatchingLambda(this, 29);
            RunnableQueue runnableQueue = this.owner.pendingQueue;
            // indexOf guards against adding a second equal entry to the pending queue.
            if (runnableQueue.indexOf(runnable) < 0) {
                runnableQueue.add(runnable);
            }
        }
    }
}
