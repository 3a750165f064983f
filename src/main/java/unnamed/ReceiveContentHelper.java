/*
 * Writes the text of received clip items into a TextView's editable buffer. Payloads whose source
 * is 2 are returned untouched. All others are consumed, and null is returned. The first item that
 * yields text replaces the current selection, and each later one goes after a newline at the
 * cursor.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentHelper {
    public static ReceivedContent onReceive(View view, ReceivedContent payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        ReceivedContentInfo info = payload.info;
        if (info.getSource() == 2) {
            // Handing the payload back leaves it for the caller to handle.
            return payload;
        }
        ClipData clipData = info.getClip();
        int flags = info.getFlags();
        // Assumes the view is a TextView whose text is Editable; any other view or text type
        // throws ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean replaced = false;
        for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item itemAt = clipData.getItemAt(i);
            CharSequence text;
            // Flag bit 1 selects plain-text coercion instead of styled text.
            if ((flags & 1) != 0) {
                // plain-text mode drops any styling spans
                text = itemAt.coerceToText(context);
                if (text instanceof Spanned) {
                    text = text.toString();
                }
            } else {
                text = itemAt.coerceToStyledText(context);
            }
            if (text != null) {
                if (replaced) {
                    // Later items go after a newline at the cursor as it stands after the previous
                    // insertion.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                } else {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Selection ends may be reversed or -1. Min and max order them and clamp at 0:
                    // start 7 and end 3 give 3..7, and -1 with -1 gives 0..0.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, text);
                    replaced = true;
                }
            }
        }
        // Null is returned even when every item coerced to null text and nothing was inserted.
        return null;
    }
}
