/*
 * Implements an in-page text search bar over a web view. Each text change calls updateSearch. For
 * non-empty text it starts an asynchronous find-all; for empty text it clears the highlights and
 * the match label. The previous and next buttons then step through results through
 * navigateMatches. The searchActive flag links the two parts, because pressing a button before a
 * search has started runs updateSearch instead of moving. The child views are bound in
 * onFinishInflate, and a method that finds one still null throws through
 * throwUninitializedProperty.
 */
package net.daum.android.daum.browser.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.daum.R;

import unnamed.EditorActionListener;
import unnamed.FindListener;
import unnamed.ScrollAwareWebView;
import unnamed.UiComposablesKt;

public final class BrowserFindDialog extends LinearLayout implements View.OnClickListener, TextWatcher {
    public static final int NO_ACTION = 0;
    public int activeMatch;
    public EditText editText;
    public FindListener findListener;
    public ImageView nextButton;
    public TextView matchesText;
    /**
     * With matchCount at zero, navigateMatches does nothing while a search is active.
     */
    public int matchCount;
    public ImageView prevButton;
    /**
     * Set once a non-empty query has been sent to the web view, and cleared when the field is
     * emptied.
     */
    public boolean searchActive;
    /**
     * May be null; updateSearch and navigateMatches then return without doing anything.
     */
    public ScrollAwareWebView webView;

    public BrowserFindDialog(Context context) {
        super(context);
    }

    /**
     * Both buttons are disabled and made unfocusable, so neither clicks nor keyboard focus can
     * reach them until they are enabled again.
     */
    public final void disableNavButtons() {
        ImageView imageView = this.prevButton;
        if (imageView == null) {
            UiComposablesKt.throwUninitializedProperty("mPrevBtn");
            throw null;
        }
        imageView.setEnabled(false);
        ImageView imageView2 = this.nextButton;
        if (imageView2 == null) {
            UiComposablesKt.throwUninitializedProperty("mNextBtn");
            throw null;
        }
        imageView2.setEnabled(false);
        ImageView imageView3 = this.prevButton;
        if (imageView3 == null) {
            UiComposablesKt.throwUninitializedProperty("mPrevBtn");
            throw null;
        }
        imageView3.setFocusable(false);
        ImageView imageView4 = this.nextButton;
        if (imageView4 != null) {
            imageView4.setFocusable(false);
        } else {
            UiComposablesKt.throwUninitializedProperty("mNextBtn");
            throw null;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The search runs from onTextChanged; this callback does only the null check.
        editable.getClass();
    }

    public final void updateSearch() {
        ScrollAwareWebView webView = this.webView;
        if (webView == null) {
            return;
        }
        EditText editText = this.editText;
        if (editText == null) {
            UiComposablesKt.throwUninitializedProperty("mEditText");
            throw null;
        }
        CharSequence text = editText.getText();
        text.getClass();
        // An emptied field ends the search. The buttons go inactive, the highlights are removed
        // and searchActive is cleared, so the next button press starts a new search instead of
        // stepping.
        if (text.length() == 0) {
            disableNavButtons();
            webView.clearMatches();
            this.searchActive = false;
            webView.findAll("");
            TextView textView = this.matchesText;
            if (textView != null) {
                textView.setText((CharSequence) null);
                return;
            } else {
                UiComposablesKt.throwUninitializedProperty("mMatchesText");
                throw null;
            }
        }
        this.searchActive = true;
        // The asynchronous call returns before any matches are counted, so the label and buttons
        // are not touched here.
        webView.findAllAsync(text.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        charSequence.getClass();
    }

    /**
     * z picks the direction: true comes from find_next and false from find_prev. For example, a
     * press with searchActive false only runs updateSearch. A later press with matchCount 3 calls
     * findNext(true).
     */
    public final void navigateMatches(boolean z) {
        ScrollAwareWebView webView = this.webView;
        if (webView != null) {
            if (!this.searchActive) {
                updateSearch();
            } else if (this.matchCount != 0) {
                webView.findNext(z);
            }
        }
    }

    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent keyEvent) {
        keyEvent.getClass();
        if (keyEvent.getAction() == 82) {
            return true;
        }
        return super.dispatchKeyEventPreIme(keyEvent);
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        int id = view.getId();
        // Clicks from any view other than the two navigation buttons are ignored.
        if (id != R.id.find_next) {
            if (id != R.id.find_prev) {
                return;
            }
            navigateMatches(false);
        } else {
            navigateMatches(true);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        View viewFindViewById = findViewById(R.id.edit_text);
        viewFindViewById.getClass();
        this.editText = (EditText) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.find_matches);
        viewFindViewById2.getClass();
        this.matchesText = (TextView) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.find_prev);
        viewFindViewById3.getClass();
        ImageView imageView = (ImageView) viewFindViewById3;
        this.prevButton = imageView;
        imageView.setOnClickListener(this);
        View viewFindViewById4 = findViewById(R.id.find_next);
        viewFindViewById4.getClass();
        ImageView imageView2 = (ImageView) viewFindViewById4;
        this.nextButton = imageView2;
        imageView2.setOnClickListener(this);
        EditText editText = this.editText;
        if (editText != null) {
            // The bar starts with its buttons disabled, in the no-search state.
            editText.setOnEditorActionListener(new EditorActionListener(this, 0));
            disableNavButtons();
        } else {
            UiComposablesKt.throwUninitializedProperty("mEditText");
            throw null;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Every edit re-runs the search with the field's full current text.
        charSequence.getClass();
        updateSearch();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        // Returning true consumes every touch on the bar, so touches never pass through to views
        // behind it.
        return true;
    }

    /**
     * This constructor serves inflation from XML, after which onFinishInflate binds the child
     * views.
     */
    public BrowserFindDialog(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
