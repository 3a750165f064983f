/*
 * Gathers several single-method callbacks in one class. The int kind, fixed at construction, picks
 * the branch taken by reportError, a_5 and the Bundle overload of a; the other methods ignore it.
 * resolve turns a task's result into request properties for an adDebugger/v1 URL under the
 * configured base URL. applyInsets writes inset top and bottom values into a view's padding.
 */
package unnamed;

import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.naver.ads.network.raw.HttpHeaders;
import com.naver.ads.network.raw.HttpRequestProperties;

import java.util.Arrays;

public final class DispatchingListener implements com.naver.ads.internal.video.jc0.a, ValueResolver, com.naver.ads.internal.video.z7.a, Listener3, com.naver.ads.internal.video.oq.a, ErrorHandler, com.naver.ads.internal.video.fc {

    /**
     * Selects the branch in each switch. Any value is accepted, and a value that a switch does not
     * list takes that switch's default branch; for example 9 decodes bundles through ow.k and logs
     * the nelo-events message.
     */
    public final int kind;

    public DispatchingListener(int kind) {
        this.kind = kind;
    }

    /**
     * Never returns normally: it always throws pd wrapping the given exception.
     */
    public static void wrapSqlException(SQLException exception) throws com.naver.ads.internal.video.pd {
        throw new com.naver.ads.internal.video.pd(exception);
    }

    /**
     * Never returns. The message is prefix followed by first, second and third with no separators,
     * so prefix "size=" with 3, "/", 4 gives "size=3/4", thrown as IllegalStateException.
     */
    public static void throwIllegalState(Object first, String prefix, Object second, Object third) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public Object resolve(ExportTask task) {
        ExportTask asyncOperation;
        HttpRequestProperties httpRequest;
        FeedConstants extras;
        // Only a valid task's result is read. An invalid task and a null result both fall back to
        // FeedConstants.defaultValue, so a request is still built.
        asyncOperation = task.isValid() ? task : null;
        if (asyncOperation != null) {
            extras = (FeedConstants) asyncOperation.getResult();
            if (extras == null) {
                extras = FeedConstants.defaultValue;
            }
        } else {
            extras = FeedConstants.defaultValue;
        }

        // Parameters are appended in this order, with os fixed to ANDROID and sdkVersion to a
        // constant string.
        HttpUrlBuilder hUrlBuilder = UrlBuilderFactory.parseUrl(ApplicationContextProvider.getBaseUrl());
        hUrlBuilder.appendPath("adDebugger/v1");
        // The cast needs the value to be a RequestExtras at runtime; otherwise a
        // ClassCastException ends the call.
        hUrlBuilder.addQueryParameter("ai", ((RequestExtras) extras).getAi());
        hUrlBuilder.addQueryParameter("os", "ANDROID");
        hUrlBuilder.addQueryParameter("publisherCd", GfpSdkConfig.publisherCd.getValue());
        // The result of getClass is not used; the call only makes a null from g() throw a
        // NullPointerException at this point.
        com.naver.gfpsdk.internal.a.a.g().getClass();
        hUrlBuilder.addQueryParameter("sdkVersion", "8.14.0");

        String serviceCd = (String) GfpSdkConfig.serviceCd.getValue();
        // serviceCd is added only when it is non-empty; a null config value would throw at
        // length().
        if (serviceCd.length() > 0) {
            hUrlBuilder.addQueryParameter("serviceCd", serviceCd);
        }

        // The built string is parsed back into a Uri because HttpRequestProperties takes a Uri.
        Uri uri = Uri.parse(hUrlBuilder.toString());
        Assertions.checkNotNull(uri);
        HttpHeaders httpHeaders = new HttpHeaders();
        // 10000 ms is the connect and read timeout and 0 the call timeout; each check carries the
        // message shown for its value.
        Integer n = 10000;
        Integer n2 = 0;
        Assertions.checkArgument(n, "ConnectTimeoutMillis must be greater than 0.");
        Assertions.checkArgument(10000, "ReadTimeoutMillis must be greater than 0.");
        if (n2.compareTo(n2) >= 0) {
            // Built from the Uri with empty headers, null as the fourth argument and 10000 ms for
            // both timeouts.
            httpRequest = new HttpRequestProperties(uri, 1, httpHeaders, null, 10000, 10000, true, false, true);
            return httpRequest;
        }
        Logger3.warn("CallTimeoutMillis must be greater that or equal to 0.");
        return null;
    }

    @Override
    public void b() {
        // Ignores kind and forwards to jg.d.
        com.naver.ads.internal.video.jg.d();
    }

    @Override
    public void reportError(Exception exception) {
        // Kind 25 logs a failed error-log report; every other kind logs the remaining-nelo-events
        // message. Both append the exception message, which prints as "null" when the exception
        // has none.
        switch (kind) {
            default: {
                StringBuilder append = new StringBuilder("Failed to report the remained nelo events. ");
                append.append(exception.getMessage());

                // An empty argument array is passed because the message is already fully built.
                Object[] copy = Arrays.copyOf(new Object[0], 0);
                Logger4.warn("rbj", append.toString(), copy);
                break;
            }
            case 25: {
                StringBuilder append = new StringBuilder("Failed to report the error log. ");
                append.append(exception.getMessage());

                Object[] copy = Arrays.copyOf(new Object[0], 0);
                Logger4.warn("rbj", append.toString(), copy);
                break;
            }
        }
    }

    @Override
    public WindowInsetsCompat2 applyInsets(View view, WindowInsetsCompat2 insets) {
        view.getClass();
        final InsetsUtil insetsCompat;
        // Reads the insets for mask 7 from the compat implementation; the getClass call only makes
        // a null result throw here.
        insetsCompat = insets.impl.getInsets(7);
        insetsCompat.getClass();
        final int paddingLeft;
        paddingLeft = view.getPaddingLeft();
        final int paddingRight;
        paddingRight = view.getPaddingRight();
        final int top;
        top = insetsCompat.top;
        final int bottom;
        bottom = insetsCompat.bottom;
        // Left and right padding keep the view's own values, while top and bottom are replaced
        // rather than added, so repeated calls give the same padding. The same insets object is
        // returned.
        view.setPadding(paddingLeft, top, paddingRight, bottom);
        return insets;
    }

    @Override
    public void a_5(Object event) {
        // The event must be a ug.a. Kind 27 hands it to pe.a with 3, kind 28 calls c(), and any
        // other kind calls b().
        switch (kind) {
            default: {
                ((com.naver.ads.internal.video.ug.a) event).b();
                return;
            }
            case 27: {
                com.naver.ads.internal.video.pe.a(3, (com.naver.ads.internal.video.ug.a) event);
                return;
            }
            case 28: {
                ((com.naver.ads.internal.video.ug.a) event).c();
                return;
            }
        }
    }

    @Override
    public boolean a(final int first, final int second, final int third, final int fourth, final int fifth) {
        // Ignores kind and passes the five values to oq.b in the same order.
        return com.naver.ads.internal.video.oq.b(first, second, third, fourth, fifth);
    }

    @Override
    public com.naver.ads.internal.video.z7 a(final Bundle bundle) {
        final com.naver.ads.internal.video.z7 result;
        // kind picks the z7 factory that decodes the bundle. Kinds without a case, namely 0, 1, 9,
        // 11, 13, 15 and anything above 23, fall to ow.k.
        switch (kind) {
            default: {
                result = com.naver.ads.internal.video.ow.k.a(bundle);
                break;
            }
            case 2: {
                result = com.naver.ads.internal.video.lb0.a(bundle);
                break;
            }
            case 3: {
                result = com.naver.ads.internal.video.lb0.b.a(bundle);
                break;
            }
            case 4: {
                result = com.naver.ads.internal.video.lb0.d.a(bundle);
                break;
            }
            case 5: {
                result = com.naver.ads.internal.video.lc0.a(bundle);
                break;
            }
            case 6: {
                result = com.naver.ads.internal.video.lc0.a.a(bundle);
                break;
            }
            case 7: {
                result = com.naver.ads.internal.video.lf.d.b(bundle);
                break;
            }
            case 8: {
                result = com.naver.ads.internal.video.lf.f.a(bundle);
                break;
            }
            case 10: {
                result = com.naver.ads.internal.video.n10.b(bundle);
                break;
            }
            case 12: {
                result = com.naver.ads.internal.video.o5.a(bundle);
                break;
            }
            case 14: {
                result = com.naver.ads.internal.video.of0.a(bundle);
                break;
            }
            case 16: {
                result = com.naver.ads.internal.video.ow.a(bundle);
                break;
            }
            case 17: {
                result = com.naver.ads.internal.video.ow.b.a(bundle);
                break;
            }
            case 18: {
                result = com.naver.ads.internal.video.ow.d.a(bundle);
                break;
            }
            case 19: {
                result = com.naver.ads.internal.video.ow.f.a(bundle);
                break;
            }
            case 20: {
                result = com.naver.ads.internal.video.ow.g.a(bundle);
                break;
            }
            case 21: {
                result = com.naver.ads.internal.video.ow.h.a(bundle);
                break;
            }
            case 22: {
                result = com.naver.ads.internal.video.k90.a(bundle);
                break;
            }
            case 23: {
                result = com.naver.ads.internal.video.ow.i.a(bundle);
                break;
            }
        }
        return result;
    }
}
