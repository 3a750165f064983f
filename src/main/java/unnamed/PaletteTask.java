/*
 * Runs palette generation on a background thread through AsyncTask, then on the main thread passes
 * the resulting palette, together with the dialog owner held by the switching callback, to a
 * static handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.tnkfactory.ad.basic.TnkBasicBannerItem$AdListItem$bind$1$1;

public final class PaletteTask extends AsyncTask {
    public final PaletteBuilder generator;
    public final SwitchingCallback target;

    public PaletteTask(PaletteBuilder paletteBuilder, SwitchingCallback switchingCallback) {
        this.generator = paletteBuilder;
        this.target = switchingCallback;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Bitmap[] params = (Bitmap[]) objArr;
        try {
            return this.generator.generate();
        } catch (Exception e) {
            Log.e("Palette", "Exception thrown during async generate", e);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        ColorPalette palette = (ColorPalette) obj;
        TnkBasicBannerItem$AdListItem$bind$1$1.a((DialogOwner) this.target.target, palette);
    }
}
