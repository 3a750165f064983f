/*
 * Provides Android helpers for a community feed screen: a density object built from display
 * metrics and font scale, two composable functions that draw a screen container and the feed, a
 * user-agent string built from app, device and locale data, a hash of the first signing
 * certificate, and a remembered store. Both composables pack per-parameter change bits into a
 * flags int, then either run their body or skip it, and finally register a restart lambda with the
 * same arguments. buildUserAgent calls getSignatureHash for its origin field, and both pass any
 * failure to rethrowUnchecked.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import com.kakao.sdk.common.model.SdkIdentifier;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;

public abstract class AppUtilsKt {
    /**
     * Builds gj5 from the screen density and the configuration's font scale, with a converter
     * chosen for that font scale.
     */
    public static final gj5 createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        v47 converter = w47.a(fontScale);
        // When w47.a has no converter for this font scale, an e5b built from the raw scale is used
        // instead, so gj5 always gets a non-null converter.
        if (converter == null) {
            converter = new e5b(fontScale);
        }
        return new gj5(context.getResources().getDisplayMetrics().density, fontScale, converter);
    }

    public static final void ScreenContainer(boolean z, boolean z2, boolean z3, g2c modifier, s97 function1, p97 function0, p97 function02, j84 composer, int i) {
        q84 composer2 = (q84) composer;
        composer2.a0(-70074160);
        // Each parameter gets two flag bits, the higher one when the composer reports the value as
        // changed. For example, a changed z adds 4 and an unchanged one adds 2, while function1
        // adds 16384 or 8192. The modifier slot is always set to 3072.
        int i2 = i | (composer2.g(z) ? 4 : 2) | (composer2.g(z2) ? 32 : 16) | (composer2.g(z3) ? 256 : 128) | 3072
                | (composer2.h(function1) ? 16384 : 8192) | (composer2.h(function0) ? 131072 : 65536)
                | (composer2.h(function02) ? 1048576 : 524288);
        g2c modifier2;
        // The body is skipped only when the masked flags equal 599186, which means bit 0 is clear
        // and every tested slot holds its lower bit; otherwise the body runs.
        if (composer2.P(i2 & 1, (599187 & i2) != 599186)) {
            d2c companion = d2c.Z;
            bng.a(androidx.compose.foundation.layout.d.c(companion, 1.0f), null, g05.a(composer2).b, 0L, 0.0f, 0.0f, null, lkm.i(-1556176427, new hla(function02, z2, function1, z, z3, function0), composer2), composer2, 12582912, 122);
            // On the running path, the caller's modifier is replaced by d2c.Z, and that value is
            // what the restart lambda receives.
            modifier2 = companion;
        } else {
            composer2.S();
            modifier2 = modifier;
        }
        gje scope = composer2.s();
        if (scope != null) {
            // Stores a lambda that calls this function again with the same arguments and flags,
            // for when the scope restarts.
            scope.d = new ila(z, z2, z3, modifier2, function1, function0, function02, i);
        }
    }

    /**
     * Draws the feed as one of three states: an error view, a network error view, or a
     * pull-to-refresh list with an overlay column, a refresh indicator and a write button with a
     * tooltip. A sanction sheet is drawn on top whenever videoState2.g is set. Every Y group start
     * must be paired with a p(false), and every c0 node start with a p(true), on each branch.
     */
    public static final void CommunityFeedContent(VideoState2 videoState2, k0b listState, s97 function1, boolean z, p97 function0, float f, j84 composer, int i) {
        int i2;
        videoState2.getClass();
        CommunityFeedUiModel communityFeedUiModel = videoState2.a;
        SourceIcon sourceIcon = videoState2.c;
        listState.getClass();
        function1.getClass();
        function0.getClass();
        q84 composer2 = (q84) composer;
        composer2.a0(-693663292);
        if ((i & 6) == 0) {
            // Bit 8 of the incoming flags chooses between composer2.f and composer2.h for
            // comparing videoState2.
            i2 = i | (((i & 8) == 0 ? composer2.f(videoState2) : composer2.h(videoState2)) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.f(listState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.h(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer2.g(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer2.h(function0) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer2.c(f) ? 131072 : 65536;
        }
        // The modifier is fixed to d2c.Z, so its slot only ever compares that same object.
        d2c modifier = d2c.Z;
        if ((1572864 & i) == 0) {
            i2 |= composer2.f(modifier) ? 1048576 : 524288;
        }
        if (composer2.P(i2 & 1, (599187 & i2) != 599186)) {
            rl7 listener = (rl7) composer2.j(tl7.a);
            w6e refreshState = p6e.d(composer2);
            int i5 = i2 & 14;
            p8c currentState = androidx.compose.runtime.d.k(videoState2, composer2);
            // Follows the remember pattern: M() reads the slot, and only when it holds the empty
            // sentinel i84.a is a new value built and stored with i0. The two counters and
            // stretchState are therefore created only on the first composition.
            Object M = composer2.M();
            x4c empty = i84.a;
            if (M == empty) {
                M = androidx.compose.runtime.d.f(0);
                composer2.i0(M);
            }
            q7c firstCounter = (q7c) M;
            Object M2 = composer2.M();
            if (M2 == empty) {
                M2 = androidx.compose.runtime.d.f(0);
                composer2.i0(M2);
            }
            q7c secondCounter = (q7c) M2;
            Object M3 = composer2.M();
            if (M3 == empty) {
                M3 = androidx.compose.runtime.d.e(0.0f);
                composer2.i0(M3);
            }
            k7c stretchState = (k7c) M3;
            z9k animatedValue = xjm.h(((q3g) stretchState).n(), composer2, 48, 0);
            Object M4 = composer2.M();
            if (M4 == empty) {
                M4 = new cma(22, function1);
                composer2.i0(M4);
            }
            s97 function12 = (s97) M4;
            int i6 = i2 & 896;
            Object M5 = composer2.M();
            // i6 is 256 when function1's slot reports a change, so lambdas that capture function1
            // are rebuilt for a new callback instead of keeping the old one.
            if (i6 == 256 || M5 == empty) {
                M5 = new nfe(0, function1);
                composer2.i0(M5);
            }
            s97 function13 = (s97) M5;
            aih unit = aih.a;
            t6n.b(unit, null, function13, composer2, 6);
            int i7 = i2 & 112;
            // The first effect lambda is rebuilt when listState (i7 == 32) or function1 changes.
            // It shares firstCounter and secondCounter across compositions.
            boolean z3 = (i7 == 32) | (i6 == 256);
            Object M6 = composer2.M();
            if (z3 || M6 == empty) {
                M6 = new wu6(listState, function1, firstCounter, secondCounter, null, 23);
                composer2.i0(M6);
            }
            e1m.h(composer2, (da7) M6, unit);
            boolean g = composer2.f(currentState) | (i7 == 32) | (i6 == 256);
            Object M7 = composer2.M();
            if (g || M7 == empty) {
                ii3 exposureCollect = new ii3(listState, currentState, function1, null, 1);
                composer2.i0(exposureCollect);
                M7 = exposureCollect;
            }
            e1m.h(composer2, (da7) M7, unit);
            ldb stretchArrangement = za0.e;
            // Draws an error view only when the model equals CommunityFeedUiModel.EMPTY and the
            // source is vg3. The same EMPTY model with ah3 draws the network error view, and every
            // other combination draws the list.
            if ((sourceIcon instanceof vg3) && d5a.k(communityFeedUiModel, CommunityFeedUiModel.EMPTY)) {
                composer2.Y(-1832348408);
                String str = ((vg3) sourceIcon).a;
                // A null vg3 message falls back to the default error string resource.
                k65 message = str != null ? new k65(str) : null;
                if (message == null) {
                    composer2.Y(-890387758);
                    message = k2n.b(rdm.g(R.string.error_screen_default_message, composer2));
                } else {
                    composer2.Y(-890391416);
                }
                composer2.p(false);
                Object M8 = composer2.M();
                if (i6 == 256 || M8 == empty) {
                    M8 = new mfe(4, function1);
                    composer2.i0(M8);
                }
                ErrorStateViews.d(message, (p97) M8, null, null, 0L, stretchArrangement, false, false, composer2, 196608, 220);
                composer2.p(false);
            } else if (!(sourceIcon instanceof ah3) || !d5a.k(communityFeedUiModel, CommunityFeedUiModel.EMPTY)) {
                composer2.Y(-1830853309);
                g2c fillMaxSize = androidx.compose.foundation.layout.d.c;
                // z4, meaning the source is yg3, is passed both to the pull-refresh modifier and
                // to the indicator below as their shared boolean.
                boolean z4 = sourceIcon instanceof yg3;
                Object M9 = composer2.M();
                if (i6 == 256 || M9 == empty) {
                    M9 = new mfe(6, function1);
                    composer2.i0(M9);
                }
                g2c c = p6e.c(fillMaxSize, z4, refreshState, (p97) M9);
                eqb boxPolicy = xx1.d(iz5.Z, false);
                int u1K = okm.h(composer2);
                m9d currentScope = composer2.l();
                g2c g2 = vlm.g(composer2, c);
                g84.Z2.getClass();
                bn4 nodeFactory = f84.b;
                // Starts the layout node. While inserting (S), a new node is made from
                // nodeFactory; otherwise the existing one is reused. Either way the measure
                // policy, local map and modifier are then set.
                composer2.c0();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.l0();
                }
                kw setMeasurePolicy = f84.f;
                h0n.m(composer2, setMeasurePolicy, boxPolicy);
                kw setLocalMap = f84.e;
                h0n.m(composer2, setLocalMap, currentScope);
                kw setCompositeKeyHash = f84.g;
                // The composite key hash is written only on insert or when the stored value
                // differs from u1K, which avoids redundant writes on recomposition.
                if (composer2.S || !d5a.k(composer2.M(), u1K)) {
                    sm4.x(u1K, composer2, u1K, setCompositeKeyHash);
                }
                kw setModifier = f84.d;
                h0n.m(composer2, setModifier, g2);
                z1d a = androidx.compose.foundation.layout.a.a(0.0f, 1);
                xa0 spacing = new xa0(4.0f, true, kw.o0);
                g2c v = fillMaxSize.v((g2c) animatedValue.a0);
                // The list's item content is rebuilt when videoState2, listener, function1 or
                // animatedValue changes. For videoState2 the check depends on its flags: either
                // the slot says changed (i5 == 4), or bit 8 is set and composer2.h reports a
                // change.
                boolean h2 = (i5 == 4 || ((i2 & 8) != 0 && composer2.h(videoState2))) | composer2.h(listener) | (i6 == 256) | composer2.h(animatedValue);
                Object M10 = composer2.M();
                if (h2 || M10 == empty) {
                    kr4 itemsContent = new kr4(videoState2, function12, animatedValue, listener, function1, 6);
                    composer2.i0(itemsContent);
                    M10 = itemsContent;
                }
                // The list's modifier is fillMaxSize extended by the animated value taken from
                // stretchState.
                r4n.e(v, listState, a, spacing, null, null, false, null, (s97) M10, composer2, i7 | 0x6180, 488);
                g2c c2 = androidx.compose.foundation.layout.d.c(modifier, 1.0f);
                Object M11 = composer2.M();
                if (M11 == empty) {
                    M11 = new ju1(stretchState, 4);
                    composer2.i0(M11);
                }
                g2c f2 = androidx.compose.ui.layout.a.f(c2, (s97) M11);
                y31 horizontalAlignment = iz5.m0;
                p23 columnPolicy = o23.a(za0.c, horizontalAlignment, composer2, 48);
                int u1K2 = okm.h(composer2);
                m9d currentScope2 = composer2.l();
                g2c g3 = vlm.g(composer2, f2);
                composer2.c0();
                if (composer2.S) {
                    composer2.k(nodeFactory);
                } else {
                    composer2.l0();
                }
                h0n.m(composer2, setMeasurePolicy, columnPolicy);
                h0n.m(composer2, setLocalMap, currentScope2);
                if (composer2.S || !d5a.k(composer2.M(), u1K2)) {
                    sm4.x(u1K2, composer2, u1K2, setCompositeKeyHash);
                }
                h0n.m(composer2, setModifier, g3);
                boolean z5 = videoState2.b;
                Object M12 = composer2.M();
                if (M12 == empty) {
                    M12 = new a1e(4);
                    composer2.i0(M12);
                }
                // The enter and exit transitions for the overlay, shown while videoState2.b is
                // true, are built once from remembered a1e lambdas.
                p96 p96A = l96.k((s97) M12).a(l96.c(null, 3));
                Object M13 = composer2.M();
                if (M13 == empty) {
                    M13 = new a1e(5);
                    composer2.i0(M13);
                }
                androidx.compose.animation.a.h(z5, null, p96A, l96.m((s97) M13).a(l96.d(null, 3)), null, lkm.i(314114905, new zi1(17, videoState2, function1), composer2), composer2, 1600518, 18);
                composer2.p(true);
                m6e indicator = m6e.a_4;
                a41 topCenter = iz5.a0;
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                indicator.a(refreshState, z4, boxScope.a(modifier, topCenter), g05.a(composer2).f, e05.G, 0.0f, composer2, 1572864);
                ej5 density = (ej5) composer2.j(p94.h);
                Object M14 = composer2.M();
                if (M14 == empty) {
                    // The threshold of 10 density units is converted to an int once and cached. It
                    // is then captured by the derived state below.
                    M14 = Integer.valueOf(density.S(10.0f));
                    composer2.i0(M14);
                }
                int iIntValue = ((Number) M14).intValue();
                Object M15 = composer2.M();
                if (M15 == empty) {
                    M15 = androidx.compose.runtime.d.c(new ci3(listState, iIntValue, 3));
                    composer2.i0(M15);
                }
                jbg state = (jbg) M15;
                boolean zBooleanValue = ((Boolean) state.getValue()).booleanValue();
                // The derived state from listState and the threshold is read twice and passed as
                // two separate tooltip flags.
                boolean zBooleanValue2 = ((Boolean) state.getValue()).booleanValue();
                boolean zB = listState.h.b();
                String tooltip = rdm.g(R.string.write_fab_tooltip_community_feed, composer2);
                // Pads the button 16 on each side, with f added to the bottom. For example, f = 56
                // gives a bottom padding of 72.
                g2c fabModifier = androidx.compose.foundation.layout.a.p(boxScope.a(modifier, iz5.h0), 16.0f, 16.0f, 16.0f, 16.0f + f);
                boolean h3 = composer2.h(listener);
                Object M16 = composer2.M();
                if (h3 || M16 == empty) {
                    M16 = new r1a(function12, listener, 8);
                    composer2.i0(M16);
                }
                // Shifting the flags left by 3 moves z's slot (bits 10–11) and function0's slot
                // (bits 13–14) into the fifth and sixth parameter slots of renderFabTooltip. For
                // example, a changed z's 2048 becomes 16384, and the 0x7e000 mask drops all other
                // bits.
                AudioHeaderUtils.renderFabTooltip((p97) M16, zBooleanValue, zBooleanValue2, zB, z, function0, fabModifier, tooltip, composer2, (i2 << 3) & 0x7e000, 0);
                // The first p(true) closes the box node opened above, and the p(false) that
                // follows closes the list branch's group.
                composer2.p(true);
                composer2.p(false);
            } else {
                composer2.Y(-1831778163);
                Resource resource = new Resource(R.string.error_screen_network_message);
                Object M17 = composer2.M();
                if (i6 == 256 || M17 == empty) {
                    M17 = new mfe(5, function1);
                    composer2.i0(M17);
                }
                ErrorStateViews.d(resource, (p97) M17, null, null, 0L, stretchArrangement, false, false, composer2, 196608, 220);
                composer2.p(false);
            }
            qfe qfeVar = videoState2.g;
            // The sanction sheet is drawn independently of the three branches above. Both its Y
            // group and the extra group opened by W are closed by the two p(false) calls.
            if (qfeVar != null) {
                composer2.Y(-1812052367);
                composer2.W(-889734821, composer2.j(CommunityPopup.popupShape));
                Object M18 = composer2.M();
                if (i6 == 256 || M18 == empty) {
                    M18 = new mfe(3, function1);
                    composer2.i0(M18);
                }
                SanctionComposables.sanctionSheet(qfeVar, (p97) M18, composer2, 0);
                composer2.p(false);
                composer2.p(false);
            } else {
                composer2.Y(-1811793858);
                composer2.p(false);
            }
        } else {
            composer2.S();
        }
        gje scope = composer2.s();
        if (scope != null) {
            scope.d = new i68(videoState2, listState, function1, z, function0, f, i);
        }
    }

    /**
     * Builds a space-separated list of key/value pairs: SDK info, OS level, language-country,
     * signature hash, device, package, app version and module type. The sdkIdentifier text is
     * appended directly when present.
     */
    public static String buildUserAgent(DaumApplication context, String moduleType, SdkIdentifier sdkIdentifier) {
        try {
            moduleType.getClass();
            // On API 33 and above, getPackageInfo takes the flags object from o4.d(); older levels
            // use the int overload with 0.
            String versionName = Build.VERSION.SDK_INT >= 33
                    ? context.getPackageManager().getPackageInfo(context.getPackageName(), o4.d()).versionName
                    : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

            String lang = Locale.getDefault().getLanguage();
            lang.getClass();
            String language = lang.toLowerCase(Locale.ROOT);
            language.getClass();

            String countryCode = Locale.getDefault().getCountry();
            countryCode.getClass();
            String country = countryCode.toUpperCase(Locale.ROOT);

            String device = Build.MODEL.toUpperCase(Locale.US);
            device.getClass();
            Pattern pattern = Pattern.compile("[^\\p{ASCII}]");
            pattern.getClass();
            Matcher nonAsciiMatcher = pattern.matcher(device);

            // Replaces each non-ASCII character with "*" and each whitespace character with "-".
            // For example, "PIXEL 7 PRO" becomes "PIXEL-7-PRO".
            String device2 = nonAsciiMatcher.replaceAll("*").replaceAll("\\s", "-");

            // The language is lowercased and the country uppercased. For example, "ko" and "kr"
            // produce "lang/ko-KR".
            String format = String.format("%s/%s %s/%s %s/android-%s %s/%s-%s %s/%s %s/%s %s/%s %s/%s %s/%s",
                    "sdk", "2.23.2",
                    "sdk_type", "kotlin",
                    "os", Build.VERSION.SDK_INT,
                    "lang", language, country,
                    "origin", getSignatureHash(context),
                    "device", device2,
                    "android_pkg", context.getPackageName(),
                    "app_ver", versionName,
                    "module_type", moduleType);
            if (sdkIdentifier != null) {
                String identifier = sdkIdentifier.a();
                if (identifier != null) {
                    format = format.concat(identifier);
                }
            }
            return format;
        } catch (Throwable th) {
            // Any failure, checked or not, is thrown on unchanged through rethrowUnchecked; the
            // throw keyword only satisfies the compiler.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Hashes only the first signature with SHA-1 and encodes the digest in Base64 with no line
     * wrapping (flag 2).
     */
    public static String getSignatureHash(DaumApplication context) {
        try {
            // Flag 64 asks PackageManager for signatures. A null array is treated as empty.
            Signature[] signatureArr = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            if (signatureArr == null) {
                signatureArr = new Signature[0];
            }
            if (signatureArr.length > 0) {
                Signature signature = signatureArr[0];
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                String encoded = Base64.encodeToString(messageDigest.digest(), 2);
                encoded.getClass();
                return encoded;
            }
            // With no signatures, control reaches syg.m() before the null return.
            syg.m();
            return null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns the r45 remembered in the composition. It is rebuilt only on first use or when the
     * controller from g9m.c changes; a change to params or function1 alone keeps the existing
     * store.
     */
    public static final r45 rememberStore(p45 params, s97 function1, j84 composer) {
        params.getClass();
        function1.getClass();
        jcc controller = g9m.c(new gdc[0], composer);
        q84 composer2 = (q84) composer;
        boolean zF = composer2.f(controller);
        Object objM = composer2.M();
        if (zF || objM == i84.a) {
            objM = new r45(controller, params, function1);
            composer2.i0(objM);
        }
        return (r45) objM;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged while
        // callers need not declare it.
        throw (T) thrown;
    }
}
