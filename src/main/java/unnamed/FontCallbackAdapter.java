/*
 * Passes typeface load results to a FontCallback and records them in a shared FontHolder.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontCallbackAdapter extends TypefaceCallback2 {
    public final FontCallback callback;
    public final FontHolder fontHolder;

    public FontCallbackAdapter(FontHolder fontHolder, FontCallback callback) {
        this.fontHolder = fontHolder;
        this.callback = callback;
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        FontHolder typefaceObject = this.fontHolder;
        // The holder's style is applied to the loaded typeface before it is stored and handed on.
        typefaceObject.typeface = Typeface.create(typeface, typefaceObject.style);
        this.fontHolder.loaded = true;
        this.callback.onTypefaceRetrieved(this.fontHolder.typeface, false);
    }

    @Override
    public final void onRequestFailed(int i) {
        // loaded is set on failure too, so it marks a finished request, not a success.
        this.fontHolder.loaded = true;
        this.callback.onTypefaceRequestFailed(i);
    }
}
