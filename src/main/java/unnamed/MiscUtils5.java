/*
 * Static helpers that share no mutable state: a Compose function that draws a clickable image
 * banner, a classifier that maps the active network to WIFI, 4G, 5G or UNKNOWN, a description
 * lookup gated by a context check, and a lenient %s formatter. defaultRenderer is built once, at
 * class load.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MiscUtils5 {

    public static final RendererConfig defaultRenderer;
    public static final int DEFAULT_FLAGS = 0;

    static {
        RendererConfig rendererConfig = new RendererConfig(new ThumbnailType(), new IconType());
        defaultRenderer = rendererConfig;
    }

    public static final void DrawImage(ImageBannerItem item, BinaryInvoker dispatcher, Modifier2 modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-1748845156);
        // i2 adds two bits per parameter to the caller's mask, chosen by the composer checks: 4 or
        // 2 for item, 32 or 16 for dispatcher, and 256 or 128 for modifier.
        int i2 = i | (composerImpl.f(item) ? 4 : 2) | (composerImpl.h(dispatcher) ? 32 : 16) | (composerImpl.f(modifier) ? 256 : 128);
        if (composerImpl.P(i2 & 1, (i2 & 147) != 146)) {
            Modifier2 modifier2B = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifier.then(androidx.compose.foundation.layout.d.c), item.height), item.backgroundColor, RectangleShapes.rectangle);
            // A new IndexedAction is made only when the item bits equal 4 or the dispatcher bits
            // equal 32, or when the stored object is SharedHolder.shared; otherwise the stored
            // click action is reused.
            boolean zH = ((i2 & 112) == 32) | ((i2 & 14) == 4);
            Object objM = composerImpl.M();
            if (zH || objM == SharedHolder.shared) {
                objM = new IndexedAction(8, dispatcher, item);
                composerImpl.i0(objM);
            }
            Modifier2 modifier2C = androidx.compose.foundation.a.e(modifier2B, false, null, null, (NoArgFunction) objM, 7);
            // The image request takes its Context from the composition locals and its data from
            // item.imageUrl.
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) composerImpl.j(AndroidCompositionLocals_androidKt.b));
            requestBuilder.data = item.imageUrl;
            ImageComposables.asyncImage(requestBuilder.build(), item.contentDescription, modifier2C, null, null, null, null, null, WebViewHelper.CENTER, SurfaceDefaults.contentScale, 0.0f, null, 0, composerImpl, 805306368, 6, 14840);
        } else {
            composerImpl.S();
        }
        BindingState bindingState = composerImpl.s();
        if (bindingState != null) {
            // The listener captures the same item, dispatcher, modifier and mask.
            bindingState.listener = new LambdaDispatcher(item, dispatcher, modifier, i, 27);
        }
    }

    /**
     * Returns WIFI for any Wi-Fi transport. For cellular with internet access it grades downstream
     * bandwidth: 50000 kbps or more is 5G, 10000 to 49999 is 4G, and below 10000 is UNKNOWN, so
     * 20000 gives 4G. No active network, no capabilities, or any other transport also gives
     * UNKNOWN.
     */
    public static String getNetworkType(Context context) {
        // The cast assumes the connectivity service is available for this context.
        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null) {
                // Transport 1 is Wi-Fi, transport 0 is cellular; capability 12 is internet access.
                if (networkCapabilities.hasTransport(1)) {
                    return "WIFI";
                }
                if (networkCapabilities.hasTransport(0) && networkCapabilities.hasCapability(12)) {
                    int linkDownstreamBandwidthKbps = networkCapabilities.getLinkDownstreamBandwidthKbps();
                    if (linkDownstreamBandwidthKbps < 50000) {
                        int linkDownstreamBandwidthKbps2 = networkCapabilities.getLinkDownstreamBandwidthKbps();
                        return 10000 <= linkDownstreamBandwidthKbps2 && linkDownstreamBandwidthKbps2 < 50001 ? "4G" : "UNKNOWN";
                    }
                    return "5G";
                }
            }
        }
        return "UNKNOWN";
    }

    /**
     * Returns the description only when the describable does not apply to the context; otherwise
     * returns null.
     */
    public static String getDescriptionOrNull(Describable describable, DescriptionContext context) {
        if (!describable.appliesTo(context)) {
            return describable.getDescription();
        }
        return null;
    }

    // Replaces each %s with the next argument; leftover arguments are appended in square brackets.
    public static String formatMessage(String str, Object... objArr) {
        // The first pass overwrites each argument in the array with its string form, so an array
        // passed directly as varargs is changed for the caller. A toString that throws is logged
        // as a warning and replaced by a marker naming the object's class, its identity hash and
        // the exception class.
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            String text;
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    String str2 = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + str2, (Throwable) e);
                    String name = e.getClass().getName();
                    StringBuilder builder = BindingRegistry.startBuilder("<", str2.length() + name.length() + 9, str2, " threw ", name);
                    builder.append(">");
                    text = builder.toString();
                }
            }
            objArr[i] = text;
        }
        // Capacity allows roughly 16 characters per argument.
        StringBuilder sb = new StringBuilder(objArr.length * 16 + str.length());
        int i2 = 0;
        int i3 = 0;
        // Stops when the arguments run out or no %s remains: formatMessage("a %s b", 1, 2) gives
        // "a 1 b [2]", and formatMessage("%s %s", "x") gives "x %s".
        while (true) {
            if (i3 >= objArr.length) {
                break;
            }
            int iIndexOf = str.indexOf("%s", i2);
            if (iIndexOf == -1) {
                break;
            }
            sb.append((CharSequence) str, i2, iIndexOf);
            sb.append(objArr[i3]);
            i2 = iIndexOf + 2;
            i3++;
        }
        sb.append((CharSequence) str, i2, str.length());
        if (i3 < objArr.length) {
            sb.append(" [");
            int i4 = i3 + 1;
            sb.append(objArr[i3]);
            while (i4 < objArr.length) {
                sb.append(", ");
                sb.append(objArr[i4]);
                i4++;
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
