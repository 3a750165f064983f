/*
 * Connects platform drag events to a text editor. Enter, exit and location-change events, and the
 * start of a drop, are forwarded to separate handlers. A drop focuses the editor, resets its
 * handle state, joins the text of all clip items with newlines and replaces the editor's text with
 * the result. Cursor updates turn the drag position into a text offset and collapse the selection
 * there.
 */
package unnamed;

import android.content.ClipData;
import android.view.DragEvent;

public final class DragAndDropListener implements DragEventListener {
    public final DragHandler editorHolder;
    public final DragHandler onExited;
    public final DragHandler onEntered;
    public final DragHandler onEnded;
    public final DragHandler onStart;
    public final SlotEntry editorRef;

    /**
     * Arguments are not stored in parameter order: the third becomes editorHolder, the fifth
     * onEnded and the sixth onExited.
     */
    public DragAndDropListener(DragHandler dragHandler, SlotEntry editorRef, DragHandler dragHandler2, DragHandler dragHandler3, DragHandler dragHandler4, DragHandler dragHandler5) {
        this.onStart = dragHandler;
        this.editorRef = editorRef;
        this.onEntered = dragHandler2;
        this.editorHolder = dragHandler3;
        this.onEnded = dragHandler4;
        this.onExited = dragHandler5;
    }

    @Override
    public final void onDragEnded(DragEventWrapper event) {
    }

    @Override
    public final boolean onDrop(DragEventWrapper event) {
        this.onStart.invoke(event);
        DragEvent rawDragEvent = event.event;
        ClipData clipData = rawDragEvent.getClipData();
        rawDragEvent.getClipDescription();
        TextEditorNode editor = (TextEditorNode) this.editorRef.value;
        TextEditorNode.requestFocus(editor);
        editor.handleState.reset();
        // The first pass only checks whether any item carries text; a clip with no text leaves str
        // null, so the editor text stays as it was.
        int itemCount = clipData.getItemCount();
        boolean hasText = false;
        for (int i = 0; i < itemCount; i++) {
            hasText = hasText || clipData.getItemAt(i).getText() != null;
        }
        String str = null;
        if (hasText) {
            StringBuilder s = new StringBuilder();
            boolean appended = false;
            for (int i2 = 0; i2 < clipData.getItemCount(); i2++) {
                CharSequence text = clipData.getItemAt(i2).getText();
                if (text != null) {
                    // A newline goes only between text items, and items without text add no
                    // separator, so texts "a", null, "b" join to "a\nb".
                    if (appended) {
                        s.append("\n");
                    }
                    s.append(text);
                    appended = true;
                }
            }
            str = s.toString();
        }
        SharedStateHelper.checkAndNotify(editor);
        if (str != null) {
            ActionState.replaceText(editor.textState, str, false, 14);
        }
        // The drop is reported as handled even when no text was found.
        return true;
    }

    @Override
    public final void onDragEntered(DragEventWrapper event) {
        this.onEntered.invoke(event);
    }

    @Override
    public final void onDragExited(DragEventWrapper event) {
        // Exit events go to the handler stored in onEnded.
        this.onEnded.invoke(event);
    }

    @Override
    public final void onDragLocationChanged(DragEventWrapper event) {
        // Location changes go to the handler stored in onExited.
        this.onExited.invoke(event);
    }

    @Override
    public final void updateCursor(DragEventWrapper event) {
        DragEvent rawDragEvent = event.event;
        float x = rawDragEvent.getX();
        float y = rawDragEvent.getY();
        // Both coordinates packed into one long: x in the high half, y in the low half.
        long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
        TextEditorNode editor = this.editorHolder.editor;
        Layout2 layout2 = (Layout2) ((MutableValue) editor.layoutState.coordinates).getValue();
        if (layout2 != null && layout2.isAttached()) {
            // Window coordinates are mapped into the editor's local space only while its layout is
            // attached; otherwise the raw window position is used.
            packed = layout2.windowToLocal(packed);
        }
        // The offset for the point becomes an empty selection, which places the cursor there, and
        // the cursor handle moves to the same point.
        int rawOffset = editor.layoutState.offsetForPosition(packed, true);
        editor.textState.selectRange(ModifierChain.textRange(rawOffset, rawOffset));
        editor.handleState.update(DragHandle.Cursor, packed);
    }
}
