/*
 * Holds the SDK's process-wide static state and runs its two-stage start-up. start, locked on
 * INSTANCE, runs initializeStartup until it marks the SDK initialized, then runs initializeSdk
 * once unless the SDK is destroyed. Startup stores the application context, builds crash-reporter
 * settings when enabled and requires a non-blank publisher code; the second stage logs an event
 * and launches asynchronous init tasks. User and SDK properties sit in synchronized delegates read
 * through reflected property references, and trackEvent forwards named events to eventLogger once
 * one is set.
 */
package com.naver.gfpsdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.naver.ads.video.player.BufferDurationsMs;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

import unnamed.AdConfig;
import unnamed.AdRequestManager;
import unnamed.AsyncCallbacks;
import unnamed.AtomicCounters;
import unnamed.CacheMessageSupplier;
import unnamed.CappedQueueTask;
import unnamed.CompanionManager;
import unnamed.CoroutineErrors;
import unnamed.CrashReporterConfig;
import unnamed.CustomTabsManager;
import unnamed.DebugLogStore;
import unnamed.ErrorSink;
import unnamed.EventLogBuffer;
import unnamed.ExecutorHolder;
import unnamed.ExtensionHost;
import unnamed.FragmentEffectUtils;
import unnamed.GfpSdkConfig;
import unnamed.InitResponseLoader;
import unnamed.InitResponseReader;
import unnamed.InitTask;
import unnamed.InitializationResult;
import unnamed.JsBridgeRegistry;
import unnamed.LambdaSwitch;
import unnamed.Logger4;
import unnamed.MapsKt;
import unnamed.EmptyMap;
import unnamed.MutableMemberReference;
import kotlin.Pair;
import unnamed.PlayerBufferSettings;
import unnamed.ProxyDispatcher;
import unnamed.Reflection;
import unnamed.ResponseKeys;
import unnamed.SdkInitializer2;
import unnamed.SdkRuntimeState;
import unnamed.SynchronizedValueDelegate;
import unnamed.TaskCallable;
import unnamed.TrackingEvents;
import unnamed.TypeFactory;
import unnamed.ArrayUtils2;
import unnamed.ListUtils;
import unnamed.VectorConverter;
import unnamed.ApplicationContextProvider;
import unnamed.StringUtils2;
import unnamed.BundleReader;
import unnamed.AnalyticsEvent;
import unnamed.ConfigurableHolder;

/**
 * Internal state and startup logic of the GFP SDK.
 */
public final class InternalGfpSdk {

    public static final InternalGfpSdk INSTANCE;
    public static final String TAG;

    /**
     * Both delegates are read with the reference at the matching index of propertyDelegates: 0 for
     * user properties, 1 for SDK properties.
     */
    public static final SynchronizedValueDelegate _userProperties;
    public static final SynchronizedValueDelegate sdkProperties;
    public static final ExtensionHost[] propertyDelegates;

    /**
     * Set by initializeStartup to the application context, or to the given context when that
     * returns none.
     */
    public static Context appContext;

    public static final JsBridgeRegistry dispatcher;
    public static final CopyOnWriteArrayList pendingCallbacks;

    /**
     * Set by start just before it calls initializeSdk, so start runs the second stage at most
     * once.
     */
    public static boolean startupStarted;
    /**
     * Set only after initializeStartup succeeds; until then each start call repeats the startup
     * stage.
     */
    public static boolean initialized;
    public static boolean destroyed;
    public static long lastSyncTime;

    public static CrashReporterConfig sdkInitInfo;
    public static String userId;

    public static SharedPreferences preferences;

    /**
     * Not assigned in this class; while it is null, trackEvent drops every event.
     */
    public static ErrorSink eventLogger;

    public static AdRequestManager adRequestManager;

    static {
        MutableMemberReference mutablememberreference = new MutableMemberReference(
            InternalGfpSdk.class,
            "_userProperties",
            "get_userProperties()Lcom/naver/gfpsdk/properties/UserProperties;",
            0
        );
        TypeFactory reflection = Reflection.factory;
        // The order of this array fixes the indexes used by getUserProperties and
        // getSdkProperties2.
        ExtensionHost[] ashs = {
            reflection.mutableProperty(mutablememberreference),
            FragmentEffectUtils.findMethod(
                InternalGfpSdk.class,
                "sdkProperties",
                "getSdkProperties()Lcom/naver/gfpsdk/properties/SdkProperties;",
                0,
                reflection
            )
        };
        propertyDelegates = ashs;
        INSTANCE = new InternalGfpSdk();

        TAG = InternalGfpSdk.class.getSimpleName();

        // User properties start with two empty maps and a fresh LambdaSwitch.
        AdConfig userProps = new AdConfig(
            new LinkedHashMap(EmptyMap.INSTANCE),
            new LambdaSwitch(),
            new LinkedHashMap(EmptyMap.INSTANCE)
        );

        _userProperties = new SynchronizedValueDelegate(userProps);

        LinkedHashMap map = new LinkedHashMap();
        BufferDurationsMs bufferDurationsMs = new BufferDurationsMs();
        List roleEventListenerList = CustomTabsManager.defaultList;

        CompanionManager adEventListener;
        // The event handler depends on whether the androidx Custom Tabs class is on the classpath,
        // with TrackingEvents used otherwise.
        if (BundleReader.isClassAvailable("androidx.browser.customtabs.CustomTabsIntent")) {
            adEventListener = new CustomTabsManager();
        } else {
            adEventListener = new TrackingEvents();
        }

        // map is never filled, so the listener set copied from its values starts empty.
        Collection values = map.values();
        Set set2 = ListUtils.toSet(values);

        PlayerBufferSettings settings = new PlayerBufferSettings(
            bufferDurationsMs
        );
        settings.eventHandler = adEventListener;
        CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
        listeners.addAll(set2);
        settings.listeners = listeners;

        sdkProperties =
            new SynchronizedValueDelegate(settings);

        dispatcher = new JsBridgeRegistry(18);
        pendingCallbacks = new CopyOnWriteArrayList();
    }

    public static final void start(Context context) {
        Object object0 = InternalGfpSdk.INSTANCE;
        // Holding the INSTANCE lock makes the checks and updates of initialized and startupStarted
        // atomic across threads calling start.
        synchronized (object0) {
            if (!initialized) {
                AtomicInteger atomicinteger0 = AtomicCounters.counter;
                String TAG = InternalGfpSdk.TAG;
                Logger4.debug(TAG, "InternalGfpSdk is not started.");
                initializeStartup(context);
            }

            // If startup threw above, execution never gets here, so startupStarted stays false and
            // a later call retries both stages.
            if (startupStarted || destroyed) {
                return;
            } else {
                startupStarted = true;
                initializeSdk(context);
                return;
            }
        }
    }

    public static final void initializeSdk(final Context context) {
        // The event buffer is emptied under its own lock before the new start-up event is logged.
        synchronized (EventLogBuffer.lock) {
            EventLogBuffer.events.clear();
            EventLogBuffer.eventsJson = new JSONArray();
        }
        Pair pair = new Pair(
            "publisherCd",
            GfpSdkConfig.publisherCd.getValue()
        );
        Object serviceCd = GfpSdkConfig.serviceCd.getValue();
        String serviceCdStr = (String) serviceCd;
        // serviceCd is sent as null when it is empty; e.g. publisherCd "p1" with serviceCd ""
        // gives {publisherCd=p1, serviceCd=null}.
        Map map =
            MapsKt.mapOf(pair, new Pair("serviceCd", serviceCdStr.length() > 0 ? serviceCd : null));
        trackEvent("sdk.initialize", map);
        // InitTask(3) runs on the default executor, its result continues through ProxyDispatcher
        // on the same executor, and SdkInitializer2 receives the outcome along with the context.
        AsyncCallbacks.addCallback(
            BundleReader.runAsync(
                new InitTask(3),
                ExecutorHolder.getDefaultExecutor()
            ).continueWith(
                new ProxyDispatcher(1),
                ExecutorHolder.getDefaultExecutor()
            ),
            new SdkInitializer2(context)
        );
        AtomicBoolean atomicboolean = SdkRuntimeState.active;
        // The second task is skipped when SdkRuntimeState.state is 1.
        if (SdkRuntimeState.state == 1) {
            return;
        }
        BundleReader.runAsync(
            new InitTask(5),
            ExecutorHolder.getDefaultExecutor()
        );
    }

    public static final void initializeStartup(Context context) {
        // if startup has already been sent, do nothing
        if (initialized) {
            return ;
        }
        // singletonMap accepts a null value, so the event is sent even when userId is unset.
        Map map = Collections.singletonMap("userId", userId);
        trackEvent("sdk.startup", map);
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        appContext = app;
        // The provider configs are joined into one brace-wrapped, comma-separated string, reported
        // below as availableProviders.
        String available = ListUtils.joinToString(
            ProviderRegistry.providerConfigs,
            ", ",
            "{",
            "}",
            VectorConverter.ProviderConfigurationToString,
            24
        );
        // Crash-reporter settings are built only when the crash-detector flag is on; otherwise
        // sdkInitInfo keeps its previous value.
        if ((Boolean) GfpSdkConfig.crashDetectorEnabled.getValue()) {
            boolean autoInit = (Boolean) GfpSdkConfig.autoInit.getValue();
            String textToken = (String) GfpSdkConfig.neloTextToken.getValue();
            INSTANCE.getSdkProperties2();
            Set ignored = ArrayUtils2.setOf(
                new String[]{
                    "com.naver.gfpsdk.",
                    "com.iab.omid.library.navercorp."
                }
            );
            INSTANCE.getSdkProperties2();
            Pair pair0 = new Pair("gfpPhase", "real");
            Pair pair1 = new Pair("availableProviders", available);
            Pair autoInitPair = new Pair("autoInit", String.valueOf(autoInit));
            Map propsMap = MapsKt.mapOf(pair0, pair1, autoInitPair);
            // Combines the text token, two package prefixes and three string properties, with
            // autoInit turned into "true" or "false".
            sdkInitInfo = new CrashReporterConfig(textToken, ignored, propsMap);
        }
        // Only a non-blank publisher code completes startup; a blank one leaves initialized false
        // and passes the message to throwIllegalState.
        if (!StringUtils2.isBlank((CharSequence) GfpSdkConfig.publisherCd.getValue())) {
            BundleReader.runAsync(
                new InitTask(4),
                ExecutorHolder.getDefaultExecutor()
            );
            initialized = true;
            return;
        }
        CoroutineErrors.throwIllegalState("com.naver.gfpsdk.PUBLISHER_CD metadata must have a string value.");
    }

    public static final InitializationResponse requestCacheInit(String rawResponse) {
        String baseUrl = ApplicationContextProvider.getServerUrl();
        // The server URL with "/is/v2" appended is used only in the debug log message queued
        // below.
        String uri = baseUrl.concat("/is/v2");
        CacheMessageSupplier messageSupplier = new CacheMessageSupplier(uri, 5);
        ExecutorService executorService = DebugLogStore.executor;
        long millis = System.currentTimeMillis();
        DebugLogStore.executor.execute(new CappedQueueTask(1, millis, messageSupplier, false));
        InitResponseReader responseParser = new InitResponseReader(new InitResponseLoader(18), null, EmptyMap.INSTANCE, 3);
        // The stored init response is read back and copied field by field, with only the raw
        // response replaced by rawResponse.
        InitializationResponse data = (InitializationResponse) responseParser.read(ResponseKeys.INIT_RESPONSE).value;
        InitializationResponse res = new InitializationResponse(
            data.uid,
            data.providers,
            data.logConfig,
            data.error,
            data.sdkInitLastUpdateMillis,
            data.invalidRenderTypes,
            data.nac,
            rawResponse,
            data.extra
        );
        // The copy is flagged dirty before it is logged, handed to an asynchronous TaskCallable
        // and returned.
        res.dirty = true;
        AtomicInteger atomic = AtomicCounters.counter;
        String TAG = InternalGfpSdk.TAG;
        Logger4.info(TAG, "Cache init response.");
        BundleReader.runAsync(
            new TaskCallable(res, 10),
            ExecutorHolder.getDefaultExecutor()
        );
        return res;
    }

    public static InitializationResult reportInitFailure(String message) {
        CacheMessageSupplier messageSupplier = new CacheMessageSupplier(message, 4);
        ExecutorService executor = DebugLogStore.executor;
        long millis = System.currentTimeMillis();
        // The failure message is queued for the debug log, tracked as sdk.initialize.failure and
        // returned inside a failed result.
        DebugLogStore.executor.execute(new CappedQueueTask(3, millis, messageSupplier, true));
        Map map = Collections.singletonMap("message", message);
        trackEvent("sdk.initialize.failure", map);
        return new InitializationResult(false, message);
    }

    public static void trackEvent(String name, Map<String, ?> params) {
        // Events are dropped while no logger is set; otherwise the logger must also be a
        // ConfigurableHolder, since it is cast before the event is added.
        Object eventLogger = InternalGfpSdk.eventLogger;
        if (eventLogger == null) return;

        AnalyticsEvent event = new AnalyticsEvent(
            "gfp",
            name,
            params,
            "",
            16
        );
        ((ConfigurableHolder) eventLogger).addListener(event);
    }

    public final PlayerBufferSettings getSdkProperties2() {
        ExtensionHost transformHint = propertyDelegates[1];
        SynchronizedValueDelegate value = InternalGfpSdk.sdkProperties;
        Object obj = value.getValue(this, transformHint);
        return (PlayerBufferSettings) obj;
    }

    public final AdConfig getUserProperties() {
        ExtensionHost property = propertyDelegates[0];
        return (AdConfig) _userProperties.getValue(this, property);
    }
}
