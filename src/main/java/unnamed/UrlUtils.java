/*
 * Gathers static URL helpers (IDN host normalizing, scheme repair, relative resolution, web URL
 * validation, GET connections and home-screen shortcuts) with one class that implements many
 * single-method interfaces. The instance methods share the type field, but only g0 and toString
 * branch on it. The rest behave the same for every instance. The static fields hold one shared
 * instance per type value, and each is used through whichever interface its caller needs.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.IDN;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import net.daum.android.daum.R;

public class UrlUtils implements nl4, vm4, hzf, buh, ot6, nu4, y3g, rk4, xkm, a3b, al7, u8h, nh4, zhe, vi6 {
    public static final UrlUtils typeOne;
    public static final UrlUtils typeTwo;
    public static final UrlUtils typeThree;
    public static final UrlUtils typeFour;
    public static final UrlUtils typeFive;
    public static final UrlUtils typeSix;
    public static final UrlUtils typeSeven;
    public static final UrlUtils typeEight;
    /**
     * typeNine and typeZero are jxc instances rather than UrlUtils, built with 1 and 0.
     */
    public static final jxc typeNine;
    public static final jxc typeZero;
    public static final UrlUtils typeEleven;
    public static final UrlUtils typeTwelve;
    public static final UrlUtils typeThirteen;
    public static final UrlUtils typeFifteen;
    public static final UrlUtils typeSixteen;

    static {
        typeOne = new UrlUtils(1);
        typeTwo = new UrlUtils(2);
        typeThree = new UrlUtils(3);
        typeFour = new UrlUtils(4);
        typeFive = new UrlUtils(5);
        typeSix = new UrlUtils(6);
        typeSeven = new UrlUtils(7);
        typeEight = new UrlUtils(8);
        typeNine = new jxc(1);
        typeZero = new jxc(0);
        typeEleven = new UrlUtils(11);
        typeTwelve = new UrlUtils(12);
        typeThirteen = new UrlUtils(13);
        typeFifteen = new UrlUtils(15);
        typeSixteen = new UrlUtils(16);
    }

    public final int type;

    public UrlUtils(int i) {
        type = i;
    }

    public static zqd createFlow(wic wrapperHolder, List list, p97 function0, int i) {
        // Bit 2 of i selects m76.Z instead of the passed list. For example, i=2 ignores list, and
        // i=0 uses it.
        List list2 = (i & 2) != 0 ? m76.Z : list;
        ud5 e = wq5.a;
        cc5 dispatchers = cc5.b0;
        klg e2 = pfm.e();
        dispatchers.getClass();
        // The flow's scope combines the cc5.b0 dispatcher with pfm.e(), and it is handed to ay4
        // with the wrapper holder.
        jk4 u = rxm.F(exm.m(dispatchers, e2));
        return new zqd(new zqd(new ay4(new ho6(ldb.l0, new dk4(3, function0)), u13.m(new pw4(list2, null, 0)), wrapperHolder, u)));
    }

    public static String normalizeUrl(String str) {
        Object b;
        if (str != null) {
            Uri parse = Uri.parse(str);
            try {
                // A URL without a host gives null here, and the resulting exception is caught
                // below, so the input is returned unchanged.
                String unicode = IDN.toUnicode(parse.getHost());
                // If decoding the host changes nothing, the original string is returned as is,
                // keeping its exact encoding.
                if (d5a.k(unicode, parse.getHost())) {
                    b = str;
                } else {
                    String encodedUserInfo = parse.getEncodedUserInfo();
                    String concat = encodedUserInfo != null ? encodedUserInfo.concat("@") : null;
                    if (concat == null) {
                        concat = "";
                    }
                    String concat2 = parse.getPort() != -1 ? ":" + parse.getPort() : "";
                    // The authority is rebuilt as userinfo@host:port, leaving out the parts that
                    // are absent. With userinfo "u" and port 8080 it becomes "u@" + host +
                    // ":8080", and with port -1 there is no colon suffix.
                    b = parse.buildUpon().encodedAuthority(concat + unicode + concat2).build().toString();
                    b.getClass();
                }
            } catch (Throwable th) {
                b = new mwe(th);
            }
            if (!(b instanceof mwe)) {
                str = (String) b;
            }
            return str;
        }
        return null;
    }

    public static pc5 openGetConnection(String str) throws IOException {
        // The connection is wrapped by Firebase Performance before use, so the request is
        // measured. A malformed URL or failed connect propagates as IOException.
        HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(str).openConnection());
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new pc5(httpURLConnection);
    }

    public static String ensureScheme(String url) {
        url.getClass();
        // A URL that already parses with a scheme is returned unchanged.
        if (Uri.parse(url).isAbsolute()) {
            return url;
        }
        int T = peg.T(url, ':', 0, 6);
        int i = 0;
        boolean isLowerCase = true;
        // Scans letters up to position T. If every character before T is a letter and at least one
        // is uppercase, that prefix is lowercased under Locale.KOREA, and the rest of the string
        // is kept as is.
        while (i < T) {
            char charAt = url.charAt(i);
            if (!Character.isLetter(charAt)) {
                break;
            }
            isLowerCase &= Character.isLowerCase(charAt);
            if (i == T - 1 && !isLowerCase) {
                StringBuilder sb = new StringBuilder();
                String substring = url.substring(0, T);
                Locale locale = Locale.KOREA;
                locale.getClass();
                String lowerCase = substring.toLowerCase(locale);
                lowerCase.getClass();
                sb.append(lowerCase);
                sb.append(url.substring(T));
                url = sb.toString();
            }
            i++;
        }
        if (!weg.I(url, "http://", false) && !weg.I(url, "https://", false)) {
            if (!weg.I(url, "http:", false) && !weg.I(url, "https:", false)) {
                return "http://" + url;
            }
            if (!weg.I(url, "http:/", false) && !weg.I(url, "https:/", false)) {
                Pattern compile = Pattern.compile(":");
                compile.getClass();
                url = compile.matcher(url).replaceFirst("://");
                url.getClass();
                return url;
            }
            Pattern compile2 = Pattern.compile("/");
            compile2.getClass();
            url = compile2.matcher(url).replaceFirst("//");
            url.getClass();
            return url;
        }
        return url;
    }

    public static String resolveUrl(String pageUrl, String relativeUrl) {
        if (relativeUrl != null) {
            if (relativeUrl.length() > 0) {
                Object b = null;
                try {
                    URI create = URI.create(relativeUrl);
                    // Absolute or opaque references are not resolved, so they fall through and
                    // come back unchanged.
                    if (create.isAbsolute() || create.isOpaque()) {
                        create = null;
                    }
                    if (create != null) {
                        b = URI.create(pageUrl).resolve(create).toString();
                    }
                } catch (Throwable th) {
                    b = new mwe(th);
                }
                String str = (String) (b instanceof mwe ? null : b);
                // A parse failure of either string, or a skipped resolution, returns relativeUrl
                // itself.
                return str != null ? str : relativeUrl;
            }
            return relativeUrl;
        }
        return relativeUrl;
    }

    public static void createShortcut(Context context, String webUrl, String label, Bitmap bitmap) {
        context.getClass();
        try {
            b4f shortcutInfo = new b4f(3);
            shortcutInfo.a0 = context;
            // The id takes the current time in milliseconds, so each call creates a new shortcut
            // rather than replacing an earlier one.
            shortcutInfo.b0 = "example_shortcut_" + System.currentTimeMillis();
            if (label != null) {
                shortcutInfo.d0 = label;
            }
            // The deep link carries the web URL percent-encoded as its url parameter. Flag
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when launching from outside an activity,
            // and setPackage keeps the intent inside this app.
            shortcutInfo.c0 = new Intent[]{new Intent("android.intent.action.VIEW", Uri.parse("exampleapps://web?url=" + URLEncoder.encode(webUrl, "utf-8"))).addFlags(268435456).setPackage(context.getPackageName())};
            IconCompat icon;
            if (bitmap == null) {
                PorterDuff.Mode mode = IconCompat.k;
                icon = IconCompat.a(context.getResources(), context.getPackageName(), R.mipmap.ic_launcher);
            } else {
                // Scale the bitmap to the launcher's large icon size when it differs.
                int width = bitmap.getWidth();
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                int launcherLargeIconSize = ((ActivityManager) systemService).getLauncherLargeIconSize();
                Bitmap scaled = null;
                if (width != launcherLargeIconSize) {
                    float scale = (float) launcherLargeIconSize / width;
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    try {
                        // Only a width-by-width square from the top-left is taken. For width 96
                        // and a launcher size of 192, the scale is 2.0 and gives 192×192. A bitmap
                        // shorter than it is wide makes this throw, and the original bitmap is
                        // kept.
                        scaled = Bitmap.createBitmap(bitmap, 0, 0, width, width, matrix, true);
                    } catch (IllegalArgumentException e) {
                        kdb.h(null, e);
                    }
                }
                bitmap = scaled == null ? bitmap : scaled;
                icon = new IconCompat(1);
                icon.b = bitmap;
            }
            shortcutInfo.e0 = icon;
            // A null or empty label reaches this check and throws. Like any other failure in this
            // method, it is swallowed by the outer catch, so no shortcut is created and the caller
            // gets no signal.
            if (TextUtils.isEmpty((String) shortcutInfo.d0)) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            } else if (((Intent[]) shortcutInfo.c0) == null || ((Intent[]) shortcutInfo.c0).length == 0) {
                throw new IllegalArgumentException("Shortcut must have an intent");
            } else {
                wul.e(context, shortcutInfo);
            }
        } catch (Throwable th) {
        }
    }

    public static boolean isValidWebUrl(String urlString, boolean appendSchemeIfMissing) {
        if (appendSchemeIfMissing && urlString != null && urlString.length() != 0) {
            // Because the slashes are optional, any colon matches. So "localhost:8080" is not
            // given a scheme and then fails isNetworkUrl.
            Pattern compile = Pattern.compile(":/{0,2}");
            compile.getClass();
            if (!compile.matcher(urlString).find()) {
                urlString = ensureScheme(urlString);
            }
        }
        if (!URLUtil.isNetworkUrl(urlString)) {
            return false;
        }
        Uri.Builder buildUpon = Uri.parse(urlString).buildUpon();
        buildUpon.clearQuery();
        buildUpon.fragment(null);
        String builder = buildUpon.toString();
        builder.getClass();
        return UrlPatterns.a.matcher(builder).matches();
    }

    @Override
    public Object A(jda jda, float f) {
        return tda.d(jda) * f;
    }

    @Override
    public Iterable E(Object obj) {
        zw2 descriptor = (n2c) obj;
        int i = fya.p;
        return new wb0(ygf.g(new eah(new xb0(descriptor.g().d(), 1), pxa.e0)), 2);
    }

    @Override
    public void a(v3b listener) {
        // Starting a listener calls onStart immediately, while d leaves it untouched.
        listener.onStart();
    }

    @Override
    public boolean b(Class type) {
        // b and g agree: only subclasses of ugm are supported, and g returns null for any other
        // class after reporting it through ub2.j.
        return ugm.class.isAssignableFrom(type);
    }

    @Override
    public void c(Object list) {
        ((List) list).clear();
    }

    @Override
    public void d(v3b listener) {
    }

    @Override
    public gta e(c4e proto, String flexibleId, nzf lowerBound, nzf upperBound) {
        proto.getClass();
        flexibleId.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        // Any flexible id other than "kotlin.jvm.PlatformType" gives an error type whose message
        // is filled with the id and both bounds.
        if (!flexibleId.equals("kotlin.jvm.PlatformType")) {
            String[] formatParams = {flexibleId, lowerBound.toString(), upperBound.toString()};
            return mb6.c(kb6.ERROR_FLEXIBLE_TYPE, formatParams);
        }
        // When proto.l(cga.f) holds, an rde is built from both bounds and ita.a.b is called with
        // them before it is returned; otherwise c4n.e combines the bounds.
        if (proto.l(cga.f)) {
            rde rawType = new rde(lowerBound, upperBound, 0);
            ita.a.b(lowerBound, upperBound);
            return rawType;
        }
        return c4n.e(lowerBound, upperBound);
    }

    @Override
    public void lock() {
    }

    @Override
    public long f(long scale, long size) {
        // Reads the upper 32 bits of each argument as a float and divides size by scale. The ratio
        // is then packed into both halves, so sizes 200f over 100f give 2.0 in each half. A zero
        // scale yields Infinity or NaN.
        float ratio = Float.intBitsToFloat((int) (size >> 32)) / Float.intBitsToFloat((int) (scale >> 32));
        long m = (long) Float.floatToRawIntBits(ratio) << 32 | Float.floatToRawIntBits(ratio) & 4294967295L;
        int i2 = d5f.a;
        return m;
    }

    @Override
    public knm g(Class type) {
        if (ugm.class.isAssignableFrom(type)) {
            try {
                // A failure to obtain the message info is reported through gbe.q and gives null
                // rather than propagating.
                return (knm) ugm.f(type.asSubclass(ugm.class)).d(3);
            } catch (Exception e) {
                gbe.q("Unable to get message info for " + type.getName(), e);
                return null;
            }
        }
        ub2.j("Unsupported message type: " + type.getName());
        return null;
    }

    @Override
    public Object g0(Object value) {
        try {
            switch (type) {
                case 2: {
                    dwe responseBody = (dwe) value;
                    try {
                        ca2 buffer = new ca2();
                        // The whole body is read into memory, and the finally block closes it even
                        // if reading fails, so the returned cwe never depends on the open body.
                        responseBody.Z0().H0(buffer);
                        return new cwe(responseBody.m(), responseBody.f(), buffer);
                    } finally {
                        responseBody.close();
                    }
                }
                default: {
                    String n2 = ((dwe) value).n();
                    // The body must be exactly one character. "a" gives 'a', while "" or "ab"
                    // throws IOException.
                    if (n2.length() != 1) {
                        throw new IOException("Expected body of length 1 for Character conversion but was " + n2.length());
                    }
                    return Character.valueOf(n2.charAt(0));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public gta getType() {
        // Every call throws, whatever type this instance has.
        throw new IllegalStateException("This method should not be called");
    }

    public List singletonExecutorList(Executor executor) {
        return Collections.singletonList(new ba5(executor));
    }

    public List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public boolean l(Object value, Object value2) {
        // Every pair is reported unequal, which is why type 8 names itself NeverEqualPolicy.
        return false;
    }

    @Override
    public String toString() {
        switch (type) {
            case 8:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public void unlock() {
    }

    @Override
    public Object l0(c7n task) {
        try {
            if (task.l()) {
                return (Bundle) task.j();
            }
            // Logs at DEBUG level only when the "Rpc" tag allows it. The IOException is thrown
            // either way, with the task's exception as its cause.
            if (Log.isLoggable("Rpc", 3)) {
                Log.d("Rpc", "Error making request: " + task.i());
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", task.i());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden methods do not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable, checked or not, is rethrown
        // unchanged. The method never returns, so callers write throw sneakyThrow(...) to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
