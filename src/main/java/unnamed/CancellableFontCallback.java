/*
 * Forwards font-load outcomes to a typeface callback unless cancelled. A failed request delivers
 * the typeface given at construction, so while not cancelled the target gets a typeface on both
 * paths.
 */
package unnamed;

import android.graphics.Typeface;

public final class CancellableFontCallback extends FontCallback {
    /**
     * Once true, both callbacks return without notifying the target.
     */
    public boolean cancelled;
    public final TypefaceCallback target;
    public final Typeface typeface;

    public CancellableFontCallback(TypefaceCallback typefaceCallback, Typeface typeface) {
        this.typeface = typeface;
        this.target = typefaceCallback;
    }

    @Override
    public final void onTypefaceRequestFailed(int reason) {
        if (this.cancelled) {
            return;
        }
        this.target.onTypefaceLoaded(this.typeface);
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface, boolean synchronous) {
        if (this.cancelled) {
            return;
        }
        this.target.onTypefaceLoaded(typeface);
    }
}
