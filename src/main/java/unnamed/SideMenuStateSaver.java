/*
 * Turns editor text state into nested lists of strings, boxed numbers and nulls, and back again,
 * using one of three shapes chosen by the mode field. Mode 0 handles the whole editor state: text,
 * selection and a history pair, where the last edit goes to TextEdit.EMPTY_SENTINEL and the
 * undo/redo history goes to HistorySavers.SAVER. Mode 1 writes an undo/redo history as a flat list
 * with its counts first, and any other mode writes a single text edit as eight values. Each
 * restore branch reads exactly the positions the matching save branch writes, so the two must
 * change together.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

public final class SideMenuStateSaver implements ValueSaver {
    /**
     * Shared instance for mode 0, the full editor state.
     */
    public static final SideMenuStateSaver INSTANCE = new SideMenuStateSaver(0);
    public final int mode;

    public SideMenuStateSaver(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object restore(Object obj) {
        int mode = this.mode;
        // This one instance saves and restores every edit entry: the last-edit slot and both
        // history lists.
        SideMenuStateSaver editSaver = TextEdit.EMPTY_SENTINEL;
        switch (mode) {
            case 0: {
                // Expects the four-element list that save writes in mode 0: text, selection start,
                // selection end and a two-element history list; getClass throws at once if a
                // required slot holds null.
                List values = (List) obj;
                Object textValue = values.get(0);
                Object startValue = values.get(1);
                Object endValue = values.get(2);
                Object historyValue = values.get(3);
                textValue.getClass();
                String text = (String) textValue;
                startValue.getClass();
                int start = (Integer) startValue;
                endValue.getClass();
                // Joins start and end back into the single long selection that save split into its
                // high and low 32 bits.
                long selection = RangeUtils.pack(start, (Integer) endValue);
                historyValue.getClass();
                List historyValues = (List) historyValue;
                Object lastEditValue = historyValues.get(0);
                Object undoRedoValue = historyValues.get(1);
                // The last-edit slot may be null, and then no edit is restored.
                TextEdit lastEdit = lastEditValue != null ? (TextEdit) editSaver.restore(lastEditValue) : null;
                undoRedoValue.getClass();
                UndoRedoHistory undoRedoHistory = (UndoRedoHistory) HistorySavers.SAVER.restore(undoRedoValue);
                ComponentHolder2 holder = new ComponentHolder2(lastEdit, undoRedoHistory);
                return new EditorState(text, selection, holder);
            }
            case 1: {
                List values = (List) obj;
                // Counts are read through Number, so any boxed number is accepted here, while mode
                // 0 and the default mode cast strictly to Integer or Long.
                int capacity = ((Number) values.get(0)).intValue();
                int undoCount = ((Number) values.get(1)).intValue();
                int redoCount = ((Number) values.get(2)).intValue();
                GrowableList undoBuilder = CollectionUtils.newListBuilder();
                int position;
                // Undo entries start at position 3, right after the three counts; for example,
                // counts 2 and 1 put the undo entries at 3 and 4 and the redo entry at 5.
                for (position = 3; position < undoCount + 3; position++) {
                    undoBuilder.add(editSaver.restore(values.get(position)));
                }
                GrowableList undoList = CollectionUtils.build(undoBuilder);
                GrowableList redoBuilder = CollectionUtils.newListBuilder();
                // redo entries follow directly after the undo entries
                for (; position < undoCount + redoCount + 3; position++) {
                    redoBuilder.add(editSaver.restore(values.get(position)));
                }
                GrowableList redoList = CollectionUtils.build(redoBuilder);
                // The constructor takes capacity between the two lists, unlike the saved order
                // where capacity comes first.
                return new UndoRedoHistory(undoList, capacity, redoList);
            }
            default: {
                // Expects the eight values that save writes in the default mode; each start and
                // end offset arrives as a high int and a low int.
                obj.getClass();
                List values = (List) obj;
                Object indexValue = values.get(0);
                indexValue.getClass();
                int index = (Integer) indexValue;
                Object preTextValue = values.get(1);
                preTextValue.getClass();
                String preText = (String) preTextValue;
                Object postTextValue = values.get(2);
                postTextValue.getClass();
                String postText = (String) postTextValue;
                Object startHighValue = values.get(3);
                startHighValue.getClass();
                int startHigh = (Integer) startHighValue;
                Object startLowValue = values.get(4);
                startLowValue.getClass();
                long start = RangeUtils.pack(startHigh, (Integer) startLowValue);
                Object endHighValue = values.get(5);
                endHighValue.getClass();
                int endHigh = (Integer) endHighValue;
                Object endLowValue = values.get(6);
                endLowValue.getClass();
                long end = RangeUtils.pack(endHigh, (Integer) endLowValue);
                Object timestampValue = values.get(7);
                timestampValue.getClass();
                long timestamp = (Long) timestampValue;
                return new TextEdit(index, preText, postText, start, end, timestamp, false, 64);
            }
        }
    }

    @Override
    public final Object save(ListBuilderHolder listBuilderHolder, Object obj) {
        switch (this.mode) {
            case 0: {
                EditorState editorState = (EditorState) obj;
                String text = editorState.current().text.toString();
                long packedValue = editorState.current().selection;
                int flag = FlagUtils.DEFAULT;
                // The high 32 bits of the selection are saved as the first int and the low 32 bits
                // as the second; a packed value of (3 << 32) | 7 saves as 3 then 7.
                Integer selectionStart = (int) (packedValue >> 32);
                Integer selectionEnd = (int) (editorState.current().selection & 4294967295L);
                ComponentHolder2 holder = editorState.historyHolder;
                // The last edit comes from the holder's observable value and may be null; in that
                // case the history pair stores null in its first slot.
                TextEdit textEdit = (TextEdit) ((ObservableValue) (MutableValue) holder.lastEditState).getValue();
                List lastEditValues;
                if (textEdit != null) {
                    Object[] editValues = new Object[8];
                    editValues[0] = textEdit.index;
                    editValues[1] = textEdit.preText;
                    editValues[2] = textEdit.postText;
                    long start = textEdit.start;
                    int editFlag = FlagUtils.DEFAULT;
                    Integer startHigh = (int) (start >> 32);
                    Integer startLow = (int) (start & 4294967295L);
                    long end = textEdit.end;
                    editValues[3] = startHigh;
                    editValues[4] = startLow;
                    Integer endHigh = (int) (end >> 32);
                    Integer endLow = (int) (end & 4294967295L);
                    Long timestamp = textEdit.timestamp;
                    editValues[5] = endHigh;
                    editValues[6] = endLow;
                    editValues[7] = timestamp;
                    lastEditValues = CollectionUtils.listOf(editValues);
                } else {
                    lastEditValues = null;
                }
                // Result shape: [text, start, end, [last edit or null, saved history]].
                Object[] stateValues = new Object[4];
                Object[] historyValues = new Object[2];
                historyValues[0] = lastEditValues;
                UndoRedoHistory undoRedoHistory = (UndoRedoHistory) holder.history;
                historyValues[1] = HistorySavers.SAVER.save(listBuilderHolder, undoRedoHistory);
                List historyList = (List) CollectionUtils.listOf(historyValues);
                stateValues[0] = text;
                stateValues[1] = selectionStart;
                stateValues[2] = selectionEnd;
                stateValues[3] = historyList;
                return (List) CollectionUtils.listOf(stateValues);
            }
            case 1: {
                UndoRedoHistory undoRedoHistory = (UndoRedoHistory) obj;
                GrowableList builder = CollectionUtils.newListBuilder();
                // Capacity, undo count and redo count are written first, so restore knows where
                // the redo entries begin.
                builder.add(Integer.valueOf(undoRedoHistory.capacity));
                SnapshotStateList snapshotStateList = undoRedoHistory.undoList;
                builder.add(Integer.valueOf(snapshotStateList.size()));
                SnapshotStateList snapshotStateList2 = undoRedoHistory.redoList;
                builder.add(Integer.valueOf(snapshotStateList2.size()));
                int size = snapshotStateList.size();
                for (int undoIndex = 0; undoIndex < size; undoIndex++) {
                    builder.add(TextEdit.EMPTY_SENTINEL.save(listBuilderHolder, snapshotStateList.get(undoIndex)));
                }
                int size2 = snapshotStateList2.size();
                for (int redoIndex = 0; redoIndex < size2; redoIndex++) {
                    builder.add(TextEdit.EMPTY_SENTINEL.save(listBuilderHolder, snapshotStateList2.get(redoIndex)));
                }
                return CollectionUtils.build(builder);
            }
            default: {
                TextEdit textEdit3 = (TextEdit) obj;
                int index = textEdit3.index;
                String preText = textEdit3.preText;
                String postText = textEdit3.postText;
                int flag = FlagUtils.DEFAULT;
                // Uses the same eight-slot layout that restore reads: index, preText, postText,
                // start high, start low, end high, end low, timestamp.
                return CollectionUtils.listOf(Integer.valueOf(index), preText, postText, Integer.valueOf((int) (textEdit3.start >> 32)), Integer.valueOf((int) (textEdit3.start & 4294967295L)), Integer.valueOf((int) (textEdit3.end >> 32)), Integer.valueOf((int) (textEdit3.end & 4294967295L)), textEdit3.timestamp);
            }
        }
    }
}
