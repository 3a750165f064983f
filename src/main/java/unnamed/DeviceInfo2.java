/*
 * Gathers unrelated static helpers for settings screens and ad request handling. Two Compose
 * functions draw settings UI. One lays out a column with a title row and a summary text. The other
 * observes nine state holders of a settings UI state and renders a remembered item list built by a
 * factory. Byte buffer helpers frame payloads behind an 8-byte header made of a 4-byte size and a
 * 4-byte type. The remaining methods read ad request bundles and settings to derive requester and
 * ad type codes, and queue an event log task when a runtime flag is on.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;

public abstract class DeviceInfo2 {
    public static final int DEFAULT_FLAGS = 0;

    public static final ComposableLambda2 LIGHT_SCHEME = new ComposableLambda2(608766932, new ComposableContent(7), false);

    public static final ComposableLambda2 DARK_SCHEME = new ComposableLambda2(-101339011, new ComposableContent(8), false);

    public static final void autoPlaySettingItem(Resource resource, Modifier2 modifier2, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1331154154);
        // Builds the change mask: resource sets 4 if changed, else 2, in the lowest slot, and the
        // modifier sets 32 or 16 in the next slot, merged with the caller's flags in i.
        int i2 = (composerImpl.changed(resource) ? 4 : 2) | i | (composerImpl.changed(modifier2) ? 32 : 16);
        // The body is skipped only when bit 0 is clear and both arguments are reported unchanged;
        // for example 2|16 gives 18 and skips, while a changed resource gives 4|16 = 20 and runs.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.t(modifier2, null, 3), 1.0f), 0.0f, 76.0f, 1), 16.0f);
            ColumnPolicy columnPolicy = RememberCache.columnMeasurePolicy(ArrangementUtils.columnArranger, WebViewHelper.START, composerImpl, 0);
            int i3 = CompositeKeys.currentHash(composerImpl);
            ScopeHolder3 localMap = composerImpl.currentLocalMap();
            Modifier2 columnModifier = ModifierHelper.materialize(composerImpl, paddedModifier);
            // A new layout node is created when composing for the first time, otherwise the
            // existing node is reused; its measure policy, locals, key hash and modifier are then
            // set in that order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(Keys.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Keys.measurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, Keys.localMap, localMap);
            // The composite key hash is written only on insertion or when the remembered value
            // differs, so an unchanged node is not updated again.
            if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.rememberedValue(), i3)) {
                Hashing.updateKeyHash(i3, composerImpl, i3, Keys.compositeKeyHash);
            }
            NodeUpdater.set(composerImpl, Keys.modifier, columnModifier);
            ColorValue columnScopeInstance = ColorValue.INSTANCE;
            Modifier2 rowModifier = androidx.compose.foundation.layout.d.c(columnScopeInstance, 1.0f);
            Bias1D centerBias = WebViewHelper.CENTER_BIAS;
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.startArranger, centerBias, composerImpl, 54);
            int i4 = CompositeKeys.currentHash(composerImpl);
            ScopeHolder3 rowLocalMap = composerImpl.currentLocalMap();
            Modifier2 rowMaterialized = ModifierHelper.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(Keys.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Keys.measurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, Keys.localMap, rowLocalMap);
            if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.rememberedValue(), i4)) {
                Hashing.updateKeyHash(i4, composerImpl, i4, Keys.compositeKeyHash);
            }
            NodeUpdater.set(composerImpl, Keys.modifier, rowMaterialized);
            String title = ComposeHelpers3.getStringResource(R.string.setting_media_auto_play_title, composerImpl);
            Text.render(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, StringUtils.withFlag(TextStyleFactory.copy(AppTypography.labelLarge, ThemeHolder.currentTheme(composerImpl).primaryTextColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), false), composerImpl, 0, 0, 65534);
            // Shifting by 3 moves the resource's change bits from slot 0 to slot 1, matching
            // resource being the second argument; for example a changed flag 4 becomes 32.
            WeatherRegionUi.renderRegionRow(null, resource, false, composerImpl, (i2 << 3) & 112, 5);
            // Closes the row node opened above; the summary text below is added to the column,
            // which the next end call closes.
            composerImpl.end(true);
            Modifier2 summaryModifier = androidx.compose.foundation.layout.a.q(columnScopeInstance, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            Text.render(ComposeHelpers3.getStringResource(R.string.setting_media_auto_play_summary, composerImpl), summaryModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, StringUtils.withFlag(TextStyleFactory.copy(AppTypography.overlineLarge, ThemeHolder.currentTheme(composerImpl).secondaryTextColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), false), composerImpl, 48, 0, 65532);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null handler means this scope can be recomposed alone, so it gets a lambda that
        // calls the function again with the same arguments.
        RecompositionHandler recompositionHandler = composerImpl.endRestartGroup();
        if (recompositionHandler != null) {
            recompositionHandler.block = new RestartLambda(resource, modifier2, i, 16);
        }
    }

    public static final void adOptionsGroup(Modifier2 modifier2, SettingMainUiState state, Callback0 onLoginClick, Callback0 onTermsClick, Callback1 onSearchChange, Callback0 onAction, Callback1 onLocationChange, Callback1 onUsageChange, Callback1 onScrollChange, Callback0 onRefresh, Callback1 onSelect, String query, UiComposer composer, int i, int i2) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(2141136430);
        // Packs change bits for the modifier (slot 0) and state (slot 1) on top of the caller's
        // flags in i.
        int i4 = i | (composerImpl.changed(modifier2) ? 4 : 2) | (composerImpl.changed(state) ? 32 : 16);
        int i5;
        // The onSelect bits (mask 6) and query bits (mask 48) of i2 are computed here only when
        // the caller left them zero; a nonzero value from the caller is kept as given.
        if ((i2 & 6) == 0) {
            i5 = i2 | (composerImpl.changedInstance(onSelect) ? 4 : 2);
        } else {
            i5 = i2;
        }
        if ((i2 & 48) == 0) {
            i5 |= composerImpl.changed(query) ? 32 : 16;
        }
        // The body is skipped only when every slot of i4 and both slots of i5 report unchanged and
        // the force bit is clear.
        if (composerImpl.shouldExecute(i4 & 1, (i4 & 306783379) != 306783378 || (i5 & 19) != 18)) {
            composerImpl.startDefaults();
            // When bit 0 of i is set and defaults are still valid, the defaults group is skipped.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Each state holder is observed so that a new value triggers recomposition and feeds
            // the change check below.
            ObservedState accountValue = androidx.compose.runtime.d.k(state.accountState, composerImpl);
            ObservedState usageValue = androidx.compose.runtime.d.k(state.usageState, composerImpl);
            ObservedState scrollValue = androidx.compose.runtime.d.k(state.scrollState, composerImpl);
            ObservedState refreshValue = androidx.compose.runtime.d.k(state.refreshState, composerImpl);
            ObservedState profileValue = androidx.compose.runtime.d.k(state.profileState, composerImpl);
            ObservedState selectionValue = androidx.compose.runtime.d.k(state.selectionState, composerImpl);
            ObservedState statusValue = androidx.compose.runtime.d.k(state.statusState, composerImpl);
            ObservedState badgeValue = androidx.compose.runtime.d.k(state.badgeState, composerImpl);
            ObservedState infoValue = androidx.compose.runtime.d.k(state.infoState, composerImpl);
            // Moves onSelect's change bits (mask 14 of i5) into bits 22 to 24, where the next line
            // tests them against 0xc00000.
            int doneStatus = 0x1b6db6 | ((i5 << 21) & 0x1c00000);
            // onSelect counts as changed when its bits read changed, or when they are undecided
            // and changed() says so. For example, a reported change of 4 becomes 0x800000 and
            // matches directly. An unchanged 2 becomes 0x400000; its xor with 0xc00000 is
            // 0x800000, which is not greater, so it adds false.
            boolean changedAny = composerImpl.changed(accountValue) | composerImpl.changed(usageValue) | composerImpl.changed(scrollValue) | composerImpl.changed(refreshValue) | composerImpl.changed(profileValue) | composerImpl.changed(selectionValue)
                    | ((((doneStatus & 0x1c00000) ^ 0xc00000) > 8388608 && composerImpl.changed(onSelect)) || (doneStatus & 0xc00000) == 8388608) | composerImpl.changed(statusValue)
                    | composerImpl.changed(badgeValue) | composerImpl.changed(infoValue);
            Object factoryObject = composerImpl.rememberedValue();
            SlotMarker empty = EmptyMarker.EMPTY;
            // The factory is rebuilt when any observed value or onSelect changed, or when its slot
            // is still empty on first composition.
            if (changedAny || factoryObject == empty) {
                SettingsSectionsFactory factory = new SettingsSectionsFactory(profileValue, accountValue, onTermsClick, onLoginClick, onSearchChange, onAction, onLocationChange, usageValue, onUsageChange, scrollValue, onScrollChange, refreshValue, onRefresh, selectionValue, onSelect, statusValue, badgeValue, infoValue);
                composerImpl.updateRememberedValue(factory);
                factoryObject = factory;
            }
            Callback1 build = (Callback1) factoryObject;
            // The next slot holds the item list. It is filled by calling the factory only while
            // that slot is empty, so later runs reuse the list remembered the first time.
            Object items = composerImpl.rememberedValue();
            if (items == empty) {
                items = new ArrayList<>();
                build.invoke(items);
                composerImpl.updateRememberedValue(items);
            }
            // Moves the modifier bits from slot 0 to slot 1 and the query bits from slot 1 to slot
            // 2 of the renderer's flags; for example a changed query, 32, becomes 256.
            SettingItemsRenderer.render((List) items, modifier2, query, null, composerImpl, ((i4 << 3) & 112) | ((i5 << 3) & 896));
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecompositionHandler recompositionHandler = composerImpl.endRestartGroup();
        if (recompositionHandler != null) {
            recompositionHandler.block = new SettingsListRestartLambda(modifier2, state, onLoginClick, onTermsClick, onSearchChange, onAction, onLocationChange, onUsageChange, onScrollChange, onRefresh, onSelect, query, i, i2);
        }
    }

    /**
     * Sums the remaining bytes of every buffer, copies each in order, and flips the result so it
     * reads from position 0; each put advances its source buffer to its limit. An empty argument
     * list yields an empty buffer.
     */
    public static ByteBuffer concatBuffers(ByteBuffer... buffers) {
        int total = 0;
        for (ByteBuffer byteBuffer : buffers) {
            total += byteBuffer.remaining();
        }
        ByteBuffer result = ByteBuffer.allocate(total);
        for (ByteBuffer byteBuffer2 : buffers) {
            result.put(byteBuffer2);
        }
        ((Buffer) result).flip();
        return result;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // True only for a non-null uri with scheme "content" and authority "media".
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    // Layout: 4-byte total size, 4-byte type, then the payload buffers.
    public static ByteBuffer encodeChunk(String str, List list) {
        // Starts at 8 for the size and type fields; for example payloads of 10 and 6 remaining
        // bytes give 24, which is also the value written first.
        int size = 8;
        for (int i = 0; i < list.size(); i++) {
            size += ((ByteBuffer) list.get(i)).remaining();
        }
        ByteBuffer result = ByteBuffer.allocate(size);
        result.putInt(size);
        // Only the first 4 bytes of the UTF-8 type are written; a type shorter than 4 bytes makes
        // put throw IndexOutOfBoundsException.
        result.put(str.getBytes(StandardCharsets.UTF_8), 0, 4);
        for (int i2 = 0; i2 < list.size(); i2++) {
            result.put((ByteBuffer) list.get(i2));
        }
        ((Buffer) result).flip();
        return result;
    }

    public static ByteBuffer wrapWithTypeHeader(String str, ByteBuffer byteBuffer) {
        // Encodes the type as UTF-8 and delegates, so the same 4-byte rule applies.
        return wrapWithHeader(byteBuffer, str.getBytes(StandardCharsets.UTF_8));
    }

    // Layout: 4-byte total size, first 4 bytes of the type, then the payload.
    public static ByteBuffer wrapWithHeader(ByteBuffer byteBuffer, byte[] type) {
        // remaining is read before the payload is copied, so both the allocation and the size
        // field count the full payload plus 8; for example 5 payload bytes give a 13-byte buffer
        // whose size field is 13.
        ByteBuffer result = ByteBuffer.allocate(byteBuffer.remaining() + 8);
        result.putInt(byteBuffer.remaining() + 8);
        result.put(type, 0, 4);
        result.put(byteBuffer);
        ((Buffer) result).flip();
        return result;
    }

    public static int getRequesterType(Bundle bundle) {
        // A nested bundle under the AdMob adapter key, when present, replaces the given bundle for
        // the lookup.
        Bundle bundle2 = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (bundle2 != null) {
            bundle = bundle2;
        }
        String string = bundle.getString("query_info_type");
        // Known names map to codes 1 and 3 through 10, skipping 2; for example "requester_type_1"
        // gives 3. A null, empty or unknown value falls through to 2.
        if (!TextUtils.isEmpty(string)) {
            switch (string) {
                case "requester_type_0":
                    return 1;
                case "requester_type_1":
                    return 3;
                case "requester_type_2":
                    return 4;
                case "requester_type_3":
                    return 5;
                case "requester_type_4":
                    return 6;
                case "requester_type_5":
                    return 7;
                case "requester_type_6":
                    return 8;
                case "requester_type_7":
                    return 9;
                case "requester_type_8":
                    return 10;
            }
        }
        return 2;
    }

    public static String toRequesterTypeString(String str) {
        // Maps each known requester name to its digit, a null or empty value to "unspecified", and
        // any other string to itself.
        return TextUtils.isEmpty(str) ? "unspecified" : str.equals("requester_type_0") ? "0" : str.equals("requester_type_1") ? "1" : str.equals("requester_type_2") ? "2" : str.equals("requester_type_3") ? "3" : str.equals("requester_type_4") ? "4" : str.equals("requester_type_5") ? "5" : str.equals("requester_type_6") ? "6" : str.equals("requester_type_7") ? "7" : str.equals("requester_type_8") ? "8" : str;
    }

    public static String getQueryInfoType(com.google.android.gms.ads.internal.client.zzm request) {
        BaseBundle baseBundle;
        // "unspecified" covers a null request or a null b0 bundle; when b0 exists but lacks the
        // key, Bundle.getString returns null.
        return (request == null || (baseBundle = request.b0) == null) ? "unspecified" : baseBundle.getString("query_info_type");
    }

    public static void logEventIfEnabled(EventLogger eventLogger, String str, Pair... pairArr) {
        // The flag is read on each call; when it is on, the log task is queued on the background
        // executor, so the caller does not wait for it.
        if (((Boolean) AdsRuntime.instance.flags.get(FlagKeys.EVENT_LOGGING)).booleanValue()) {
            AdExecutors.BACKGROUND.execute(new LogEventTask(eventLogger, 2, str, pairArr));
        }
    }

    public static int getAdType(AppSettings appSettings) {
        com.google.android.gms.ads.internal.client.zzc extraInfo;
        // Preloaded settings give 2 without looking at the request; otherwise the code depends on
        // r0 and w0: neither gives 1, only r0 gives 3, only w0 gives 4, both give 5.
        if (appSettings.isPreloaded) {
            return 2;
        }
        com.google.android.gms.ads.internal.client.zzm request = appSettings.request;
        extraInfo = request.r0;
        if (extraInfo == null && request.w0 == null) {
            return 1;
        }
        if (extraInfo == null || request.w0 == null) {
            return extraInfo != null ? 3 : 4;
        }
        return 5;
    }
}
