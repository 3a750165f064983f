/*
 * Runs one of five unrelated actions on its argument, chosen by kind. These are setting a content
 * description, updating an editor item, adding lazy list items, updating a keyword row in SQL, and
 * pruning stale state reads from a recompose scope. The constructors fix which of first, second
 * and number hold which type, and invoke casts them to match. Any throwable from a branch is
 * rethrown unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import net.daum.android.daum.features.community.editor.CommunityEditor;
import net.daum.android.daum.features.community.editor.EditorItem;

public final class DispatchingAction implements Function1 {
    public final int kind;
    public final int number;
    public final Object first;
    public final Object second;

    /**
     * Builds kind 3: number is the type column, first the timestamp, second the keyword.
     */
    public DispatchingAction(int number, String first, String second) {
        kind = 3;
        this.number = number;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            int i = kind;
            KotlinUnit unit = KotlinUnit.INSTANCE;
            Object second = this.second;
            int number = this.number;
            Object first = this.first;
            switch (i) {
                case 0:
                    {
                        // The description joins label and the resource string with a comma, for
                        // example label "Mail" and resource text "3 new" give "Mail, 3 new".
                        String label = (String) first;
                        Context context = (Context) second;
                        SemanticsReceiver receiver = (SemanticsReceiver) o;
                        receiver.getClass();
                        SemanticsHelper.setContentDescription(receiver, label + ", " + context.getString(number));
                        return unit;
                    }
                case 1:
                    {
                        CommunityEditor editor = (CommunityEditor) second;
                        String text = (String) first;
                        // Returns whatever update produces for the editor, the current item and a
                        // new LabeledValue of number and text, not unit.
                        return CommunityEditor.update(editor,
                                (EditorItem) ((ValueHolder) o).value, new LabeledValue(number, text));
                    }
                case 2:
                    {
                        ItemCollection items = (ItemCollection) first;
                        Function1 itemContent = (Function1) second;
                        LazyListBuilder builder = (LazyListBuilder) o;
                        builder.getClass();
                        // Items are copied to a list once; its size sets the item count, and the
                        // same list backs both the content-type lambda and the item content.
                        List list = ListConversions.toList(items);
                        int size = list.size();
                        ListLambda contentType = new ListLambda(list, 10);
                        ItemContent content = new ItemContent(list, number, itemContent, 0);
                        builder.items(size, null, contentType, new ComposableLambda(-1091073711, content, true));
                        return unit;
                    }
                case 3:
                    {
                        String timestamp = (String) first;
                        String keyword = (String) second;
                        SqlConnection connection = (SqlConnection) o;
                        connection.getClass();
                        // The statement binds type, timestamp and keyword in that order, so the
                        // placeholders must stay in the same order as the bind calls.
                        SqlStatement statement = connection.prepare("UPDATE historyKeyword SET type = ?, timestamp = ? WHERE keyword = ?");
                        long type = number;
                        try {
                            statement.bindLong(1, type);
                            statement.bindText(2, timestamp);
                            statement.bindText(3, keyword);
                            statement.step();
                        } finally {
                            // Closing in finally releases the statement even when binding or step
                            // throws.
                            statement.close();
                        }
                        return unit;
                    }
                default:
                    {
                        RecomposeScope scope = (RecomposeScope) first;
                        ObjectIntMap instances = (ObjectIntMap) second;
                        CompositionBase composition = (CompositionBase) o;
                        // Pruning runs only when the scope still has the same token, and still
                        // tracks this same map, as when this action was built; otherwise nothing
                        // changes.
                        if (scope.currentToken == number && Intrinsics.areEqual(instances, scope.trackedInstances) && composition instanceof CompositionImpl) {
                            // Walks the occupied slots of the hash table and drops instances recorded under another token.
                            long[] metadata = instances.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // The mask leaves a group's high bits set only for slots that
                                    // are empty or deleted; if every slot is, the group holds no
                                    // entries and is skipped.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 slots for every group before the last and 7 for
                                        // the last, for example group 0 with lastGroup 2 gives 8 -
                                        // 0 = 8, and group 2 gives 8 - 1 = 7.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A low byte below 128 marks an occupied slot; the
                                            // word is shifted one byte per slot to test the next.
                                            if ((0xffL & word) < 128L) {
                                                int index = (group << 3) + slot;
                                                Object instance = instances.keys[index];
                                                int remove;
                                                // Only instances whose stored token differs from
                                                // number are pruned.
                                                if (instances.values[index] != number) {
                                                    remove = 1;
                                                } else {
                                                    remove = 0;
                                                }
                                                if (remove != 0) {
                                                    CompositionImpl impl = (CompositionImpl) composition;
                                                    ScopeMap observations = impl.observations;
                                                    ScopeMaps.removeScope(observations, instance, scope);
                                                    if (instance instanceof DerivedState) {
                                                        DerivedState derivedState = (DerivedState) instance;
                                                        // The derived state is dropped from the
                                                        // composition's derived-state map only when no other
                                                        // scope still observes it.
                                                        if (!observations.contains(derivedState)) {
                                                            ScopeMaps.removeKey(impl.derivedStates, derivedState);
                                                        }
                                                        ScopeMap dependencies = scope.trackedDependencies;
                                                        if (dependencies != null) {
                                                            dependencies.remove(instance);
                                                        }
                                                    }
                                                }
                                                if (remove != 0) {
                                                    // The entry is removed from the map only after its
                                                    // observations are cleared, so the scan still reads
                                                    // its key above.
                                                    instances.removeValueAt(index);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        // A group with fewer than 8 slots is the last one, so the
                                        // scan ends here.
                                        if (slotCount != 8) {
                                            return unit;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        return unit;
                                    }
                                    group++;
                                }
                            }
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds kind 1: first is the text and second the editor.
     */
    public DispatchingAction(int number, String first, CommunityEditor second) {
        kind = 1;
        this.second = second;
        this.number = number;
        this.first = first;
    }

    /**
     * Builds kind 0: first is the label, second the Context that resolves the string resource
     * number.
     */
    public DispatchingAction(Context second, int number, String first) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Generic form for kinds 2 and above, where the caller must pass first and second of the types
     * that kind casts to.
     */
    public DispatchingAction(Object first, int number, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
