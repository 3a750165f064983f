/*
 * Returns a source loader for one model type, chosen by the type code given to the constructor,
 * after casting the model to the class that code handles. The codes for Bitmap, byte array,
 * ByteBuffer, Drawable and MediaDataSource always build a loader. The UriModel codes build a
 * UriModelLoader, each with its own mode number, only when the scheme matches, and for assets also
 * the first path segment. Otherwise they return null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class MultiTypeLoaderFactory implements SourceLoaderFactory {
    /**
     * Selects the branch in createLoader; any value outside 0 to 8 goes to the default
     * android.resource branch.
     */
    public final int type;

    public MultiTypeLoaderFactory(int i) {
        this.type = i;
    }

    @Override // unnamed.SourceLoaderFactory
    public final SourceLoader createLoader(Object obj, LoadOptions loadOptions,
                                           LoaderRegistry loaderRegistry) {
        UriModelLoader uriModelLoader = null;
        switch (this.type) {
            case 0:
                Bitmap.Config[] configArr = BitmapConfigs.configs;
                UriModel uriModel = (UriModel) obj;
                // A file URI whose first path segment is android_asset gets a mode-0 loader, and
                // any other file URI gets null from this branch.
                return UiComposablesKt.areEqual(uriModel.scheme, "file") && UiComposablesKt.areEqual(
                        ListUtils.firstOrNull(UriPathUtils.getPathSegments(uriModel)),
                        "android_asset") ? new UriModelLoader(uriModel, loadOptions, 0) : (SourceLoader) uriModelLoader;
            case 1:
                return new ImageSourceFetcher((Bitmap) obj, loadOptions, 0);
            case 2:
                return new ByteArrayLoader((byte[]) obj, loadOptions, 0);
            case 3:
                return new ImageSourceFetcher((ByteBuffer) obj, loadOptions, 1);
            case 4:
                UriModel uriModel2 = (UriModel) obj;
                return UiComposablesKt.areEqual(uriModel2.scheme, "content")
                        ? new UriModelLoader(uriModel2, loadOptions, 1) : (SourceLoader) uriModelLoader;
            case 5:
                return new ImageSourceFetcher((Drawable) obj, loadOptions, 2);
            case 6:
                UriModel uriModel3 = (UriModel) obj;
                String scheme = uriModel3.scheme;
                // A null scheme is treated like file here, but a null authority always gives null.
                if ((scheme == null || scheme.equals("file")) && uriModel3.authority != null) {
                    Bitmap.Config[] configArr2 = BitmapConfigs.configs;
                    // Asset files are handled by the "file" + "android_asset" loader
                    if (!UiComposablesKt.areEqual(uriModel3.scheme, "file")
                            || !UiComposablesKt.areEqual(ListUtils.firstOrNull(UriPathUtils.getPathSegments(uriModel3)),
                                    "android_asset")) {
                        uriModelLoader = new UriModelLoader(uriModel3, loadOptions, 2);
                    }
                }
                return uriModelLoader;
            case 7:
                UriModel uriModel4 = (UriModel) obj;
                // Only the exact scheme string jar:file matches, and any other scheme gives null.
                return UiComposablesKt.areEqual(uriModel4.scheme, "jar:file")
                        ? new UriModelLoader(uriModel4, loadOptions, 3) : (SourceLoader) uriModelLoader;
            case 8:
                return new ImageSourceFetcher((MediaDataSource) obj, loadOptions, 3);
            default:
                // The default branch serves every type value not listed above, so a model that is
                // not a UriModel fails this cast.
                UriModel uriModel5 = (UriModel) obj;
                return UiComposablesKt.areEqual(uriModel5.scheme, "android.resource")
                        ? new UriModelLoader(uriModel5, loadOptions, 4) : (SourceLoader) uriModelLoader;
        }
    }
}
