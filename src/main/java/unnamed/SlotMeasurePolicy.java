/*
 * Counts the nodes that precede an anchored group inside its nearest enclosing node, advancing the
 * slot table up to that group. It first tallies the node counts of earlier groups before the
 * current position. It then walks from the current group to the target, entering groups that
 * contain the target and skipping the rest. The count is written to the holder taken from argument
 * 0.
 */
package unnamed;

public final class SlotMeasurePolicy extends MeasurePolicyBase {
    public static final SlotMeasurePolicy Default = new SlotMeasurePolicy(0, 2, 1);

    @Override
    public final void measureSlots(MessageReader reader, SlotScope scope, SlotTable table, SlotLogger logger, MeasureConstraints constraints) {
        IntHolder sizeHolder = (IntHolder) reader.argument(0);
        int target = table.anchorIndex((SlotKey) reader.argument(1));
        // The table must still be before the target; a target at or behind the current group fails
        // the check.
        if (table.currentGroup >= target) {
            Checks.fail("Check failed");
        }
        Mappers.drainUntil(table, scope, target);
        int current = table.currentGroup;
        int parent = table.parent;
        // Climbs to the nearest ancestor that is a node, or to -1 when there is none, so counting
        // starts just after it.
        while (parent >= 0 && !table.isNode(parent)) {
            parent = table.parentOf(parent, table.groups);
        }
        int group = parent + 1;
        int count = 0;
        while (group < current) {
            if (table.isGroupInside(current, group)) {
                if (table.isNode(group)) {
                    // Entering a node group resets the count, because positions are counted within
                    // the innermost node.
                    count = 0;
                }
                group++;
            } else {
                // The low bits of a group's second slot hold its node count.
                count += table.isNode(group) ? 1 : table.groups[(table.address(group) * 5) + 1] & 67108863;
                group += table.groupSize(group);
            }
        }
        while (true) {
            int next = table.currentGroup;
            if (next >= target) {
                break;
            }
            if (table.isGroupInside(target, next)) {
                int start = table.currentGroup;
                // Starting a group flagged as a node in its second slot moves the scope down into
                // that node and restarts the count.
                if (start < table.currentGroupEnd && (table.groups[(table.address(start) * 5) + 1] & 1073741824) != 0) {
                    scope.down(table.node(table.currentGroup));
                    count = 0;
                }
                table.startGroup();
            } else {
                // A group that does not contain the target is skipped, and the value skipGroup
                // returns is added to the count.
                count += table.skipGroup();
            }
        }
        if (table.currentGroup != target) {
            Checks.fail("Check failed");
        }
        sizeHolder.value = count;
    }

    public SlotMeasurePolicy(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
