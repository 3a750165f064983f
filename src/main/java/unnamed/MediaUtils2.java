/*
 * Small media and view helpers: a JSON parse that maps an empty input to JSON null and wraps other
 * failures, a URI rewrite that drops the CMCD query parameter, and a check that names why a view
 * is not showing.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import java.io.EOFException;
import java.io.IOException;

public abstract class MediaUtils2 {
    public static final int NONE = 0;

    public static final EdgeInsets defaultInsets = new EdgeInsets(0.16f, 0.1f, 0.08f, 0.1f);

    private static final String CMCD_QUERY_PARAM = "CMCD";

    public static JsonValue parseJson(JsonInput input) {
        boolean isEmpty = true;
        try {
            // isEmpty flips to false only after prepare succeeds, so an EOFException from prepare
            // means the input was empty.
            input.prepare();
            isEmpty = false;
            return (JsonValue) com.google.gson.internal.bind.b.z.b(input);
        } catch (EOFException e5) {
            // An input that ends before its first token parses as JSON null.
            if (!isEmpty) {
                throw new JsonParseFailure(e5);
            }
            return JsonNull.INSTANCE;
        } catch (JsonSyntaxError e15) {
            throw new JsonParseFailure(e15);
        } catch (IOException e25) {
            throw new JsonParseFailure(e25);
        } catch (NumberFormatException e35) {
            throw new JsonParseFailure(e35);
        }
    }

    public static Uri stripCmcdParameters(Uri uri) {
        // Non-hierarchical URIs and URIs without a CMCD parameter come back as the same object.
        if (uri.isHierarchical() && uri.getQueryParameter(CMCD_QUERY_PARAM) != null) {
            Uri.Builder uriBuilder = uri.buildUpon();
            // The query is cleared and rebuilt so every other name keeps all its values, in order;
            // for example "?a=1&CMCD=x&a=2" becomes "?a=1&a=2".
            uriBuilder.clearQuery();

            for (String name : uri.getQueryParameterNames()) {
                if (!name.equals(CMCD_QUERY_PARAM)) {
                    for (String value : uri.getQueryParameters(name)) {
                        uriBuilder.appendQueryParameter(name, value);
                    }
                }
            }

            return uriBuilder.build();
        }
        return uri;
    }

    /**
     * Checks run in a fixed order and the first failing one names the reason; a null result means
     * the view is attached, VISIBLE and has nonzero alpha.
     */
    public static String getViewVisibilityReason(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }

        int visibility = view.getVisibility();
        if (visibility == View.GONE) {
            return "viewGone";
        }
        if (visibility == View.INVISIBLE) {
            return "viewInvisible";
        }
        if (visibility != View.VISIBLE) {
            return "viewNotVisible";
        }
        if (view.getAlpha() == 0f) {
            return "viewAlphaZero";
        }
        return null;
    }
}
