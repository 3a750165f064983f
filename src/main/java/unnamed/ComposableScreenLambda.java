/*
 * Provides one three-argument callback whose body is chosen by kind. Most kinds build part of a
 * screen: the splash logo, a profile empty state, settings menus, an editor hint, topic cards,
 * feed footers, error boxes and a tag editor. Kind 21 instead applies a font span to a Spannable,
 * and kind 1 forwards to ErrorReporter. The captured first and second objects are cast differently
 * for each kind, so whoever creates the object must pair each kind with objects of the matching
 * types. Drawing kinds read an int change mask from the third argument and let impl.P decide
 * whether to run the body or call impl.S(). Callbacks are kept between calls through impl.M() and
 * impl.i0(), and are rebuilt only when their inputs change or the slot still holds i84.a.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Calendar;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel;
import net.daum.android.daum.features.community.editor.EditorPlaceholder;

/**
 * Composable lambda shared by several screens; {@link #kind} selects which body runs.
 */
public final class ComposableScreenLambda implements fa7 {
    /**
     * Routes invoke: values 0–13 run inline in the switch, 14–24 call the private bodies, and
     * every other value, negative ones included, runs the tag editor body in the default branch.
     */
    public final int kind;
    /**
     * Object captured for the body; its expected type depends on kind, e.g. SplashState for 14, a
     * Spannable for 21 and TagEditUiState for the default body, so a mismatch only fails when
     * invoke casts it.
     */
    public final Object first;
    /**
     * Second captured object, cast per kind like first; for kinds 18 and 23 it holds the state
     * object while first holds the p97 callback, the reverse of most kinds.
     */
    public final Object second;

    /**
     * Stores the three values as given without checking them; a wrong type for the chosen kind
     * surfaces as a ClassCastException only when invoke runs that body.
     */
    public ComposableScreenLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 14: emits a box holding the logo image and then, only for a SplashMarker state, a
     * marker whose size follows the scope width; the scope takes part in the change mask through
     * impl.f before the skip check.
     */
    private final Object splashLogo(Object o, Object o1, Object o2) {
        SplashState state = (SplashState) this.first;
        s97 onEvent = (s97) this.second;
        androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) o;
        j84 composer = (j84) o1;
        int changed = (Integer) o2;
        scope.getClass();
        // (changed & 6) == 0 means the caller sent no change bits for scope, so they are computed
        // here: 4 when impl.f reports scope as changed, 2 when it is the same.
        if ((changed & 6) == 0) {
            changed |= ((q84) composer).f(scope) ? 4 : 2;
        }
        // Only bits 0, 1 and 4 are tested: changed = 18 (scope same, bit 4 set, no force) masks to
        // 18 and gives false, while changed = 20 (scope changed) masks to 16 and gives true.
        boolean hasChanges = (changed & 0x13) != 18;
        int force = changed & 1;
        q84 impl = (q84) composer;
        if (impl.P(force, hasChanges)) {
            // Worked example: scope.c() = 180 gives widthRatio 0.5 and markerSize 150; scope.c() =
            // 400 gives about 1.11, which is clamped to 1, so markerSize stays at 300.
            float widthRatio = scope.c() / 360.0F;
            float markerSize = 300.0F * (widthRatio > 1.0F ? 1.0F : widthRatio);
            a41 topCenter = iz5.a0;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            d2c base = d2c.Z;
            // Logo box modifier: boxScope.a with topCenter, then a.q with 200.0F, then d.c with
            // 1.0F and d.d with 34.0F; the image inside uses d.d with 30.0F on its own.
            g2c logoModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.q(boxScope.a(base,
                    topCenter), 0.0F, 200.0F, 0.0F, 0.0F, 13), 1.0F), 34.0F);
            // The steps down to impl.p(true) write the measure policy, the local map, the key hash
            // and the materialized modifier in that order for this box.
            eqb measurePolicy = xx1.d(iz5.Z, false);
            int keyHash = okm.h(impl);
            m9d localMap = impl.l();
            g2c materialized = vlm.g(impl, logoModifier);
            g84.Z2.getClass();
            bn4 factory = f84.b;
            impl.c0();
            // impl.S picks between impl.k(factory) and impl.l0(); the same flag also forces the
            // key-hash write below even when the stored value matches.
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.l0();
            }
            h0n.m(impl, f84.f, measurePolicy);
            h0n.m(impl, f84.e, localMap);
            kw setKeyHash = f84.g;
            // The hash is rewritten only when impl.S is set or d5a.k finds that impl.M() no longer
            // matches keyHash.
            if (impl.S || !d5a.k(impl.M(), keyHash)) {
                sm4.x(keyHash, impl, keyHash, setKeyHash);
            }
            h0n.m(impl, f84.d, materialized);
            // Image and content description both come from resources resolved through impl; the
            // image is placed at iz5.d0 inside the box.
            dvm.a(wim.r(R.drawable.ic_operational_splash_daum_logo, 0, impl),
                    rdm.g(R.string.operational_splash_logo_description, impl),
                    boxScope.a(androidx.compose.foundation.layout.d.d(base, 30.0F), iz5.d0), null, null, 0.0F, null, impl, 0,
                    120);
            // Closes what impl.c0() opened above; the marker branch below is emitted after this
            // close.
            impl.p(true);
            // Only SplashMarker states get a marker; every other state opens and closes an empty
            // branch under its own key, so both paths make one impl.Y and one impl.p(false) call.
            if (state instanceof SplashMarker) {
                impl.Y(1403516859);
                SplashSource source = ((SplashMarker) state).source;
                // EventLambda(14, onEvent) is cached: it is rebuilt only when impl.f says onEvent
                // changed or the slot read by impl.M() still holds i84.a.
                boolean callbackChanged = impl.f(onEvent);
                Object callback = impl.M();
                if (callbackChanged || callback == i84.a) {
                    callback = new EventLambda(14, onEvent);
                    impl.i0(callback);
                }
                // The marker is aligned at iz5.g0, passed through k7n.e and sized with the clamped
                // markerSize computed above.
                SplashMarkerViews.marker(source, (p97) callback, androidx.compose.foundation.layout.d.k(k7n.e(boxScope.a(base, iz5.g0)), markerSize), impl, 0);
                impl.p(false);
            } else {
                impl.Y(1403861858);
                impl.p(false);
            }
        } else {
            impl.S();
        }
        return aih.a;
    }

    /**
     * Kind 15: takes a list index, looks the item up in state.items through t13.P and draws it
     * with a click callback bound to that item; the index joins the change mask through impl.d.
     */
    private final Object optionalItem(Object o, Object o1, Object o2) {
        OptionalItemsState state = (OptionalItemsState) this.first;
        s97 onEvent = (s97) this.second;
        int index = (Integer) o;
        j84 composer = (j84) o1;
        int changed = (Integer) o2;
        // An int index is compared with impl.d; 4 marks it changed, 2 the same.
        if ((changed & 6) == 0) {
            changed |= ((q84) composer).d(index) ? 4 : 2;
        }
        boolean hasChanges = (changed & 0x13) != 18;
        int force = changed & 1;
        q84 impl = (q84) composer;
        if (impl.P(force, hasChanges)) {
            // t13.P may return null for the index; that case opens and closes an empty branch, so
            // nothing is drawn for it and no error is raised.
            OptionalItem item = (OptionalItem) t13.P(index, state.items);
            if (item == null) {
                impl.Y(-53276565);
                impl.p(false);
            } else {
                impl.Y(-53276564);
                // Both onEvent and the item feed the rebuild check, so the click callback is
                // replaced when either changes, e.g. a different item arriving at the same index.
                boolean callbackChanged = impl.f(onEvent) | impl.h(item);
                Object callback = impl.M();
                if (callbackChanged || callback == i84.a) {
                    callback = new OptionalItemClickLambda(onEvent, item, 0);
                    impl.i0(callback);
                }
                p97 onClick = (p97) callback;
                int stable = OptionalItem.$stable;
                // The cached OptionalItemClickLambda is passed as the click handler; the two nulls
                // and the trailing 6 leave the remaining slots to OptionalItems.item.
                OptionalItems.item(item, null, null, onClick, impl, 0, 6);
                impl.p(false);
            }
        } else {
            impl.S();
        }
        return aih.a;
    }

    /**
     * Kind 16: picks a message and an icon for the tab and draws the empty-contents view with a
     * height taken from contentState.minHeight().
     */
    private final Object profileEmptyContent(Object o, Object o1, Object o2) {
        ProfileTab tab = (ProfileTab) this.first;
        ContentState contentState = (ContentState) this.second;
        hxa itemScope = (hxa) o;
        j84 composer = (j84) o1;
        int changed = (Integer) o2;
        itemScope.getClass();
        // Only bits 0 and 4 matter here: changed = 16 masks to 16 and gives false, letting impl.P
        // skip; 17 (force bit set) or 0 gives true.
        boolean hasChanges = (changed & 0x11) != 16;
        int force = changed & 1;
        q84 impl = (q84) composer;
        if (impl.P(force, hasChanges)) {
            // Ordinal 0 gives profile_no_posts, 1 gives profile_no_comments and 2 gives
            // profile_no_reposts; any other ordinal calls gbe.a() and returns null without drawing
            // anything.
            int ordinal = tab.ordinal();
            int messageRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        gbe.a();
                        return null;
                    }
                    messageRes = R.string.profile_no_reposts;
                } else {
                    messageRes = R.string.profile_no_comments;
                }
            } else {
                messageRes = R.string.profile_no_posts;
            }
            int iconRes;
            // The icon is chosen through ProfileTabMappings rather than the ordinal: a mapped
            // value of 3 selects ic_no_repost and every other value selects ic_no_contents, so
            // both lookups must stay in step when tabs change.
            switch (ProfileTabMappings.$SwitchMap$unnamed$ProfileTab[tab.ordinal()]) {
                case 3:
                    iconRes = R.drawable.ic_no_repost;
                    break;
                default:
                    iconRes = R.drawable.ic_no_contents;
                    break;
            }
            // Modifier chain: d.c with 1.0F, d.d with n3n.g applied to the minimum height, then
            // a.b with g05.a(impl).b and shape dcm.a_4.
            EmptyContents.emptyContent(messageRes, iconRes,
                    androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(d2c.Z,
                    1.0F), n3n.g(contentState.minHeight(), impl)), g05.a(impl).b, dcm.a_4), impl, 0);
        } else {
            impl.S();
        }
        return aih.a;
    }

    /**
     * Kind 17: shows info.loadState in a banner whose click callback, ClickLambda(0, onEvent), is
     * cached across calls until onEvent changes.
     */
    private final Object infoContent(Object o, Object o1, Object o2) {
        InfoItem info = (InfoItem) this.first;
        s97 onEvent = (s97) this.second;
        ry rowScope = (ry) o;
        j84 composer = (j84) o1;
        int changed = (Integer) o2;
        rowScope.getClass();
        boolean hasChanges = (changed & 0x11) != 16;
        int force = changed & 1;
        q84 impl = (q84) composer;
        if (impl.P(force, hasChanges)) {
            LoadState loadState = info.loadState;
            boolean callbackChanged = impl.f(onEvent);
            Object callback = impl.M();
            if (callbackChanged || callback == i84.a) {
                callback = new ClickLambda(0, onEvent);
                impl.i0(callback);
            }
            // The banner modifier goes through a.q with 16.0F; 384 is the change mask handed on to
            // LoadStateViews.banner.
            LoadStateViews.banner(loadState, (p97) callback, androidx.compose.foundation.layout.a.q(d2c.Z, 0.0F, 16.0F, 0.0F, 0.0F, 13), impl, 384);
        } else {
            impl.S();
        }
        return aih.a;
    }

    /**
     * Kind 18: first holds the p97 click callback and second the ThemeState, the reverse of most
     * kinds; both go straight to SettingsUiUtils.themeSetting when impl.P does not skip.
     */
    private final Object themeContent(Object o, Object o1, Object o2) {
        ThemeState themeState = (ThemeState) this.second;
        p97 onClick = (p97) this.first;
        r23 columnScope = (r23) o;
        j84 composer = (j84) o1;
        int changed = (Integer) o2;
        columnScope.getClass();
        boolean hasChanges = (changed & 0x11) != 16;
        int force = changed & 1;
        q84 impl = (q84) composer;
        if (impl.P(force, hasChanges)) {
            SettingsUiUtils.themeSetting(themeState, onClick, null, impl, 0);
        } else {
            impl.S();
        }
        return aih.a;
    }

    /**
     * Kind 19: builds eight clickable setting rows with seven dividers between them; the first row
     * uses onVisitHome directly, and each later row caches its own ClickLambda over onEvent.
     */
    private final Object aboutMenu(Object o, Object o1, Object o2) {
        p97 onVisitHome = (p97) this.first;
        s97 onEvent = (s97) this.second;
        r23 columnScope = (r23) o;
        j84 composer = (j84) o1;
        int changed = (Integer) o2;
        columnScope.getClass();
        boolean hasChanges = (changed & 0x11) != 16;
        int force = changed & 1;
        q84 impl = (q84) composer;
        if (impl.P(force, hasChanges)) {
            // Each row gets a fresh pye(0), passed to a.e together with that row's click callback
            // and mask 3.
            pye homeRole = new pye(0);
            d2c base = d2c.Z;
            // onVisitHome is used as it is, so this row reads no cache slot, unlike every row
            // below.
            g2c homeModifier = androidx.compose.foundation.a.e(base, false, null, homeRole, onVisitHome, 3);
            SettingItems.item(new Resource(R.string.button_message_visit_daum), homeModifier, null, 0.0F, false, false, TextButtons.visitHomeContent, impl, 1572864, 60);
            SettingDividers.divider(null, impl, 0);
            pye otherAppRole = new pye(0);
            boolean otherAppChanged = impl.f(onEvent);
            Object otherAppCallback = impl.M();
            // Sentinel shared by all rebuild checks below; a slot still holding it means no
            // callback was stored there yet.
            x4c emptyValue = i84.a;
            if (otherAppChanged || otherAppCallback == emptyValue) {
                // The ClickLambda numbers tell the rows apart: 8 other apps, 9 open-source
                // licence, 10 terms, 11 location terms, 12 privacy, 13 customer service and 7 ad;
                // moving a row must keep each number with its string.
                otherAppCallback = new ClickLambda(8, onEvent);
                impl.i0(otherAppCallback);
            }
            g2c otherAppModifier = androidx.compose.foundation.a.e(base, false, null, otherAppRole, (p97) otherAppCallback, 3);
            // Every row passes the same trailing values 1572864 and 60 to SettingItems.item, with
            // its own TextButtons content.
            SettingItems.item(new Resource(R.string.button_message_view_other_app), otherAppModifier, null, 0.0F, false, false, TextButtons.otherAppsContent, impl, 1572864,
                    60);
            SettingDividers.divider(null, impl, 0);
            pye licenseRole = new pye(0);
            boolean licenseChanged = impl.f(onEvent);
            Object licenseCallback = impl.M();
            if (licenseChanged || licenseCallback == emptyValue) {
                licenseCallback = new ClickLambda(9, onEvent);
                impl.i0(licenseCallback);
            }
            g2c licenseModifier = androidx.compose.foundation.a.e(base, false, null, licenseRole, (p97) licenseCallback, 3);
            SettingItems.item(new Resource(R.string.button_message_open_source_license), licenseModifier, null, 0.0F, false, false, TextButtons.licenseContent, impl,
                    1572864, 60);
            SettingDividers.divider(null, impl, 0);
            pye termsRole = new pye(0);
            boolean termsChanged = impl.f(onEvent);
            Object termsCallback = impl.M();
            if (termsChanged || termsCallback == emptyValue) {
                termsCallback = new ClickLambda(10, onEvent);
                impl.i0(termsCallback);
            }
            g2c termsModifier = androidx.compose.foundation.a.e(base, false, null, termsRole, (p97) termsCallback, 3);
            SettingItems.item(new Resource(R.string.button_message_terms_of_use), termsModifier, null, 0.0F, false, false, TextButtons.termsContent, impl, 1572864, 60);
            SettingDividers.divider(null, impl, 0);
            pye locationTermsRole = new pye(0);
            boolean locationTermsChanged = impl.f(onEvent);
            Object locationTermsCallback = impl.M();
            if (locationTermsChanged || locationTermsCallback == emptyValue) {
                locationTermsCallback = new ClickLambda(11, onEvent);
                impl.i0(locationTermsCallback);
            }
            g2c locationTermsModifier = androidx.compose.foundation.a.e(base, false, null, locationTermsRole, (p97) locationTermsCallback, 3);
            SettingItems.item(new Resource(R.string.button_message_location_terms), locationTermsModifier, null, 0.0F, false, false, TextButtons.locationTermsContent, impl, 1572864,
                    60);
            SettingDividers.divider(null, impl, 0);
            pye privacyRole = new pye(0);
            boolean privacyChanged = impl.f(onEvent);
            Object privacyCallback = impl.M();
            if (privacyChanged || privacyCallback == emptyValue) {
                privacyCallback = new ClickLambda(12, onEvent);
                impl.i0(privacyCallback);
            }
            g2c privacyModifier = androidx.compose.foundation.a.e(base, false, null, privacyRole, (p97) privacyCallback, 3);
            SettingItems.item(new Resource(R.string.button_message_privacy_policy), privacyModifier, null, 0.0F, false, false, TextButtons.privacyContent, impl, 1572864,
                    60);
            SettingDividers.divider(null, impl, 0);
            pye customerServiceRole = new pye(0);
            boolean customerServiceChanged = impl.f(onEvent);
            Object customerServiceCallback = impl.M();
            if (customerServiceChanged || customerServiceCallback == emptyValue) {
                customerServiceCallback = new ClickLambda(13, onEvent);
                impl.i0(customerServiceCallback);
            }
            g2c customerServiceModifier = androidx.compose.foundation.a.e(base, false, null, customerServiceRole, (p97) customerServiceCallback, 3);
            SettingItems.item(new Resource(R.string.button_message_visit_cs), customerServiceModifier, null, 0.0F, false, false, TextButtons.customerServiceContent, impl, 1572864, 60);
            SettingDividers.divider(null, impl, 0);
            pye adRole = new pye(0);
            boolean adChanged = impl.f(onEvent);
            Object adCallback = impl.M();
            if (adChanged || adCallback == emptyValue) {
                adCallback = new ClickLambda(7, onEvent);
                impl.i0(adCallback);
            }
            g2c adModifier = androidx.compose.foundation.a.e(base, false, null, adRole, (p97) adCallback, 3);
            // The ad row comes last and has no divider after it, so the divider count stays one
            // less than the row count.
            SettingItems.item(new Resource(R.string.button_message_ad), adModifier, null, 0.0F, false, false, TextButtons.adContent, impl, 1572864, 60);
        } else {
            impl.S();
        }
        return aih.a;
    }

    /**
     * Kind 20: three rows for system, light and dark display mode; each row's trailing content is
     * a ModeCheckLambda given selectedMode and the row's index 0, 1 or 2.
     */
    private final Object displayModeMenu(Object o, Object o1, Object o2) {
        s97 onEvent = (s97) this.first;
        ThemeModeOption selectedMode = (ThemeModeOption) this.second;
        r23 columnScope = (r23) o;
        j84 composer = (j84) o1;
        int changed = (Integer) o2;
        columnScope.getClass();
        boolean hasChanges = (changed & 0x11) != 16;
        int force = changed & 1;
        q84 impl = (q84) composer;
        if (impl.P(force, hasChanges)) {
            boolean systemChanged = impl.f(onEvent);
            Object systemCallback = impl.M();
            // Sentinel shared by the three rebuild checks in this body.
            x4c emptyValue = i84.a;
            // ClickLambda 14, 15 and 16 belong to system, light and dark in that order, each
            // cached in its own slot until onEvent changes.
            if (systemChanged || systemCallback == emptyValue) {
                systemCallback = new ClickLambda(14, onEvent);
                impl.i0(systemCallback);
            }
            p97 onSystemClick = (p97) systemCallback;
            d2c base = d2c.Z;
            // These rows pass a null role and mask 7 to a.e, unlike the about rows, which pass a
            // pye role with mask 3.
            g2c systemModifier = androidx.compose.foundation.a.e(base, false, null, null, onSystemClick, 7);
            SettingItems.item(new Resource(R.string.display_setting_mode_system), systemModifier,
                    new Resource(R.string.display_setting_mode_system_summary), 0.0F, false, false,
                    lkm.i(-1924879569, new ModeCheckLambda(selectedMode, 0), impl), impl, 1572864, 56);
            SettingDividers.divider(null, impl, 0);
            boolean lightChanged = impl.f(onEvent);
            Object lightCallback = impl.M();
            if (lightChanged || lightCallback == emptyValue) {
                lightCallback = new ClickLambda(15, onEvent);
                impl.i0(lightCallback);
            }
            g2c lightModifier = androidx.compose.foundation.a.e(base, false, null, null, (p97) lightCallback, 7);
            SettingItems.item(new Resource(R.string.display_setting_mode_light), lightModifier,
                    new Resource(R.string.display_setting_mode_light_summary), 0.0F, false, false,
                    lkm.i(636938278, new ModeCheckLambda(selectedMode, 1), impl), impl, 1572864, 56);
            SettingDividers.divider(null, impl, 0);
            boolean darkChanged = impl.f(onEvent);
            Object darkCallback = impl.M();
            if (darkChanged || darkCallback == emptyValue) {
                darkCallback = new ClickLambda(16, onEvent);
                impl.i0(darkCallback);
            }
            g2c darkModifier = androidx.compose.foundation.a.e(base, false, null, null, (p97) darkCallback, 7);
            SettingItems.item(new Resource(R.string.display_setting_mode_dark), darkModifier,
                    new Resource(R.string.display_setting_mode_dark_summary), 0.0F, false, false,
                    lkm.i(483165223, new ModeCheckLambda(selectedMode, 2), impl), impl, 1572864, 56);
        } else {
            impl.S();
        }
        return aih.a;
    }

    /**
     * Kind 21: not a drawing body; resolves a Typeface for a span style and sets it on the
     * Spannable between start and end, with no composer or change mask involved.
     */
    private final Object applyFontSpan(Object o, Object o1, Object o2) {
        Spannable spannable = (Spannable) this.first;
        ut resolverHolder = (ut) this.second;
        a6g spanStyle = (a6g) o;
        int start = (Integer) o1;
        int end = (Integer) o2;
        c47 fontFamily = spanStyle.f;
        a57 styleWeight = spanStyle.c;
        // Missing style parts fall back to defaults: weight a57.d0, font style 0 and synthesis
        // 65535, so a style that sets only a family still resolves.
        a57 weight = styleWeight == null ? a57.d0 : styleWeight;
        y47 styleFontStyle = spanStyle.d;
        int fontStyle = styleFontStyle != null ? styleFontStyle.a : 0;
        z47 styleSynthesis = spanStyle.e;
        int fontSynthesis = styleSynthesis != null ? styleSynthesis.a : 65535;
        vt resolver = (vt) resolverHolder.a0;
        // Family, weight, style and synthesis go to the resolver reached through resolverHolder.a0
        // and its d0 field.
        xfh result = ((d47) resolver.d0).b(fontFamily, weight, fontStyle, fontSynthesis);
        Typeface typeface;
        // When the result is not an xfh, it is wrapped in a gec chained to the old resolver.i0,
        // that gec becomes the new resolver.i0, and its c0 is used; otherwise result.Z is used
        // directly.
        if (!(result instanceof xfh)) {
            Object resolved = (resolver.i0 = new gec(result, resolver.i0)).c0;
            // getClass() throws NullPointerException if no typeface was produced, so the span is
            // never set with a null typeface.
            resolved.getClass();
            typeface = (Typeface) resolved;
        } else {
            Object resolved = result.Z;
            resolved.getClass();
            typeface = (Typeface) resolved;
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
        // start..end does not take this typeface.
        spannable.setSpan(new f47(typeface, 1), start, end, 33);
        return aih.a;
    }

    /**
     * Kind 22: passes the history state and its controller to SearchHistoryViews.history when
     * impl.P does not skip.
     */
    private final Object historyContent(Object o, Object o1, Object o2) {
        SearchHistoryState historyState = (SearchHistoryState) this.first;
        HistoryController controller = (HistoryController) this.second;
        c1f columnScope = (c1f) o;
        j84 composer = (j84) o1;
        int changed = (Integer) o2;
        columnScope.getClass();
        boolean hasChanges = (changed & 0x11) != 16;
        int force = changed & 1;
        q84 impl = (q84) composer;
        if (impl.P(force, hasChanges)) {
            SearchHistoryViews.history(historyState, controller, impl, 0);
        } else {
            impl.S();
        }
        return aih.a;
    }

    /**
     * Kind 23: first holds the confirm callback and second the SubmitState; the banner text
     * depends on the state's class, and only the failure states add a clickable confirm text.
     */
    private final Object submitErrorBanner(Object o, Object o1, Object o2) {
        SubmitState submitState = (SubmitState) this.second;
        p97 onConfirm = (p97) this.first;
        vw6 scope = (vw6) o;
        j84 composer = (j84) o1;
        int changed = (Integer) o2;
        scope.getClass();
        boolean hasChanges = (changed & 0x11) != 16;
        int force = changed & 1;
        q84 impl = (q84) composer;
        if (impl.P(force, hasChanges)) {
            // A SubmitRejected with a non-empty message shows that message; a null or empty
            // message falls back to editor_submit_policy_violation.
            if (submitState instanceof SubmitRejected) {
                impl.Y(1565847915);
                String message = ((SubmitRejected) submitState).message;
                // The non-empty path opens and closes an empty keyed branch, while the fallback
                // resolves its string under another key through cac.k.
                if (message != null && message.length() != 0) {
                    impl.Y(1565936234);
                    impl.p(false);
                } else {
                    message = cac.k(impl, 1566011936, R.string.editor_submit_policy_violation, impl, false);
                }
                // Text style copies z65.l with the color from g05.d(impl).b; the blocked and
                // failed branches reuse the same style.
                k6n.c(message, null, f0h.a(z65.l, g05.d(impl).b, 0L, null, null, 0L, 0, 0L, null, null, 16777214), null, 0,
                        false, 0, 0, impl, 0, 1018);
                impl.p(false);
            } else if (submitState instanceof SubmitBlocked) {
                impl.Y(1566342706);
                k6n.c(rdm.g(R.string.editor_submit_policy_violation, impl), null,
                        f0h.a(z65.l, g05.d(impl).b, 0L, null, null, 0L, 0, 0L, null, null, 16777214), null, 0, false, 0, 0,
                        impl, 0, 1018);
                impl.p(false);
            } else {
                // Only SubmitFailed and SubmitRetry reach the failed banner; any other SubmitState
                // class throws through sm4.f, so a new state subclass needs its own branch.
                if (!(submitState instanceof SubmitFailed) && !(submitState instanceof SubmitRetry)) {
                    throw sm4.f(impl, 50510050, false);
                }
                impl.Y(1566737522);
                k6n.c(rdm.g(R.string.post_submitting_failed_banner_message, impl), null,
                        f0h.a(z65.l, g05.d(impl).b, 0L, null, null, 0L, 0, 0L, null, null, 16777214), null, 0, false, 0, 0,
                        impl, 0, 1018);
                String confirmText = rdm.g(R.string.editor_submit_error_confirm, impl);
                // The confirm text uses z65.o with color e05.G and is the only clickable part,
                // calling onConfirm through a.e with mask 7.
                f0h confirmStyle = f0h.a(z65.o, e05.G, 0L, null, null, 0L, 0, 0L, null, null, 16773118);
                k6n.c(confirmText, androidx.compose.foundation.a.e(d2c.Z, false, null, null, onConfirm, 7), confirmStyle, null, 0, false, 0, 0,
                        impl, 0, 1016);
                impl.p(false);
            }
        } else {
            impl.S();
        }
        return aih.a;
    }

    /**
     * Kind 24: takes a horizontal padding, keeps a KeywordMode in state created from keywordState,
     * and lays out a list whose content lambda is rebuilt when the mode, its setter, actions or
     * keywordState change.
     */
    private final Object keywordList(Object o, Object o1, Object o2) {
        KeywordState keywordState = (KeywordState) this.first;
        KeywordActions actions = (KeywordActions) this.second;
        qs5 horizontalPadding = (qs5) o;
        j84 composer = (j84) o1;
        int changed = (Integer) o2;
        // The padding joins the change mask through impl.c on its float value, 4 when changed and
        // 2 when the same.
        if ((changed & 6) == 0) {
            float padding = horizontalPadding.Z;
            changed |= ((q84) composer).c(padding) ? 4 : 2;
        }
        boolean hasChanges = (changed & 0x13) != 18;
        int force = changed & 1;
        q84 impl = (q84) composer;
        if (impl.P(force, hasChanges)) {
            // n4n.f gets an empty inputs array, so the stored mode state depends on the cached
            // factory, which is rebuilt when keywordState changes.
            Object[] inputs = new Object[0];
            boolean stateChanged = impl.f(keywordState);
            Object factory = impl.M();
            x4c emptyValue = i84.a;
            if (stateChanged || factory == emptyValue) {
                factory = new StateFactoryLambda(keywordState, 18);
                impl.i0(factory);
            }
            p8c modeState = (p8c) n4n.f(inputs, (p97) factory, impl, 0);
            // The current mode is read with k(), and e() supplies the setter handed to the list
            // content.
            KeywordMode mode = (KeywordMode) modeState.k();
            s97 setMode = modeState.e();
            // Bottom padding is y8m.f(impl) plus 20; e.g. if y8m.f returns 34, bottomPadding is
            // 54.
            float bottomPadding = y8m.f(impl) + 20.0F;
            long background = vn.a(impl).j;
            y92 shape = dcm.a_4;
            // The list background uses vn.a(impl).j with shape dcm.a_4.
            g2c listModifier = androidx.compose.foundation.a.b(d2c.Z, background, shape);
            float padding = horizontalPadding.Z;
            // The horizontal padding goes in the first and third positions, 0 in the second and
            // the computed bottom padding in the fourth.
            z1d contentPadding = androidx.compose.foundation.layout.a.c(padding, 0.0F, padding, bottomPadding, 2);
            // mode.ordinal() is compared as an int through impl.d, so switching mode rebuilds the
            // list content even when the other three inputs stay the same.
            boolean contentChanged = impl.d(mode.ordinal()) | impl.f(setMode) | impl.f(actions) | impl.f(keywordState);
            Object content = impl.M();
            if (contentChanged || content == emptyValue) {
                KeywordListLambda listContent = new KeywordListLambda(mode, setMode, actions, keywordState, 22);
                impl.i0(listContent);
                content = listContent;
            }
            r4n.e(listModifier, null, contentPadding, null, null, null, false, null, (s97) content, impl, 0, 506);
        } else {
            impl.S();
        }
        return aih.a;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int selector = kind;
        // Values shared by several cases are set before the switch; message starts null and is
        // assigned only by cases 2, 12 and 13, each within a single call.
        va0 columnArrangement = za0.c;
        int sameFlag = 2;
        y92 shape = dcm.a_4;
        x4c emptyValue = i84.a;
        ErrorText message = null;
        d2c base = d2c.Z;
        aih unit = aih.a;
        Object second = this.second;
        Object first = this.first;
        boolean falseValue = false;
        switch (selector) {
            // Kind 0: passes both p97 actions to d5a.g when impl.P does not skip.
            case 0:
                {
                    p97 firstAction = (p97) first;
                    p97 secondAction = (p97) second;
                    c1f columnScope = (c1f) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    columnScope.getClass();
                    boolean hasChanges = (changed & 0x11) != 16;
                    q84 impl = (q84) composer;
                    if (impl.P(changed & 1, hasChanges)) {
                        d5a.g(0, impl, firstAction, secondAction, null);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1: not a drawing body; o must be a Throwable or null for the cast to
                    // pass, and onError, the second object and the third argument cast to wm4 go
                    // to ErrorReporter.report.
                    s97 onError = (s97) first;
                    Throwable error = (Throwable) o;
                    ErrorReporter.report(onError, second, (wm4) o2);
                    return unit;
                }
            case 2:
                {
                    // Kind 2: error box for a list item; second must be a LoadStateError or the
                    // cast at the message read fails.
                    LoadState loadState = (LoadState) second;
                    p97 onRetry = (p97) first;
                    hxa itemScope = (hxa) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    itemScope.getClass();
                    boolean hasChanges = (changed & 0x11) != 16;
                    q84 impl = (q84) composer;
                    if (impl.P(changed & 1, hasChanges)) {
                        // Box modifier: background g05.a(impl).a with shape dcm.a_4, then a.o with
                        // 40.0F.
                        g2c boxModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(base,
                                g05.a(impl).a, shape), 0.0F, 40.0F, 1);
                        eqb measurePolicy = xx1.d(iz5.Z, false);
                        int keyHash = okm.h(impl);
                        m9d localMap = impl.l();
                        g2c materialized = vlm.g(impl, boxModifier);
                        g84.Z2.getClass();
                        bn4 factory = f84.b;
                        impl.c0();
                        if (impl.S) {
                            impl.k(factory);
                        } else {
                            impl.l0();
                        }
                        h0n.m(impl, f84.f, measurePolicy);
                        h0n.m(impl, f84.e, localMap);
                        kw setKeyHash = f84.g;
                        if (impl.S || !d5a.k(impl.M(), keyHash)) {
                            sm4.x(keyHash, impl, keyHash, setKeyHash);
                        }
                        h0n.m(impl, f84.d, materialized);
                        String errorMessage = ((LoadStateError) loadState).message;
                        // A non-null error message is wrapped in ErrorText; a null message falls
                        // back to error_screen_default_message through ErrorTexts.of, and each
                        // path opens its own key.
                        if (errorMessage != null) {
                            message = new ErrorText(errorMessage);
                        }
                        if (message == null) {
                            impl.Y(1685967449);
                            message = ErrorTexts.of(rdm.g(R.string.error_screen_default_message, impl));
                        } else {
                            impl.Y(1685963791);
                        }
                        // Closes whichever branch was opened just above, for both the custom and
                        // the default message.
                        impl.p(false);
                        // errorScreen is emitted inside the box, and impl.p(true) right after
                        // closes what impl.c0() opened.
                        ErrorScreens.errorScreen(message, onRetry, androidx.compose.foundation.layout.d.c(base, 1.0F), null, false, impl, 24960);
                        impl.p(true);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3: renders a PostPreview with modifier d.c(base, 1.0F) and background
                    // g05.a(impl).b, forwarding onEvent for its actions.
                    PostPreview preview = (PostPreview) first;
                    s97 onEvent = (s97) second;
                    hxa itemScope = (hxa) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    itemScope.getClass();
                    // The ternary with falseValue gives the same result as the plain comparison
                    // used in the other kinds.
                    boolean hasChanges = (changed & 0x11) != 16 ? true : falseValue;
                    int force = changed & 1;
                    q84 impl = (q84) composer;
                    if (impl.P(force, hasChanges)) {
                        g2c previewModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(base, 1.0F),
                                g05.a(impl).b, shape);
                        int stable = PostPreview.$stable;
                        PostPreviews.preview(preview, previewModifier, 0.0F, onEvent, impl, 0);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4: first is another fa7 body, invoked with sheetState, the same
                    // composer and change mask 0.
                    fa7 content = (fa7) first;
                    q2g sheetState = (q2g) second;
                    c1f columnScope = (c1f) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    columnScope.getClass();
                    boolean hasChanges = (changed & 0x11) != 16;
                    q84 impl = (q84) composer;
                    if (impl.P(changed & 1, hasChanges)) {
                        content.invoke(sheetState, impl, 0);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5: decorates an inner text field with a hint when editor.input.text is
                    // empty; the text field itself is invoked afterwards in every case, inside the
                    // same box.
                    EditorModel editor = (EditorModel) first;
                    EditorPlaceholder placeholder = (EditorPlaceholder) second;
                    da7 innerTextField = (da7) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    innerTextField.getClass();
                    // innerTextField is compared through impl.h to fill its change bits: 4
                    // changed, sameFlag (2) the same.
                    if ((changed & 6) == 0) {
                        changed |= ((q84) composer).h(innerTextField) ? 4 : sameFlag;
                    }
                    boolean hasChanges = (changed & 0x13) != 18;
                    int force = changed & 1;
                    q84 impl = (q84) composer;
                    if (impl.P(force, hasChanges)) {
                        eqb measurePolicy = xx1.d(iz5.Z, false);
                        int keyHash = okm.h(impl);
                        m9d localMap = impl.l();
                        g2c materialized = vlm.g(impl, base);
                        g84.Z2.getClass();
                        bn4 factory = f84.b;
                        impl.c0();
                        if (impl.S) {
                            impl.k(factory);
                        } else {
                            impl.l0();
                        }
                        h0n.m(impl, f84.f, measurePolicy);
                        h0n.m(impl, f84.e, localMap);
                        kw setKeyHash = f84.g;
                        if (impl.S || !d5a.k(impl.M(), keyHash)) {
                            sm4.x(keyHash, impl, keyHash, setKeyHash);
                        }
                        h0n.m(impl, f84.d, materialized);
                        // The hint shows only for empty input; any text at all takes the empty
                        // branch and only the field is drawn.
                        if (editor.input.text.length() == 0) {
                            impl.Y(-991706558);
                            String hint;
                            if (placeholder instanceof EditorPlaceholder.TimeBased) {
                                impl.Y(-1277924163);
                                // Field 11 is Calendar.HOUR_OF_DAY (0–23), read in the default
                                // time zone each time this branch runs.
                                int hour = Calendar.getInstance().get(11);
                                int groupKey;
                                int hintRes;
                                // Ranges: 6–10 morning, 11–20 afternoon, 21–23 and 0–5 night; e.g.
                                // hour 10 gives morning, 11 afternoon, and both 21 and 3 give
                                // night.
                                if (6 <= hour && hour < 11) {
                                    groupKey = 1205707419;
                                    hintRes = R.string.editor_placeholder_morning;
                                } else if (11 <= hour && hour < 21) {
                                    groupKey = 1205710045;
                                    hintRes = R.string.editor_placeholder_afternoon;
                                } else {
                                    groupKey = 1205712409;
                                    hintRes = R.string.editor_placeholder_night;
                                }
                                hint = cac.k(impl, groupKey, hintRes, impl, false);
                                impl.p(false);
                            } else {
                                // Starts with the reply-to-other hint, which TopicSearch,
                                // ReplyToOther and Default keep; ReplyToMine and Vote switch
                                // strings, and every class still uses its own key.
                                boolean topicSearch = placeholder instanceof EditorPlaceholder.TopicSearch;
                                int hintRes = R.string.editor_placeholder_reply_to_other;
                                int groupKey;
                                if (topicSearch) {
                                    groupKey = -1277514064;
                                } else if (placeholder instanceof EditorPlaceholder.ReplyToOther) {
                                    groupKey = -1277398000;
                                } else if (placeholder instanceof EditorPlaceholder.ReplyToMine) {
                                    groupKey = -1277282959;
                                    hintRes = R.string.editor_placeholder_reply_to_mine;
                                } else if (placeholder instanceof EditorPlaceholder.Default) {
                                    groupKey = -1277172816;
                                } else {
                                    // Any other EditorPlaceholder subtype throws through sm4.f, so
                                    // a new subtype needs a branch here.
                                    if (!(placeholder instanceof EditorPlaceholder.Vote)) {
                                        throw sm4.f(impl, 1205701361, false);
                                    }
                                    groupKey = -1277064998;
                                    hintRes = R.string.editor_placeholder_vote;
                                }
                                hint = cac.k(impl, groupKey, hintRes, impl, false);
                            }
                            // The hint style copies z65.i with color g05.d(impl).f.
                            izg.b(hint, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    f0h.a(z65.i, g05.d(impl).f, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 0,
                                    65534);
                            impl.p(false);
                        } else {
                            impl.Y(-991454776);
                            impl.p(false);
                        }
                        // changed & 0xe passes only innerTextField's change bits on; e.g. changed
                        // = 5 becomes 4, dropping the force bit.
                        innerTextField.invoke(impl, changed & 0xe);
                        impl.p(true);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6: lays topics out as a row of image cards, each with a scrim, a
                    // gradient and a title; clicking a card runs a TopicClickLambda built from
                    // onTopicClick and that topic.
                    List topics = (List) first;
                    da7 onTopicClick = (da7) second;
                    androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((q84) composer).f(scope) ? 4 : sameFlag;
                    }
                    boolean hasChanges = (changed & 0x13) != 18;
                    int force = changed & 1;
                    q84 impl = (q84) composer;
                    if (impl.P(force, hasChanges)) {
                        // Two cards share the scope width minus 1.0F, and height is three quarters
                        // of the card width; e.g. scope.c() = 321 gives cards of 160 by 120.
                        float cardWidth = (scope.c() - 1.0F) / 2.0F;
                        float cardHeight = 0.75F * cardWidth;
                        kw start = kw.o0;
                        // Row arrangement is xa0(1.0F, true, start) with alignment iz5.i0.
                        b1f rowPolicy = z0f.a(new xa0(1.0F, true, start), iz5.i0, impl, 6);
                        int keyHash = okm.h(impl);
                        m9d localMap = impl.l();
                        g2c materialized = vlm.g(impl, base);
                        g84.Z2.getClass();
                        bn4 factory = f84.b;
                        impl.c0();
                        if (impl.S) {
                            impl.k(factory);
                        } else {
                            impl.l0();
                        }
                        h0n.m(impl, f84.f, rowPolicy);
                        h0n.m(impl, f84.e, localMap);
                        kw setKeyHash = f84.g;
                        if (impl.S || !d5a.k(impl.M(), keyHash)) {
                            sm4.x(keyHash, impl, keyHash, setKeyHash);
                        }
                        h0n.m(impl, f84.d, materialized);
                        // Opened once for the whole loop and closed by impl.p(false) after the
                        // last topic; the impl.p(true) that follows closes the row.
                        impl.Y(-1043896025);
                        int index = 0;
                        for (Object element : topics) {
                            int nextIndex = index + 1;
                            // index only turns negative after int overflow past Integer.MAX_VALUE
                            // topics; then u13.u() runs and the loop ends with a throw.
                            if (index < 0) {
                                u13.u();
                                throw null;
                            }
                            TopicItem topic = (TopicItem) element;
                            // The first card uses d6n.g(10) corners and every later card d6n.g(5).
                            k0f cornerShape = index == 0 ? d6n.g(10) : d6n.g(5);
                            g2c cardModifier = acm.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(base,
                                    cardWidth), cardHeight), cornerShape);
                            // The click callback is rebuilt when onTopicClick changes or impl.h
                            // reports a different topic.
                            boolean clickChanged = impl.f(onTopicClick) | impl.h(topic);
                            Object clickCallback = impl.M();
                            if (clickChanged || clickCallback == emptyValue) {
                                clickCallback = new TopicClickLambda(onTopicClick, topic, 0);
                                impl.i0(clickCallback);
                            }
                            g2c clickableModifier = androidx.compose.foundation.a.e(cardModifier, false, null, null, (p97) clickCallback, 7);
                            eqb measurePolicy = xx1.d(iz5.Z, false);
                            int itemKeyHash = okm.h(impl);
                            m9d itemLocalMap = impl.l();
                            g2c itemMaterialized = vlm.g(impl, clickableModifier);
                            g84.Z2.getClass();
                            bn4 itemFactory = f84.b;
                            impl.c0();
                            if (impl.S) {
                                impl.k(itemFactory);
                            } else {
                                impl.l0();
                            }
                            h0n.m(impl, f84.f, measurePolicy);
                            h0n.m(impl, f84.e, itemLocalMap);
                            kw setItemKeyHash = f84.g;
                            if (impl.S || !d5a.k(impl.M(), itemKeyHash)) {
                                sm4.x(itemKeyHash, impl, itemKeyHash, setItemKeyHash);
                            }
                            h0n.m(impl, f84.d, itemMaterialized);
                            String imageUrl = topic.imageUrl;
                            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                            // The image loads topic.imageUrl with the d.c modifier and passes an
                            // lkm.i body built from ut(topic, 3) as one of its slots.
                            z1m.b(imageUrl, null, fillMaxSize, null, null, lkm.i(-1201158541, new ut(topic, 3), impl), null, null, null,
                                    mh4.a, 0.0F, 0, impl, 1573296, 48, 63416);
                            // The scrim layer uses y0n.c with 0.4F over the same d.c modifier and
                            // carries the gradient.
                            g2c scrimModifier = y0n.c(fillMaxSize, 0.4F);
                            // Gradient from transparent to opaque black behind the title.
                            x13[] gradientColors = new x13[2];
                            long transparent = sem.b(0);
                            gradientColors[0] = new x13(transparent);
                            long black = sem.d(4278190080L);
                            gradientColors[1] = new x13(black);
                            xx1.a(androidx.compose.foundation.a.a(scrimModifier, iz5.B(u13.n(gradientColors))), impl, 6);
                            String title = topic.title;
                            f0h baseStyle = z65.e;
                            impl.Y(-1242048178);
                            g05.d(impl);
                            impl.Y(1220828806);
                            // The title color comes from e05.v and is applied on a copy of z65.e.
                            long titleColor = e05.v;
                            impl.p(false);
                            int stable = x13.j;
                            f0h titleStyle = f0h.a(baseStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                            impl.p(false);
                            a41 bottomStart = iz5.f0;
                            // The title is placed at bottomStart, offset through a.q with 16.0F
                            // and 12.0F and bounded by d.r with 133.0F.
                            izg.b(title,
                                    androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.b.a.a(base,
                                    bottomStart), 16.0F, 0.0F, 0.0F, 12.0F, 6), 0.0F, 133.0F, 1), 0L, 0L, null, 0L, null, null,
                                    0L, 2, false, 1, 0, null, titleStyle, impl, 0, 3120, 55292);
                            // Closes the card box opened by this pass's impl.c0().
                            impl.p(true);
                            index = nextIndex;
                        }
                        impl.p(false);
                        impl.p(true);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7: receives an onPick callback, wraps it together with onEvent in an
                    // ImagePickLambda, and renders editorState through ContentRenderer.
                    EditorState editorState = (EditorState) first;
                    s97 onEvent = (s97) second;
                    p97 onPick = (p97) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    onPick.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((q84) composer).h(onPick) ? 4 : sameFlag;
                    }
                    boolean hasChanges = (changed & 0x13) != 18;
                    int force = changed & 1;
                    q84 impl = (q84) composer;
                    if (impl.P(force, hasChanges)) {
                        // (changed & 0xe) == 4 means onPick itself changed, which forces a new
                        // ImagePickLambda even when onEvent is the same.
                        boolean pickChanged = (changed & 0xe) == 4 ? true : falseValue;
                        boolean callbackChanged = impl.f(onEvent) | pickChanged;
                        Object callback = impl.M();
                        if (callbackChanged || callback == emptyValue) {
                            callback = new ImagePickLambda(1, onPick, onEvent);
                            impl.i0(callback);
                        }
                        // changed << 3 & 0x70 moves onPick's bits up one slot for the renderer;
                        // e.g. changed = 4 becomes 32.
                        ContentRenderer.render(editorState, onPick, (s97) callback, null, impl, changed << 3 & 0x70);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8: footer for the feed list, with the loading indicator shown only
                    // while loadState is FeedLoading, plus a y8m.c element of 8.0F until the feed
                    // reaches its end.
                    FeedLoadState loadState = (FeedLoadState) first;
                    FeedUiState feedState = (FeedUiState) second;
                    hxa itemScope = (hxa) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    itemScope.getClass();
                    boolean hasChanges = (changed & 0x11) != 16;
                    int force = changed & 1;
                    q84 impl = (q84) composer;
                    if (impl.P(force, hasChanges)) {
                        g2c columnModifier = androidx.compose.foundation.layout.d.c(base, 1.0F);
                        p23 columnPolicy = o23.a(columnArrangement, iz5.l0, impl, 0);
                        int keyHash = okm.h(impl);
                        m9d localMap = impl.l();
                        g2c materialized = vlm.g(impl, columnModifier);
                        g84.Z2.getClass();
                        bn4 factory = f84.b;
                        impl.c0();
                        if (impl.S) {
                            impl.k(factory);
                        } else {
                            impl.l0();
                        }
                        h0n.m(impl, f84.f, columnPolicy);
                        h0n.m(impl, f84.e, localMap);
                        kw setKeyHash = f84.g;
                        if (impl.S || !d5a.k(impl.M(), keyHash)) {
                            sm4.x(keyHash, impl, keyHash, setKeyHash);
                        }
                        h0n.m(impl, f84.d, materialized);
                        // The first argument is whether loadState is FeedLoading; the label string
                        // and FeedComposables.loadingIndicator are passed with it.
                        androidx.compose.animation.a.h(loadState instanceof FeedLoading, null, null, null,
                                "HomeFeedPageLoadingIndicator", FeedComposables.loadingIndicator, impl, 1769478, 14);
                        // Once feedState.reachedEnd is true, the 8.0F element is dropped and only
                        // an empty keyed branch runs.
                        if (!feedState.reachedEnd) {
                            impl.Y(2043368300);
                            y8m.c(8.0F, impl, 6);
                        } else {
                            impl.Y(-1080072918);
                        }
                        impl.p(false);
                        impl.p(true);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9: a column of related content items, or a placeholder when the group
                    // is missing or empty.
                    RelatedContentState contentState = (RelatedContentState) first;
                    s97 onEvent = (s97) second;
                    hxa itemScope = (hxa) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    itemScope.getClass();
                    boolean hasChanges = (changed & 0x11) != 16;
                    int force = changed & 1;
                    q84 impl = (q84) composer;
                    if (impl.P(force, hasChanges)) {
                        g2c columnModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(base,
                                1.0F), g05.a(impl).b, shape), 0.0F, 1.0F, 0.0F, 9.0F, 5);
                        p23 columnPolicy = o23.a(columnArrangement, iz5.l0, impl, 0);
                        int keyHash = okm.h(impl);
                        m9d localMap = impl.l();
                        g2c materialized = vlm.g(impl, columnModifier);
                        g84.Z2.getClass();
                        bn4 factory = f84.b;
                        impl.c0();
                        if (impl.S) {
                            impl.k(factory);
                        } else {
                            impl.l0();
                        }
                        h0n.m(impl, f84.f, columnPolicy);
                        h0n.m(impl, f84.e, localMap);
                        kw setKeyHash = f84.g;
                        if (impl.S || !d5a.k(impl.M(), keyHash)) {
                            sm4.x(keyHash, impl, keyHash, setKeyHash);
                        }
                        h0n.m(impl, f84.d, materialized);
                        ContentGroup group = contentState.group;
                        // Both a null group and an empty item list take the placeholder path,
                        // where isLoading is passed to ContentPlaceholders.placeholder along with
                        // 48.
                        if (group != null && !group.items.isEmpty()) {
                            impl.Y(868380366);
                            for (ContentItem item : (List<ContentItem>) contentState.group.items) {
                                String query = contentState.query;
                                g2c itemModifier = androidx.compose.foundation.layout.d.c(base, 1.0F);
                                // ItemActionLambda 26 and 27 are two separate callbacks over
                                // onEvent, each rebuilt only when onEvent changes.
                                boolean firstChanged = impl.f(onEvent);
                                Object firstCallback = impl.M();
                                if (firstChanged || firstCallback == emptyValue) {
                                    firstCallback = new ItemActionLambda(26, onEvent);
                                    impl.i0(firstCallback);
                                }
                                s97 onItemAction = (s97) firstCallback;
                                boolean secondChanged = impl.f(onEvent);
                                Object secondCallback = impl.M();
                                if (secondChanged || secondCallback == emptyValue) {
                                    secondCallback = new ItemActionLambda(27, onEvent);
                                    impl.i0(secondCallback);
                                }
                                // Each item receives contentState.query along with the two cached
                                // callbacks.
                                ContentItems.item(item, query, itemModifier, onItemAction, (s97) secondCallback, impl, 384);
                            }
                            impl.p(false);
                        } else {
                            impl.Y(868106388);
                            boolean isLoading = contentState.isLoading;
                            ContentPlaceholders.placeholder(48, impl, androidx.compose.foundation.layout.d.c(base, 1.0F), isLoading);
                            impl.p(false);
                        }
                        impl.p(true);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 10:
                {
                    // Kind 10: a section titled suggest_topic whose body is a TopicListLambda over
                    // topics and onEvent.
                    List topics = (List) first;
                    s97 onEvent = (s97) second;
                    hxa itemScope = (hxa) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    itemScope.getClass();
                    boolean hasChanges = (changed & 0x11) != 16;
                    int force = changed & 1;
                    q84 impl = (q84) composer;
                    if (impl.P(force, hasChanges)) {
                        SectionTitle.section(rdm.g(R.string.suggest_topic, impl), androidx.compose.foundation.layout.a.m(base, 4.0F),
                                null, lkm.i(89052340, new TopicListLambda(topics, onEvent, 1, (byte) 0), impl), impl, 3120, 4);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 11:
                {
                    // Kind 11: list laid out by r4n.f whose content, SectionContentLambda(21,
                    // ...), is cached until impl.h reports a different homeState or actions.
                    HomeState homeState = (HomeState) first;
                    HomeActions actions = (HomeActions) second;
                    hxa itemScope = (hxa) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    itemScope.getClass();
                    boolean hasChanges = (changed & 0x11) != 16 ? true : falseValue;
                    int force = changed & 1;
                    q84 impl = (q84) composer;
                    if (impl.P(force, hasChanges)) {
                        g2c rowModifier = hvl.c(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(base,
                                1.0F), g05.a(impl).b, shape));
                        // Content padding of 16, 20, 16 and 4 with xa0 spacing of 8.0F.
                        z1d contentPadding = new z1d(16.0F, 20.0F, 16.0F, 4.0F);
                        kw start = kw.o0;
                        xa0 spacing = new xa0(8.0F, true, start);
                        boolean contentChanged = impl.h(homeState) | impl.h(actions);
                        Object content = impl.M();
                        if (contentChanged || content == emptyValue) {
                            content = new SectionContentLambda(21, homeState, actions);
                            impl.i0(content);
                        }
                        r4n.f(rowModifier, null, contentPadding, spacing, null, null, false, null, (s97) content, impl, 24960, 490);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 12:
                {
                    // Kind 12: the same error box as kind 2, but the message comes from
                    // homeState.error, which must be an ErrorInfo, and retry uses a cached
                    // EventLambda(0, onEvent).
                    HomeState homeState = (HomeState) first;
                    s97 onEvent = (s97) second;
                    hxa itemScope = (hxa) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    itemScope.getClass();
                    boolean hasChanges = (changed & 0x11) != 16;
                    int force = changed & 1;
                    q84 impl = (q84) composer;
                    if (impl.P(force, hasChanges)) {
                        g2c boxModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(base,
                                g05.a(impl).a, shape), 0.0F, 40.0F, 1);
                        eqb measurePolicy = xx1.d(iz5.Z, false);
                        int keyHash = okm.h(impl);
                        m9d localMap = impl.l();
                        g2c materialized = vlm.g(impl, boxModifier);
                        g84.Z2.getClass();
                        bn4 factory = f84.b;
                        impl.c0();
                        if (impl.S) {
                            impl.k(factory);
                        } else {
                            impl.l0();
                        }
                        h0n.m(impl, f84.f, measurePolicy);
                        h0n.m(impl, f84.e, localMap);
                        kw setKeyHash = f84.g;
                        if (impl.S || !d5a.k(impl.M(), keyHash)) {
                            sm4.x(keyHash, impl, keyHash, setKeyHash);
                        }
                        h0n.m(impl, f84.d, materialized);
                        // A null homeState.error passes the cast but throws NullPointerException
                        // when message is read.
                        String errorMessage = ((ErrorInfo) homeState.error).message;
                        if (errorMessage != null) {
                            message = new ErrorText(errorMessage);
                        }
                        if (message == null) {
                            impl.Y(189309024);
                            message = ErrorTexts.of(rdm.g(R.string.error_screen_default_message, impl));
                        } else {
                            impl.Y(189304622);
                        }
                        impl.p(false);
                        g2c screenModifier = androidx.compose.foundation.layout.d.c(base, 1.0F);
                        boolean retryChanged = impl.f(onEvent);
                        Object retryCallback = impl.M();
                        if (retryChanged || retryCallback == emptyValue) {
                            retryCallback = new EventLambda(0, onEvent);
                            impl.i0(retryCallback);
                        }
                        ErrorScreens.errorScreen(message, (p97) retryCallback, screenModifier, null, false, impl, 24960);
                        impl.p(true);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            case 13:
                {
                    // Kind 13: the same error box for a SectionState, with EventLambda(4, onEvent)
                    // as the cached retry callback.
                    SectionState sectionState = (SectionState) first;
                    s97 onEvent = (s97) second;
                    hxa itemScope = (hxa) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    itemScope.getClass();
                    boolean hasChanges = (changed & 0x11) != 16;
                    int force = changed & 1;
                    q84 impl = (q84) composer;
                    if (impl.P(force, hasChanges)) {
                        g2c boxModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(base,
                                g05.a(impl).a, shape), 0.0F, 40.0F, 1);
                        eqb measurePolicy = xx1.d(iz5.Z, false);
                        int keyHash = okm.h(impl);
                        m9d localMap = impl.l();
                        g2c materialized = vlm.g(impl, boxModifier);
                        g84.Z2.getClass();
                        bn4 factory = f84.b;
                        impl.c0();
                        if (impl.S) {
                            impl.k(factory);
                        } else {
                            impl.l0();
                        }
                        h0n.m(impl, f84.f, measurePolicy);
                        h0n.m(impl, f84.e, localMap);
                        kw setKeyHash = f84.g;
                        if (impl.S || !d5a.k(impl.M(), keyHash)) {
                            sm4.x(keyHash, impl, keyHash, setKeyHash);
                        }
                        h0n.m(impl, f84.d, materialized);
                        // sectionState.error must be an ErrorInfo; the message fallback works the
                        // same way as in kind 12.
                        String errorMessage = ((ErrorInfo) sectionState.error).message;
                        if (errorMessage != null) {
                            message = new ErrorText(errorMessage);
                        }
                        if (message == null) {
                            impl.Y(687715068);
                            message = ErrorTexts.of(rdm.g(R.string.error_screen_default_message, impl));
                        } else {
                            impl.Y(687710666);
                        }
                        impl.p(false);
                        g2c screenModifier = androidx.compose.foundation.layout.d.c(base, 1.0F);
                        boolean retryChanged = impl.f(onEvent);
                        Object retryCallback = impl.M();
                        if (retryChanged || retryCallback == emptyValue) {
                            retryCallback = new EventLambda(4, onEvent);
                            impl.i0(retryCallback);
                        }
                        ErrorScreens.errorScreen(message, (p97) retryCallback, screenModifier, null, false, impl, 24960);
                        impl.p(true);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
            // Kinds 14–24 delegate to the private bodies with the three arguments unchanged.
            case 14:
                return splashLogo(o, o1, o2);
            case 15:
                return optionalItem(o, o1, o2);
            case 16:
                return profileEmptyContent(o, o1, o2);
            case 17:
                return infoContent(o, o1, o2);
            case 18:
                return themeContent(o, o1, o2);
            case 19:
                return aboutMenu(o, o1, o2);
            case 20:
                return displayModeMenu(o, o1, o2);
            case 21:
                return applyFontSpan(o, o1, o2);
            case 22:
                return historyContent(o, o1, o2);
            case 23:
                return submitErrorBanner(o, o1, o2);
            case 24:
                return keywordList(o, o1, o2);
            default:
                {
                    // Any kind not matched above: tag editor content laid out under the given
                    // inner padding.
                    TagEditUiState uiState = (TagEditUiState) first;
                    TagEditViewModel viewModel = (TagEditViewModel) second;
                    y1d innerPadding = (y1d) o;
                    j84 composer = (j84) o1;
                    int changed = (Integer) o2;
                    innerPadding.getClass();
                    // innerPadding joins the change mask through impl.f.
                    if ((changed & 6) == 0) {
                        changed |= ((q84) composer).f(innerPadding) ? 4 : 2;
                    }
                    boolean hasChanges = (changed & 0x13) != 18;
                    int force = changed & 1;
                    q84 impl = (q84) composer;
                    if (impl.P(force, hasChanges)) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                        g2c backgroundModifier = androidx.compose.foundation.a.b(fillMaxSize, vn.a(impl).b, shape);
                        g2c extraModifier;
                        // Only RecommendTagsShown adds the hr2.f modifier; otherwise extraModifier
                        // stays base and the chain is unchanged.
                        if (uiState.recommendTags instanceof RecommendTagsShown) {
                            impl.Y(859073804);
                            extraModifier = hr2.f(base, hr2.e(impl), true);
                            impl.p(false);
                        } else {
                            impl.Y(859171826);
                            impl.p(false);
                            extraModifier = base;
                        }
                        // Background first, then the optional extra modifier, then innerPadding
                        // applied through a.l.
                        g2c columnModifier = androidx.compose.foundation.layout.a.l(backgroundModifier.v(extraModifier), innerPadding);
                        p23 columnPolicy = o23.a(columnArrangement, iz5.l0, impl, 0);
                        int keyHash = okm.h(impl);
                        m9d localMap = impl.l();
                        g2c materialized = vlm.g(impl, columnModifier);
                        g84.Z2.getClass();
                        bn4 factory = f84.b;
                        impl.c0();
                        if (impl.S) {
                            impl.k(factory);
                        } else {
                            impl.l0();
                        }
                        h0n.m(impl, f84.f, columnPolicy);
                        h0n.m(impl, f84.e, localMap);
                        kw setKeyHash = f84.g;
                        if (impl.S || !d5a.k(impl.M(), keyHash)) {
                            sm4.x(keyHash, impl, keyHash, setKeyHash);
                        }
                        h0n.m(impl, f84.d, materialized);
                        // The saved item header is hidden in landscape orientation.
                        if (((Configuration) impl.j(AndroidCompositionLocals_androidKt.a)).orientation == 2) {
                            impl.Y(944640468);
                            impl.p(false);
                        } else {
                            impl.Y(944236848);
                            // The saved-item card shows the zzim image, title and subtitle,
                            // followed by d5n.b with 0.5F and vn.a(impl).X.
                            g2c cardModifier = androidx.compose.foundation.layout.a.n(base, 20.0F, 15.0F);
                            ZzimUiModel zzim = uiState.zzim;
                            d5a.b(zzim.imageUrl, zzim.title, zzim.subtitle, cardModifier, impl, 0);
                            d5n.b(null, 0.5F, vn.a(impl).X, impl, 48, 1);
                            impl.p(false);
                        }
                        g2c editorModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(base,
                                1.0F), 20.0F, 0.0F, 2);
                        List tags = uiState.tagList.tags;
                        // Each callback is a bound reference to a viewModel method and is rebuilt
                        // only when impl.h reports a different viewModel.
                        boolean delimiterChanged = impl.h(viewModel);
                        Object delimiterCallback = impl.M();
                        if (delimiterChanged || delimiterCallback == emptyValue) {
                            delimiterCallback = new BoundReference1(1, viewModel, TagEditActions.class, "onDelimiterExceededStateChanged",
                                    "onDelimiterExceededStateChanged(Z)V", 0, 2);
                            impl.i0(delimiterCallback);
                        }
                        iha onDelimiterExceeded = (iha) delimiterCallback;
                        boolean saveChanged = impl.h(viewModel);
                        Object saveCallback = impl.M();
                        if (saveChanged || saveCallback == emptyValue) {
                            saveCallback = new BoundReference0(0, viewModel, TagEditActions.class, "onSaveButtonClicked", "onSaveButtonClicked()V", 0, 29);
                            impl.i0(saveCallback);
                        }
                        iha onSave = (iha) saveCallback;
                        boolean tagsChanged = impl.h(viewModel);
                        Object tagsCallback = impl.M();
                        if (tagsChanged || tagsCallback == emptyValue) {
                            tagsCallback = new BoundReference1(1, viewModel, TagEditActions.class, "onTagsChanged", "onTagsChanged(Ljava/util/List;)V", 0, 3);
                            impl.i0(tagsCallback);
                        }
                        iha onTagsChanged = (iha) tagsCallback;
                        s97 delimiterHandler = (s97) onDelimiterExceeded;
                        // The tag editor gets the save, delimiter and tag-change callbacks along
                        // with the current tags list.
                        d5a.f(24576, impl, (p97) onSave, delimiterHandler, (s97) onTagsChanged, editorModifier, tags);
                        // Two d5n.b calls follow, first 0.5F in vn.a(impl).X, then 9.0F in
                        // vn.a(impl).a.
                        d5n.b(null, 0.5F, vn.a(impl).X, impl, 48, 1);
                        d5n.b(null, 9.0F, vn.a(impl).a, impl, 48, 1);
                        g2c recommendModifier = androidx.compose.foundation.layout.a.m(fillMaxSize, 20.0F);
                        RecommendTagsState recommendTags = uiState.recommendTags;
                        boolean loadChanged = impl.h(viewModel);
                        Object loadCallback = impl.M();
                        if (loadChanged || loadCallback == emptyValue) {
                            loadCallback = new RecommendBoundReference0(0, viewModel, TagEditActions.class, "onLoadRecommendTags", "onLoadRecommendTags()V", 0, 0);
                            impl.i0(loadCallback);
                        }
                        iha onLoadRecommend = (iha) loadCallback;
                        boolean recommendClickChanged = impl.h(viewModel);
                        Object recommendClickCallback = impl.M();
                        if (recommendClickChanged || recommendClickCallback == emptyValue) {
                            recommendClickCallback = new BoundReference1(1, viewModel, TagEditActions.class, "onRecommendTagClicked",
                                    "onRecommendTagClicked(Ljava/lang/String;)V", 0, 4);
                            impl.i0(recommendClickCallback);
                        }
                        iha onRecommendClick = (iha) recommendClickCallback;
                        // The recommended tags view gets the load and click callbacks;
                        // uiState.recommendTags here is the same value that decided extraModifier
                        // above.
                        d5a.d(recommendTags, (p97) onLoadRecommend, (s97) onRecommendClick, recommendModifier, impl, 3080);
                        // Closes the column opened by impl.c0() above.
                        impl.p(true);
                    } else {
                        impl.S();
                    }
                    return unit;
                }
        }
    }

    /**
     * Alternate constructor that takes second before first and kind last; first must be a p97
     * here, which fits kinds whose first object is a callback, such as 18 and 23.
     */
    public ComposableScreenLambda(Object second, p97 first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
