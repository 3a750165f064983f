/*
 * Adapts an AppCompatTextView as a ConfigurableHolder target. onProgress passes its int and float,
 * with the held view, to AppCompatTextView.a.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewTarget extends ConfigurableHolder {
    public final AppCompatTextView textView;

    public TextViewTarget(final AppCompatTextView textView) {
        this.textView = textView;
        super(textView);
    }

    @Override
    public final void onProgress(final int n, final float n2) {
        AppCompatTextView.a(this.textView, n, n2);
    }
}
