/*
 * Groups unrelated static helpers. One builds a NetworkRequest from capability and transport ids,
 * and one splits a slash-separated name into a package and a simple name. Two walk a DurationUnits
 * timeline of speed changes, and one turns AdSizeSpec entries into a zzs ad-size holder.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkRequest;
import android.util.Log;

import com.google.android.gms.ads.internal.client.zzs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class MediaUtils4 {

    public static final int DEFAULT_VALUE = 0;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    
    public static NetworkRequestHolder buildNetworkRequest(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            // A capability the platform rejects is skipped. It is logged as a warning only when
            // the logger's minimum level is at most 5 (Log.WARN). Transports below get no such
            // guard.
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                WidgetHost logger = WidgetHost.get();
                String tag = NetworkRequestHolder.TAG;
                String message = HashUtils.concat("Ignoring adding capability '", capability, '\'');
                if (logger.minimumLevel <= 5) {
                    Log.w(tag, message, e);
                }
            }
        }
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        NetworkRequest build = builder.build();
        return new NetworkRequestHolder(Objects.requireNonNull(build));
    }
    
    /**
     * Finds the first backtick and the last slash before it, or before the end when there is no
     * backtick. Text before the slash becomes the package, with slashes turned into dots; the rest
     * becomes the name, with backticks removed. Example: "a/b/C" gives package "a.b" and name "C",
     * and "C" alone gives an empty package.
     */
    public static Scope2 parseTaggedName(String str, boolean z) {
        str.getClass();
        int backtickIndex = StringUtils2.indexOf(str, '`', 0, 6);
        int slashIndex = StringUtils2.lastIndexOf(backtickIndex == -1 ? str.length() : backtickIndex, 4, str, "/");
        String packageName = "";
        String str2;
        if (slashIndex == -1) {
            str2 = TextReplaceUtils.replace(str, "`", "");
        } else {
            packageName = str.substring(0, slashIndex).replace('/', '.');
            packageName.getClass();
            str2 = TextReplaceUtils.replace(str.substring(slashIndex + 1), "`", "");
        }
        return new Scope2(new KClassifierRef(packageName), new KClassifierRef(str2), z);
    }

    /**
     * Walks the change points from 0 up to j, adding each segment's length divided by its speed.
     * Example: speed 2 throughout, no later change and j = 1000; xf becomes Long.MAX_VALUE, one
     * segment adds 500, and the result is 500. checkState stops a change time that doesn't advance
     * from looping forever.
     */
    public static long computeTotalDuration(DurationUnits u, long j) {
        long x2 = 0;
        double d = 0;
        while (x2 < j) {
            long xf = u.getNextChangeTimeUs(x2);
            if (xf == -9223372036854775807L) {
                xf = Long.MAX_VALUE;
            }
            StateChecks.checkState(xf > x2);
            long jMin = Math.min(xf, j);
            double d2 = (double) (jMin - x2);
            double dF = u.getSpeed(x2);
            d += d2 / dF;
            x2 = xf;
        }
        return (long) Math.floor(d);
    }
    
    public static long getSampleTimeUs(int i, long j, DurationUnits u) {
        StateChecks.checkArgument(j >= 0);
        StateChecks.checkArgument(i > 0);
        // A time-unset answer means there is no later change, which is reported as -1 rather than
        // converted.
        long jP = u.getNextChangeTimeUs(ScreenUtils.samplesToDurationUs(i, j));
        if (jP == -9223372036854775807L) {
            return -1L;
        }
        return ScreenUtils.durationUsToSamples(i, jP);
    }

    public static Scope2 toIdentifierPair(KClassifierRef ref) {
        ref.getClass();
        return new Scope2(ref.parent(), ref.value.shortName());
    }
    
    public static zzs buildAdSizes(Context context, List list) {
        ArrayList arrayList = new ArrayList();
        // Elements that aren't AdSizeSpec throw ClassCastException. Fluid specs all share
        // BannerSize.FLUID, and list order is kept in the array.
        for (AdSizeSpec spec : (List<AdSizeSpec>) list) {
            if (spec.fluid) {
                arrayList.add(BannerSize.FLUID);
            } else {
                arrayList.add(new BannerSize(spec.width, spec.height));
            }
        }
        return new zzs(context, (BannerSize[]) arrayList.toArray(new BannerSize[arrayList.size()]));
    }
}
