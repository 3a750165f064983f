/*
 * Feeds WebView find-in-page results into a BrowserFindDialog once counting finishes. It records
 * the match count and active match on the dialog, enables or disables the previous and next
 * buttons, and writes the position text. Intermediate callbacks, and callbacks that arrive while
 * the query box is empty or null, change nothing. Each view field it touches must already be
 * bound; otherwise d5a.s is called with the field name and the listener throws.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.ui.view.BrowserFindDialog;

public final class FindResultListener implements WebView.FindListener {
    public final BrowserFindDialog dialog;

    public FindResultListener(BrowserFindDialog browserFindDialog) {
        this.dialog = browserFindDialog;
    }

    @Override
    public final void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        EditText editText;
        if (isDoneCounting) {
            BrowserFindDialog rhsCollection = this.dialog;
            editText = rhsCollection.editText;
            if (editText == null) {
                d5a.s("mEditText");
                throw null;
            }
            CharSequence charSequence = editText.getText();
            if (charSequence != null && charSequence.length() != 0) {
                rhsCollection.matchCount = numberOfMatches;
                // Zero matches store -1, so the text shows 0 of 0. Otherwise the zero-based
                // ordinal is kept; for example, ordinal 2 of 5 shows 3 of 5.
                if (numberOfMatches == 0) {
                    rhsCollection.activeMatch = -1;
                } else {
                    rhsCollection.activeMatch = activeMatchOrdinal;
                }
                // With 0 or 1 matches there is nowhere to navigate, so both buttons are disabled;
                // from 2 matches up, both are enabled and made focusable.
                if (numberOfMatches < 2) {
                    rhsCollection.disableNavButtons();
                } else {
                    View view = rhsCollection.prevButton;
                    if (view == null) {
                        d5a.s("mPrevBtn");
                        throw null;
                    }
                    view.setEnabled(true);
                    View view2 = rhsCollection.nextButton;
                    if (view2 == null) {
                        d5a.s("mNextBtn");
                        throw null;
                    }
                    view2.setEnabled(true);
                    View view3 = rhsCollection.prevButton;
                    if (view3 == null) {
                        d5a.s("mPrevBtn");
                        throw null;
                    }
                    view3.setFocusable(true);
                    View view4 = rhsCollection.nextButton;
                    if (view4 == null) {
                        d5a.s("mNextBtn");
                        throw null;
                    }
                    view4.setFocusable(true);
                }
                // Reads activeMatch and matchCount back from the dialog after they were set above,
                // adding 1 to show a one-based position.
                String resultsText = rhsCollection.getContext().getResources().getString(R.string.browser_find_text_matches,
                        Integer.valueOf(rhsCollection.activeMatch + 1),
                        Integer.valueOf(rhsCollection.matchCount));
                resultsText.getClass();
                TextView textView = rhsCollection.matchesText;
                if (textView == null) {
                    d5a.s("mMatchesText");
                    throw null;
                }
                textView.setText(resultsText);
                return;
            }
            return;
        }
        int i = BrowserFindDialog.NO_ACTION;
    }
}
