/*
 * Describes an image load by URI, density, transformation, extras and decoder factory, and derives
 * string keys from them. The int mask passed last chooses which arguments are replaced by
 * defaults. equals, hashCode and toString cover the same five fields, while getParameters exposes
 * only uri, density and extra.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.Map;

public final class ImageRequest2 extends BaseRequest implements ParameterProvider {
    public final Uri uri;
    public final double densityFactor;
    public final Transformation transformation;
    public final Bundle extra;
    public final DecoderFactory decoderFactory;
    public final String uriString;
    public final String cacheKey;
    public ImageRequest2(Uri uri, double densityFactor, Transformation transformation, Bundle extra, DecoderFactory decoderFactory, int i) {
        super();
        // Each set bit discards the matching argument: 2 gives density 1.0, 4 a null
        // transformation, 8 null extras, 32 a new decoder factory. Example: mask 6 keeps the given
        // extras and factory but uses density 1.0 and no transformation.
        if ((i & 2) != 0) {
            densityFactor = 1.0;
        }

        if ((i & 4) != 0) {
            transformation = null;
        }

        if ((i & 32) != 0) {
            decoderFactory = new DecoderFactory(false, 3);
        }

        // The uri must not be null; a null uri throws here, before any field is set.
        uri.getClass();

        if ((i & 8) != 0) {
            extra = null;
        }

        this.uri = uri;
        this.densityFactor = densityFactor;
        this.transformation = transformation;
        this.extra = extra;
        this.decoderFactory = decoderFactory;
        // The URI text is followed directly by the density; for example, a density of 2.0 appends
        // "2.0".
        uriString = uri.toString() + densityFactor;
        String s;
        // A transformation must be a TransformationDetails. Its cacheSuffix, or an empty string if
        // that is null, extends the key, so differently transformed requests get different keys.
        if (transformation != null) {
            TransformationDetails details = (TransformationDetails) transformation;
            s = details.cacheSuffix;
            if (s == null) {
                s = "";
            }
        } else {
            s = "";
        }

        cacheKey = uriString.concat(s);
    }

    @Override
    public final Map getParameters() {
        Pair2[] pairs = new Pair2[3];
        pairs[0] = new Pair2("uri", this.uri);
        Double density = this.densityFactor;
        pairs[1] = new Pair2("densityFactor", density);
        pairs[2] = new Pair2("extra", this.extra);
        // Nested as a single "request" entry; transformation and decoder factory are left out.
        Map map = Collections.singletonMap("request", MapBuilders.mapOf(pairs));
        map.getClass();
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ImageRequest2)) {
            return false;
        } else {
            ImageRequest2 request = (ImageRequest2) obj;
            // The decoder factory is compared by reference, and the other fields through areEqual
            // and Double.compare.
            return !UiComposablesKt.areEqual(this.uri, request.uri) ? false : (Double.compare(this.densityFactor, request.densityFactor) != 0 ? false : (!UiComposablesKt.areEqual(this.transformation, request.transformation) ? false : (!UiComposablesKt.areEqual(this.extra, request.extra) ? false : this.decoderFactory == request.decoderFactory)));
        }
    }

    @Override
    public final PostProcessor getPostprocessor() {
        return null;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination; a null transformation or null extras
        // contribute zero.
        int var1 = this.uri.hashCode() * 31;
        var1 = (Double.hashCode(this.densityFactor) + var1) * 31;
        int var2;
        if (this.transformation == null) {
            var2 = 0;
        } else {
            var2 = this.transformation.hashCode();
        }

        var1 = (var1 + var2) * 31;
        Bundle var4 = this.extra;
        var2 = 0;
        if (var4 != null) {
            var2 = var4.hashCode();
        }

        // 961 = 31 * 31: the always-null cancellation token adds nothing
        var1 = (var1 + var2) * 961;
        DecoderFactory var3 = this.decoderFactory;
        return var3.hashCode() + var1;
    }

    @Override
    public final String toString() {
        return "ImageRequest(uri=" + this.uri + ", densityFactor=" + this.densityFactor + ", transformation=" + this.transformation + ", extra=" + this.extra + ", cancellationToken=null, decoderFactory=" + this.decoderFactory + ")";
    }
}
