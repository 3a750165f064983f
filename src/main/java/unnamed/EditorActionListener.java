/*
 * Handles keyboard editor actions for one of two views, chosen by id: a find dialog or a tag text
 * field. For the dialog, the "next" action while its text field has focus either steps through the
 * current search or starts a new search. For the tag field, the "done" action fires an optional
 * callback. Only the dialog path can report the action as handled.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.android.daum.browser.ui.view.BrowserFindDialog;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int id;
    public final View view;

    /**
     * Id 0 expects a BrowserFindDialog; any other id treats the view as a TagEditText, so the view
     * type must match the id.
     */
    public EditorActionListener(View view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        int id = this.id;
        boolean handled = false;
        View view = this.view;
        switch (id) {
            case 0: {
                BrowserFindDialog dialog = (BrowserFindDialog) view;
                // 5 is the IME "next" action. Any other action leaves handled false.
                if (actionId == 5) {
                    View editText = dialog.editText;
                    // A missing text field is reported through d5a.s with the field name, and then
                    // throw null raises a NullPointerException.
                    if (editText == null) {
                        d5a.s("mEditText");
                        throw null;
                    }
                    if (editText.hasFocus()) {
                        boolean searchActive = dialog.searchActive;
                        handled = true;
                        // While a search is active, the key calls navigateMatches; otherwise it
                        // runs updateSearch and moves the cursor to the end of the typed text.
                        if (searchActive) {
                            dialog.navigateMatches(true);
                        } else {
                            dialog.updateSearch();
                            EditText input = dialog.editText;
                            if (input == null) {
                                d5a.s("mEditText");
                                throw null;
                            }
                            Editable text = input.getText();
                            text.getClass();
                            Selection.setSelection(text, text.length());
                        }
                    }
                } else {
                    int noAction = BrowserFindDialog.NO_ACTION;
                }
                return handled;
            }
            default: {
                TagEditText tagEditText = (TagEditText) view;
                // 6 is the IME "done" action, and a null listener means nothing runs.
                if (actionId == 6) {
                    p97 onImeActionDoneClickListener = tagEditText.onImeActionDoneClickListener;
                    if (onImeActionDoneClickListener != null) {
                        onImeActionDoneClickListener.invoke();
                    }
                }
                // Returning false lets the platform's default handling for the action still run.
                return false;
            }
        }
    }
}
