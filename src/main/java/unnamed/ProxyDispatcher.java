/*
 * Serves as one object for many single-method interfaces and picks behaviour by the variant number
 * fixed at construction. Several methods switch on that number to choose a factory or callback and
 * fall to a default branch for any unlisted value. The resolve method takes the result of an SDK
 * initialisation task, reconciles it with the running app version, reports events, and updates
 * flags, preferences and the active provider list before returning a success result. Static
 * helpers build exception messages and throw them, and rethrow passes any throwable out unchanged.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.naver.gfpsdk.mediation.ProviderConfiguration;
import com.naver.gfpsdk.mediation.ProviderType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ProxyDispatcher implements ValueResolver,
    com.naver.ads.internal.video.z7.a,
    com.naver.ads.internal.video.fc,
    com.naver.ads.internal.video.hu.b,
    com.naver.ads.internal.video.oq.a,
    ErrorHandler,
    com.naver.ads.internal.video.h7.b,
    com.naver.ads.internal.video.hu.a,
    com.naver.ads.internal.video.iw.g {

    /**
     * Every switch below reads this, and a value not listed in a given switch takes that switch's
     * default branch.
     */
    public final int variant;

    @Override
    public Bitmap a(byte[] bArr, int i) throws com.naver.ads.internal.video.uq {
        return ((com.naver.ads.internal.video.h7.c) null).a(bArr, i);
    }

    /**
     * Picks the factory for the bundle by variant: for example, variant 2 builds a new a20, and
     * variant 7, being unlisted, goes to ip.b.
     */
    @Override
    public com.naver.ads.internal.video.z7 a(Bundle bundle) {
        switch (this.variant) {
            case 2:
                return new com.naver.ads.internal.video.a20(bundle);
            case 3:
                return com.naver.ads.internal.video.ac0.a(bundle);
            case 6:
                return com.naver.ads.internal.video.bc0.a(bundle);
            case 8:
                return com.naver.ads.internal.video.c20.a(bundle);
            case 10:
                return com.naver.ads.internal.video.c90.b(bundle);
            case 11:
                return com.naver.ads.internal.video.db.a(bundle);
            case 15:
                return com.naver.ads.internal.video.eb0.b(bundle);
            case 19:
                return new com.naver.ads.internal.video.fj(bundle);
            case 20:
                return com.naver.ads.internal.video.g20.c.a(bundle);
            case 21:
                return ((com.naver.ads.internal.video.g20.k) null).a(bundle);
            case 22:
                return com.naver.ads.internal.video.gc0.a(bundle);
            case 24:
                return com.naver.ads.internal.video.hc0.a(bundle);
            default:
                return com.naver.ads.internal.video.ip.b(bundle);
        }
    }

    /**
     * The object must be an l4; any other type fails the cast with ClassCastException.
     */
    @Override
    public void a(Object object, com.naver.ads.internal.video.il il) {
        com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4) object, il);
    }

    @Override
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        return com.naver.ads.internal.video.dy.a(i, i2, i3, i4, i5);
    }

    @Override
    public void onAudioCrawlerRegisterFailed(Exception exception) {
        Logger4.warn("e4j", "Failed to register AudioVolumeEventCrawler.");
        AudioVolumeEventCrawler.registered.set(false);
    }

    /**
     * Variant 28 uses iw.a on the format and every other variant uses iw.b; the argument must be
     * an fw.
     */
    @Override
    public int a(Object object) {
        final int variant = this.variant;
        final com.naver.ads.internal.video.fw format = (com.naver.ads.internal.video.fw) object;
        switch (variant) {
            case 28:
                return com.naver.ads.internal.video.iw.a(format);
            default:
                return com.naver.ads.internal.video.iw.b(format);
        }
    }

    /**
     * Variant 9 passes the object on untyped; other variants require an f50.c and fail the cast
     * otherwise.
     */
    @Override
    public void a_5(Object object) {
        switch (this.variant) {
            case 9:
                com.naver.ads.internal.video.c80.a(object);
                return;
            default:
                com.naver.ads.internal.video.f50.a((com.naver.ads.internal.video.f50.c) object);
                return;
        }
    }

    /**
     * The body sits inside a catch that rethrows unchanged, which lets checked exceptions, such as
     * the JSONException declared by JSONObject.put, escape a method that declares none.
     */
    @Override
    public Object resolve(ExportTask task) {
        try {
            com.naver.gfpsdk.internal.z0 response = (com.naver.gfpsdk.internal.z0) task.getResult();
            String appVersion = AppEnvironment.INSTANCE.appVersion;
            // A null task result is replaced by a.f for the current app version.
            if (response == null) {
                response = com.naver.gfpsdk.internal.a.f(appVersion);
            } else {
                String lastVersion = response.g0;
                // When the stored version differs from the running one, for example stored "1.0"
                // against current "1.1", an InitEvent carrying both, with nulls turned into empty
                // strings, is queued with code 4. A cleanup task then runs on the default
                // executor, and the response is replaced as in the null case.
                if (!UiComposablesKt.areEqual(lastVersion, appVersion)) {
                    String previous = lastVersion == null ? "" : lastVersion;
                    String current = appVersion != null ? appVersion : "";
                    InitEvent versionEvent = new InitEvent(previous, current, 0);
                    long currentTimeMillis = System.currentTimeMillis();
                    EventDispatcher.executor.execute(new EventTask(4, currentTimeMillis, versionEvent, false));
                    AsyncRunner.run(new CleanupTask(6), DefaultExecutors.getDefault());
                    response = com.naver.gfpsdk.internal.a.f(appVersion);
                }
            }
            // A non-null c0 ends resolution early: its a0 and Z are joined as "a0. [Z]" and passed
            // to a.a, and none of the updates below take place.
            if (response.c0 != null) {
                return com.naver.gfpsdk.internal.a.a(response.c0.a0 + ". [" + response.c0.Z + "]");
            }
            String json = response.c();
            // A true i0 reports the source as API and a false one as CACHE, and this source goes
            // out with the response JSON as an event with code 2.
            String source = response.i0 ? "API" : "CACHE";
            InitEvent sourceEvent = new InitEvent(source, json, 1);
            long currentTimeMillis = System.currentTimeMillis();
            EventDispatcher.executor.execute(new EventTask(2, currentTimeMillis, sourceEvent, false));
            com.naver.gfpsdk.internal.a.o = response.d0;
            com.naver.gfpsdk.internal.z0.d logConfig = response.b0;
            boolean crashReportEnable;
            // Crash reporting defaults to on when the response carries no b0.
            if (logConfig != null) {
                crashReportEnable = logConfig.Z;
            } else {
                crashReportEnable = true;
            }
            Boolean isApiResult = response.i0;
            Pair apiResultPair = new Pair("isApiResult", isApiResult);
            JSONObject jSONObject = new JSONObject();
            // Maps each provider's Z to its a0, and a repeated Z keeps the last value because
            // JSONObject.put replaces existing keys.
            for (com.naver.gfpsdk.internal.z0.e provider : (List<com.naver.gfpsdk.internal.z0.e>) response.a0) {
                jSONObject.put(provider.Z, provider.a0);
            }
            Pair[] pairs = new Pair[5];
            pairs[0] = apiResultPair;
            pairs[1] = new Pair("providers", jSONObject);
            Boolean crashReportEnabled = crashReportEnable;
            pairs[2] = new Pair("crashReportEnable", crashReportEnabled);
            Long lastTimestamp = response.d0;
            pairs[3] = new Pair("lastTimestamp", lastTimestamp);
            pairs[4] = new Pair("nac", response.f0);
            com.naver.gfpsdk.internal.a.c("sdk.initialize.success", MapsKt.mapOf(pairs));
            // The crash flag is copied into NasFlags only when a.h is set. NasFlags must already
            // be initialised or this throws IllegalStateException, and the lock guards the shared
            // flags bundle.
            if (com.naver.gfpsdk.internal.a.h != null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("com.naver.gfpsdk.CRASH_DETECTOR_ENABLED", crashReportEnable);
                synchronized (NasFlags.LOCK) {
                    if (!NasFlags.initialized) {
                        throw new IllegalStateException("NasFlags is not initialized.");
                    }
                    NasFlags.flags.putAll(bundle);
                }
            }
            // Turning crash reporting off clears a.p, while turning it on leaves a.p as it was.
            if (!crashReportEnable) {
                com.naver.gfpsdk.internal.a.p = null;
            }
            SharedPreferences preferences = com.naver.gfpsdk.internal.a.q;
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("nac", response.f0);
                edit.apply();
            }
            com.naver.gfpsdk.internal.z0.j extra = response.h0;
            // The value reaches ExtraSettings only when h0, its Z and that Z's string are all
            // non-null.
            if (extra != null) {
                com.naver.gfpsdk.internal.z0.j.c location = extra.Z;
                if (location != null) {
                    String value = location.Z;
                    if (value != null) {
                        ExtraSettings.update(value);
                    }
                }
            }
            Iterable invalidRenderTypes = response.e0;
            ArrayList<ProviderType> disabledTypes = new ArrayList<>();
            // Render types that fromRenderType maps to null are dropped instead of failing.
            for (String next : (Iterable<String>) invalidRenderTypes) {
                ProviderType providerType = ProviderType.fromRenderType(next);
                if (providerType != null) {
                    disabledTypes.add(providerType);
                }
            }
            // r0.b is rebuilt as r0.a minus the disabled types: with configs for types A, B and C
            // and B disabled, r0.b holds A and C. It must be assigned before the matching loop
            // below, which reads it.
            Iterable providerConfigs = com.naver.gfpsdk.internal.r0.a;
            ArrayList activeConfigs = new ArrayList<>();
            for (Object next : providerConfigs) {
                if (!disabledTypes.contains(((ProviderConfiguration) next).getProviderType())) {
                    activeConfigs.add(next);
                }
            }
            com.naver.gfpsdk.internal.r0.b = ListUtils.toList(activeConfigs);
            for (ProviderType providerType : disabledTypes) {
                Logger4.info("r0", "AP is disabled: " + providerType);
            }
            // Each provider is attached to the first active configuration whose type matches its
            // render type. Providers whose type is disabled or has no configuration are skipped.
            for (com.naver.gfpsdk.internal.z0.e provider : (List<com.naver.gfpsdk.internal.z0.e>) response.a0) {
                Iterator iterator = com.naver.gfpsdk.internal.r0.b.iterator();
                ProviderConfiguration match = null;
                while (iterator.hasNext()) {
                    ProviderConfiguration configuration = (ProviderConfiguration) iterator.next();
                    if (ProviderType.fromRenderType(provider.Z) == configuration.getProviderType()) {
                        match = configuration;
                        break;
                    }
                }
                if (match != null) {
                    match.setProviderData(provider);
                }
            }
            return new InitResult(true, "GFP SDK is initialized.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Variant 25 hands the listener to hj.c, and other variants call its b method directly; the
     * argument must be a g20.g.
     */
    @Override
    public void invoke(Object object) {
        final int variant = this.variant;
        final com.naver.ads.internal.video.g20.g listener = (com.naver.ads.internal.video.g20.g) object;
        switch (variant) {
            case 25:
                com.naver.ads.internal.video.hj.c(listener);
                return;
            default:
                listener.b();
                return;
        }
    }

    public ProxyDispatcher(int variant) {
        super();
        this.variant = variant;
    }

    public static void throwUnknownDirection() {
        throw new UnknownDirectionException();
    }

    /**
     * Appends the object to the caller's partly built message and throws the whole text as an
     * IllegalStateException.
     */
    public static void throwIllegalStateAppended(StringBuilder stringBuilder, Object object) {
        stringBuilder.append(object);
        throw new IllegalStateException(stringBuilder.toString());
    }

    public static void throwRuntimeException(String str) {
        throw new RuntimeException(str);
    }

    public static void throwInternalException(String str) {
        throw new com.naver.ads.internal.video.bf0(str);
    }

    /**
     * The message is str followed by code; for example, ("bad state ", 7) gives "bad state 7".
     */
    public static void throwIllegalState(int code, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(code).toString());
    }

    /**
     * For character 65 at index 3, the message is the object's text followed by "A' with value 65
     * at index 3 in '", then str and a closing quote. The capacity only sizes the builder.
     */
    public static void throwInvalidCharacter(int capacity, Object object, Object str, int character, int index) {
        final StringBuilder stringBuilder = new StringBuilder(capacity);
        stringBuilder.append(object);
        stringBuilder.append((char) character);
        stringBuilder.append("' with value ");
        stringBuilder.append(character);
        stringBuilder.append(" at index ");
        stringBuilder.append(index);
        stringBuilder.append(" in '");
        stringBuilder.append(str);
        stringBuilder.append("'");
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable, and the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
