/*
 * Groups unrelated static helpers with abstract low-level accessors. ConfigKey constants give
 * setting names and their default values. composeAdView draws a post with its comments and
 * connects its UI callbacks to the EditorEventListener taken from the composition. parseAdResponse
 * maps a WeatherResponse to a HomeFeedWeatherModel and reports malformed fields through an
 * ErrorCallback. The abstract members read and compare-and-set the head, tail and node links of a
 * FutureImpl, and subclasses supply how.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public abstract class GfpSdkConfig {

    /**
     * Each key pairs a setting name with a default value; the two Boolean keys default to TRUE.
     */
    public static final ConfigKey autoInit                = new ConfigKey("com.naver.gfpsdk.AUTO_INIT", Boolean.TRUE, 1, -1, 0);
    public static final ConfigKey publisherCd          = new ConfigKey("com.naver.gfpsdk.PUBLISHER_CD", "", 1, -1, 1);
    public static final ConfigKey serviceCd = new ConfigKey("com.naver.gfpsdk.SERVICE_CD", "", 1, -1, 1);
    public static final ConfigKey neloTextToken = new ConfigKey("com.naver.gfpsdk.NELO_TEXT_TOKEN", "<NELO_TEXT_TOKEN>", 1, -1, 1);
    public static final ConfigKey crashDetectorEnabled = new ConfigKey("com.naver.gfpsdk.CRASH_DETECTOR_ENABLED", Boolean.TRUE, 4, 3, 0);

    public static final void composeAdView(final PostUiModel adModel, final Function1 onUiEvent, final Function2 onVoteChange, final Function1 onHide, final String sessionKey, final ActionParams params, final Function2 onPostClick, final Function2 onCommentClick, Modifier2 modifier, Composer composer, final int i) {
        adModel.getClass();
        onUiEvent.getClass();
        sessionKey.getClass();
        params.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1672812215);
        // Each parameter of i has a 3-bit slot, starting at bit 1 (adModel bits 1-3, onUiEvent
        // bits 4-6, up to modifier bits 25-27). When the caller left a slot empty, the composer is
        // asked and the slot gets "changed" or "same". For example, if i & 48 is 0 and onUiEvent
        // changed, 32 is ORed in, otherwise 16.
        int iUpdateChangedFlags = ((i & 6) == 0 ? (((i & 8) == 0 ? composerImpl.changed(adModel) : composerImpl.changedInstance(adModel)) ? 4 : 2) | i : i) | (((i & 48) == 0 ? composerImpl.changedInstance(onUiEvent) ? 32 : 16 : 0) | ((i & 384) == 0 ? composerImpl.changedInstance(onVoteChange) ? 256 : 128 : 0) | ((i & 3072) == 0 ? composerImpl.changedInstance(onHide) ? 2048 : 1024 : 0) | ((i & 24576) == 0 ? composerImpl.changed(sessionKey) ? 16384 : 8192 : 0) | ((i & 196608) == 0 ? composerImpl.changed(params) ? 131072 : 65536 : 0) | ((i & 1572864) == 0 ? composerImpl.changedInstance(onPostClick) ? 1048576 : 524288 : 0) | ((i & 12582912) == 0 ? composerImpl.changedInstance(onCommentClick) ? 8388608 : 4194304 : 0) | ((i & 100663296) == 0 ? composerImpl.changed(modifier) ? 67108864 : 33554432 : 0));
        // 0x2492493 keeps bit 0 plus the "same" bit of each of the nine slots. The body is skipped
        // only when all nine report "same" and bit 0 is clear; otherwise it runs again.
        if (composerImpl.shouldExecute(iUpdateChangedFlags & 1, (iUpdateChangedFlags & 0x2492493) != 38347922)) {
            EditorEventListener listener = (EditorEventListener) composerImpl.consume(EditorListenerLocal.LOCAL);
            RememberedArgs argsRemember = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composerImpl, 0);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierMaterialize = ModifierHelper.materialize(composerImpl, modifier);
            UiNode.Companion.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            // The layout node is created on first insertion and reused after that; its arguments,
            // local map, key and modifier are then applied in a fixed order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeStateHelper.updateState(composerImpl, Keys.SET_ARGUMENTS, argsRemember);
            NodeStateHelper.updateState(composerImpl, Keys.SET_LOCAL_MAP, currentCompositionLocalMap);
            KeyHashSetter keyHashSetter = Keys.ALIGNMENT_KEY;
            // The composition key hash is written only on insertion or when the remembered key
            // differs.
            if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.rememberedValue(), currentCompositionKey)) {
                KeyHashUtils.updateCompositionKey(currentCompositionKey, composerImpl, currentCompositionKey, keyHashSetter);
            }
            NodeStateHelper.updateState(composerImpl, Keys.SET_MODIFIER, modifierMaterialize);
            Modifier2 modifierC = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ColorValue.INSTANCE, 1.0f);
            // Isolates onUiEvent's slot; a value of 32 means the caller reported a new lambda, so
            // the callbacks built from it are rebuilt.
            int onUiEventFlags = iUpdateChangedFlags & 0x70;
            boolean changed = onUiEventFlags == 32 | composerImpl.changedInstance(listener);
            // Each remembered callback follows the same pattern. It is rebuilt when one of its
            // inputs changed or when the slot still holds the empty sentinel from the first
            // composition. The seven blocks read slots in order, so their order must stay fixed.
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyValue obj = SharedHolder.shared;
            if (changed || objRememberedValue == obj) {
                objRememberedValue = new EventRouter(onUiEvent, listener, 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            boolean changed2 = onUiEventFlags == 32 | composerImpl.changedInstance(listener);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || objRememberedValue2 == obj) {
                objRememberedValue2 = new EventRouter(onUiEvent, listener, 1);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            boolean changed3 = composerImpl.changedInstance(listener) | onUiEventFlags == 32;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || objRememberedValue3 == obj) {
                objRememberedValue3 = new EventRouter(onUiEvent, listener, 2);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // This handler also captures onVoteChange and onHide, so it is also rebuilt when their
            // slots report a change (256 and 2048).
            boolean zChanged = composerImpl.changedInstance(listener) | onUiEventFlags == 32 | (iUpdateChangedFlags & 0x380) == 256 | (iUpdateChangedFlags & 0x1c00) == 2048;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue4 == obj) {
                objRememberedValue4 = new UiEventHandler(onUiEvent, listener, onVoteChange, onHide, 1);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            boolean changed4 = composerImpl.changedInstance(listener) | onUiEventFlags == 32;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (changed4 || objRememberedValue5 == obj) {
                objRememberedValue5 = new EventRouter(onUiEvent, listener, 3);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            boolean changed5 = composerImpl.changedInstance(listener);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (changed5 || objRememberedValue6 == obj) {
                // These two adapters capture only the listener, so only a listener change rebuilds
                // them.
                objRememberedValue6 = new EditorCallbackAdapter(listener, 0);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            boolean changed6 = composerImpl.changedInstance(listener);
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (changed6 || objRememberedValue7 == obj) {
                objRememberedValue7 = new EditorCallbackAdapter(listener, 1);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            int stable = PostUiModel.$stable;
            // Shifting by 9 moves sessionKey, params, onPostClick and onCommentClick into slots
            // 1-4 of PostWithComments; adModel stays in slot 0 through the & 0xe mask.
            int shiftedFlags = iUpdateChangedFlags >> 9;
            PostComposables.PostWithComments(adModel, sessionKey, params, onPostClick, onCommentClick, modifierC, (Function1) objRememberedValue, (Function1) objRememberedValue2, (Function1) objRememberedValue3, (Function1) objRememberedValue4, (Function1) objRememberedValue5, (Function1) objRememberedValue6, (Function1) objRememberedValue7, composerImpl, 0x30000 | (iUpdateChangedFlags & 0xe) | (shiftedFlags & 0x70) | (shiftedFlags & 0x380) | (shiftedFlags & 0x1c00) | (shiftedFlags & 0xe000), 64);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState bindingStateEndRestartGroup = composerImpl.endRestartGroup();
        // When the runtime returns a restart scope, it gets a ComposableUpdate holding every
        // original argument, so it can call composeAdView again with the same inputs.
        if (bindingStateEndRestartGroup != null) {
            bindingStateEndRestartGroup.listener = new ComposableUpdate(adModel, onUiEvent, onVoteChange, onHide, sessionKey, params, onPostClick, onCommentClick, modifier, i);
        }
    }

    /**
     * If the response carries an error, its message goes to errorCallback and null is returned.
     * Otherwise every field gets a fallback: missing strings become "", the temperature becomes
     * 0.0f and isNight becomes false. Each special report with a non-blank type and strength adds
     * type+strength to the list; other entries are dropped.
     */
    public static final HomeFeedWeatherModel parseAdResponse(WeatherResponse response, ErrorCallback errorCallback) {
        response.getClass();
        CurrentWeather current = response.current;
        Throwable th = response.error;
        if (th != null) {
            // String.valueOf makes a null message reach the callback as "null" instead of failing.
            errorCallback.invoke(String.valueOf(th.getMessage()));
            return null;
        }
        List specialReports = response.specialReports;
        List collected;
        if (specialReports != null) {
            ArrayList reports = new ArrayList<>();
            collected = reports;
            for (SpecialReport specialReport2 : (Iterable<SpecialReport>) specialReports) {
                String specialReport;
                if (specialReport2 != null) {
                    String specialReportType = specialReport2.specialReportType;
                    // A blank value counts as missing, so whitespace-only fields are reported and
                    // dropped just like null ones.
                    if (specialReportType != null && StringChecks.isBlank(specialReportType)) {
                        specialReportType = null;
                    }
                    if (specialReportType == null) {
                        errorCallback.invoke("invalid specialReports.specialReportType");
                        specialReport = null;
                    } else {
                        String reportStrength = specialReport2.reportStrength;
                        if (reportStrength != null && StringChecks.isBlank(reportStrength)) {
                            reportStrength = null;
                        }
                        if (reportStrength == null) {
                            errorCallback.invoke("invalid specialReports.reportStrength");
                            specialReport = null;
                        } else {
                            // For example, type "rain" and strength "warning" give "rainwarning",
                            // with no separator.
                            specialReport = specialReportType.concat(reportStrength);
                        }
                    }
                } else {
                    specialReport = null;
                }
                if (specialReport != null) {
                    reports.add(specialReport);
                }
            }
        } else {
            collected = null;
        }
        // A missing list becomes EmptyList, so the model never holds a null list.
        List list = collected == null ? EmptyList.INSTANCE : collected;
        RegionInfo regionInfo = response.region;
        String str = regionInfo != null ? regionInfo.name : null;
        if (str == null) {
            str = "";
        }
        String str2;
        Float fOrNull;
        // A temperature of "12.5" gives 12.5f; a missing current block or a value that does not
        // parse gives 0.0f.
        float fFloatValue = (current != null && (str2 = current.temperature) != null && (fOrNull = NumberParsing.toFloatOrNull(str2)) != null) ? fOrNull.floatValue() : 0.0f;
        String str3 = current != null ? current.statusText : null;
        if (str3 == null) {
            str3 = "";
        }
        Boolean boolIsNight;
        boolean zBooleanValue = (current != null && (boolIsNight = current.isNight()) != null) ? boolIsNight.booleanValue() : false;
        String str4 = current != null ? current.iconCode : null;
        if (str4 == null) {
            str4 = "";
        }
        AirQuality airQuality = response.air;
        AirInfo airInfo;
        AirInfoItem airInfoItem;
        String str5 = (airQuality != null && (airInfo = airQuality.airInfo) != null && (airInfoItem = airInfo.item) != null) ? airInfoItem.level : null;
        if (str5 == null) {
            str5 = "";
        }
        AirInfo airInfo2;
        AirInfoItem airInfoItem2;
        // The description is read through the same null-safe chain as the level, and each falls
        // back to "" on its own.
        String str6 = (airQuality != null && (airInfo2 = airQuality.airInfo) != null && (airInfoItem2 = airInfo2.item) != null) ? airInfoItem2.description : null;
        String str7 = str6 != null ? str6 : "";
        String url = response.url;
        String str8 = url != null ? url : "";
        Tiara tiara = response.tiara;
        // The tracking data is turned into a map only when present; otherwise toTiaraModel gets
        // null.
        TiaraModel tiaraModel = TiaraMapper.toTiaraModel(tiara != null ? TiaraUtils.toMap(tiara) : null);
        return new HomeFeedWeatherModel(str, fFloatValue, str3, zBooleanValue, str4, str5, str7, list, str8, tiaraModel);
    }

    public abstract ActionParams getPolicy();

    public abstract RunnableNode getHeadNode(FutureImpl instance);

    public abstract WaiterNode getTailNode(FutureImpl instance);

    public abstract void setNextNode(WaiterNode node, WaiterNode next);

    public abstract void setOwnerThread(WaiterNode node, Thread newValue);

    public abstract boolean casHeadNode(FutureImpl instance, RunnableNode expect, RunnableNode update);

    public abstract boolean casField(FutureImpl instance, Object expect, Object update);

    public abstract boolean casTailNode(FutureImpl instance, WaiterNode expect, WaiterNode update);
}
