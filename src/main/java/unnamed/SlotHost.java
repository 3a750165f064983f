/*
 * Keeps a snapshot list of composable slot blocks, and renders each one in order in a restartable
 * group that can be skipped when its inputs are unchanged.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SlotHost {

    public final SnapshotStateList slots = new SnapshotStateList<>();

    public static void addSlot(SlotHost slotHost, Slot slot, NoArgFunction content) {
        SnapshotStateList slots = slotHost.slots;
        // Wraps the slot and its content in one composable lambda, appended after any slots
        // already added.
        ComposeLambda8 slotLambda = new ComposeLambda8(slot, content);
        slots.add(new ComposableBlock(262103052, slotLambda, true));
    }

    public final void renderSlots(SlotScope ui, ComposeContext composer, int mask) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        c.startRestartGroup(1320309496);
        // Sets bit 4 if ui changed or 2 if not, and bit 32 if this host changed or 16 if not,
        // combined with the caller's mask.
        int dirty = (c.changed(ui) ? 4 : 2) | mask | (c.changed(this) ? 32 : 16);
        int index = 0;
        // With ui and host unchanged and mask 0, dirty is 18 and (18 & 0x13) equals 18, so the
        // group may skip to its end.
        if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SnapshotStateList slots = this.slots;
            int size = slots.size();
            for (; index < size; index++) {
                ((ThreeArgFunction) slots.get(index)).invoke(ui, c, dirty & 0xe);
            }
        } else {
            c.skipToGroupEnd();
        }
        BindingState scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers a restart block so this group can recompose later with the same ui and
            // mask.
            scopeUpdate.block = new SwitchLambda4(this, ui, mask, 8);
        }
    }
}
