/*
 * Converts a source into a vmh through pz2, with type choosing how the source is read. Type 0
 * reads a Uri's string, 1 a File's path, 2 the r() value of a g7d's Z, 3 an Android resource id,
 * and any other value a String.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class UriFetcher {
    public final int type;

    public UriFetcher(int type) {
        this.type = type;
    }

    public final vmh resolve(Object object, gzc options) {
        switch (type) {
            case 0:
                return pz2.i(((Uri) object).toString());
            case 1:
                return pz2.b(((File) object).getPath());
            case 2:
                g7d data = (g7d) object;
                return pz2.b(data.Z.r());
            case 3:
                int resId = ((Number) object).intValue();
                Context context = options.a;

                // Resource ids that do not resolve in the resources of options.a give null,
                // whether the lookup throws NotFoundException or returns no name.
                try {
                    if (context.getResources().getResourceEntryName(resId) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }
                return pz2.i("android.resource://" + context.getPackageName() + "/" + resId);
            default:
                return pz2.i((String) object);
        }
    }
}
