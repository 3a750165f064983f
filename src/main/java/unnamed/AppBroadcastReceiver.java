/*
 * Handles many unrelated broadcasts in one BroadcastReceiver, choosing the behaviour from the int
 * type fixed at construction and acting on the target object that branch casts to. Some branches
 * just forward to a callback or executor. Others read the intent: they map connectivity info to a
 * network type, turn storage, battery or charging actions into a Boolean state, fan out to locally
 * registered receivers, relay app-update install progress, or handle measurement triggers. Type 5
 * is the connectivity receiver that registerConnectivityReceiver installs; it unregisters itself
 * and clears target once the device is connected. Each target must be the class its branch casts
 * to, or onReceive throws ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive and never changes after construction; values 0 to 13 have
     * their own case, and any other value falls to the default ScreenStateHolder branch.
     */
    public final int type;
    /**
     * The object the selected branch casts and acts on; it is not final because case 5 sets it to
     * null after starting a sync.
     */
    public Object target;

    /**
     * Needs target to already be a BackgroundSyncTask whose messaging field is a
     * FirebaseMessaging; the receiver is registered through that object's b member, and case 5
     * later unregisters it through the same member.
     */
    public void registerConnectivityReceiver() {
        // Level 3 is Log.DEBUG, so the message is only written when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }

        // Only connectivity-change broadcasts reach this receiver, and case 5 handles them.
        final IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((BackgroundSyncTask) this.target).messaging).b.registerReceiver(this, intentFilter);
    }

    /**
     * Measurement-host receiver: type 13 is fixed here, so onReceive runs the trigger-notification
     * branch.
     */
    public AppBroadcastReceiver(final AppMeasurementHost target) {
        super();
        this.type = 13;
        this.target = target;
    }

    /**
     * The caller must pass a target of the class the chosen type's branch casts to; nothing here
     * checks the pairing.
     */
    public AppBroadcastReceiver(final Object target, final int type) {
        super();
        this.type = type;
        this.target = target;
    }

    /**
     * Type 5 with target left null: target must be assigned before registerConnectivityReceiver is
     * called, and until then case 5 does nothing.
     */
    public AppBroadcastReceiver() {
        super();
        this.type = 5;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Locals shared by several branches: connectionType starts at 4, the code case 10 keeps
        // for 3G-class subtypes; index is the loop counter for case 9; vpnInUse starts true and
        // case 6 clears it when no VPN transport is found.
        final int kind = this.type;
        int connectionType = 4;
        TelephonyManager telephonyManager = null;
        int index = 0;
        boolean vpnInUse = true;
        switch (kind) {
            case 0: {
                ((ReceiverCallback)this.target).onBroadcast();
                break;
            }
            case 1: {
                // Skips the sticky broadcast replayed at registration time, so the request only
                // hears about real changes in audio capabilities.
                if (this.isInitialStickyBroadcast()) {
                    break;
                }
                final NativeAdRequest request = (NativeAdRequest)this.target;
                request.onAudioCapabilitiesChanged(AudioCapabilitiesResolver.fromIntent(context, intent, (PlaybackAudioAttributes)request.audioAttributes, (AudioDeviceInfo)request.audioDevice));
                break;
            }
            case 2: {
                final BroadcastStateTracker tracker = (BroadcastStateTracker)this.target;
                // The tracker's kind picks the action set: 0 means charging, 1 means battery
                // level, and any other value means storage.
                switch (tracker.kind) {
                    default: {
                        final String action5 = intent.getAction();
                        if (action5 == null) {
                            break;
                        }
                        WorkLogger.get().debug(StorageStateTracker.TAG, "Received " + action5);
                        // Dispatches on the hash and then checks equals, so a colliding action
                        // string is ignored; storage low reports FALSE and storage OK reports
                        // TRUE.
                        switch (action5.hashCode()) {
                            default: {
                                break;
                            }
                            case -1181163412: {
                                if (!action5.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                    break;
                                }
                                tracker.setState(Boolean.FALSE);
                                break;
                            }
                            case -730838620: {
                                if (!action5.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                    break;
                                }
                                tracker.setState(Boolean.TRUE);
                                break;
                            }
                        }
                        break;
                    }
                    case 1: {
                        // Actions with no string are ignored before anything is logged.
                        if (intent.getAction() == null) {
                            break;
                        }
                        WorkLogger.get().debug(BatteryLevelTracker.TAG, "Received " + intent.getAction());
                        final String action6 = intent.getAction();
                        if (action6 == null) {
                            break;
                        }
                        // BATTERY_OKAY reports TRUE and BATTERY_LOW reports FALSE; any other
                        // action leaves the tracker unchanged.
                        switch (action6.hashCode()) {
                            default: {
                                break;
                            }
                            case -1980154005: {
                                if (!action6.equals("android.intent.action.BATTERY_OKAY")) {
                                    break;
                                }
                                tracker.setState(Boolean.TRUE);
                                break;
                            }
                            case 490310653: {
                                if (!action6.equals("android.intent.action.BATTERY_LOW")) {
                                    break;
                                }
                                tracker.setState(Boolean.FALSE);
                                break;
                            }
                        }
                        break;
                    }
                    case 0: {
                        final String action7 = intent.getAction();
                        if (action7 == null) {
                            break;
                        }
                        WorkLogger.get().debug(ChargingStateTracker.TAG, "Received ".concat(action7));
                        // Both the plug action and the charging-state action map to the same
                        // value: connected or charging gives TRUE, and disconnected or discharging
                        // gives FALSE.
                        switch (action7) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED": {
                                tracker.setState(Boolean.FALSE);
                                break;
                            }
                            case "android.os.action.DISCHARGING": {
                                tracker.setState(Boolean.FALSE);
                                break;
                            }
                            case "android.os.action.CHARGING": {
                                tracker.setState(Boolean.TRUE);
                                break;
                            }
                            case "android.intent.action.ACTION_POWER_CONNECTED": {
                                tracker.setState(Boolean.TRUE);
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
            case 3: {
                PageSettings.handleBroadcast((PageSettings)this.target);
                break;
            }
            case 4: {
                ((ChangeNotifier)this.target).executor.execute(new ErrorRunnable(28, this, context));
                break;
            }
            case 5: {
                final BackgroundSyncTask syncTask = (BackgroundSyncTask)this.target;
                // Acts only once the task reports a connection: it starts the sync with a delay of
                // 0, unregisters, and clears target. Broadcasts that arrive while still offline
                // keep the receiver registered, and any that arrive after target is cleared do
                // nothing.
                if (syncTask != null && syncTask.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    final BackgroundSyncTask syncTask2 = (BackgroundSyncTask)this.target;
                    FirebaseMessaging.b(syncTask2, 0L);
                    ((FirebaseMessaging)((BackgroundSyncTask)this.target).messaging).b.unregisterReceiver(this);
                    this.target = null;
                }
                break;
            }
            case 6: {
                if (intent != null) {
                    final SystemEventMonitor monitor = (SystemEventMonitor)this.target;
                    final String action3 = intent.getAction();
                    if (action3 != null) {
                        final int hashCode = action3.hashCode();
                        // The hash checks are confirmed by equals: the first hash goes with
                        // SCREEN_OFF, the second with SCREEN_ON, and the third with
                        // CONNECTIVITY_CHANGE.
                        if (hashCode != -2128145023) {
                            if (hashCode != -1454123155) {
                                if (hashCode == -1172645946 && action3.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                                    final CopyOnWriteArrayList listeners = NetworkTypeTracker.listeners;
                                    // resolvedType stays UNKNOWN when no ConnectivityManager is
                                    // available. detected starts as WIFI so that the Wi-Fi type
                                    // and subtype 18 can leave the labelled block without
                                    // assigning it.
                                    NetworkType resolvedType = NetworkType.NETWORK_TYPE_UNKNOWN;
                                    Object current = resolvedType;
                                    Object detected = NetworkType.NETWORK_TYPE_WIFI;
                                    final NetworkType type4g = NetworkType.NETWORK_TYPE_4G;
                                    final ConnectivityManager connectivityManager = DurationUnits.connectivityManager(context);
                                    if (connectivityManager != null) {
                                        detect: {
                                            try {
                                                final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                                                if (networkInfo != null && networkInfo.isConnected()) {
                                                    final int networkInfoType = networkInfo.getType();
                                                    // Uses the legacy ConnectivityManager type
                                                    // constants: 0 (mobile) and 4 or 5 (mobile variants)
                                                    // fall through to the subtype switch; 1 is Wi-Fi, 9
                                                    // Ethernet, 17 VPN, 6 (WiMAX) maps to 4G, and
                                                    // anything else maps to OTHER.
                                                    if (networkInfoType != 0) {
                                                        if (networkInfoType == 1) {
                                                            break detect;
                                                        }
                                                        if (networkInfoType == 9) {
                                                            detected = NetworkType.NETWORK_TYPE_ETHERNET;
                                                            break detect;
                                                        }
                                                        if (networkInfoType == 17) {
                                                            detected = NetworkType.NETWORK_TYPE_VPN;
                                                            break detect;
                                                        }
                                                        if (networkInfoType != 4 && networkInfoType != 5) {
                                                            if (networkInfoType != 6) {
                                                                detected = NetworkType.NETWORK_TYPE_OTHER;
                                                                break detect;
                                                            }
                                                            detected = type4g;
                                                            break detect;
                                                        }
                                                    }
                                                    // Uses the TelephonyManager network-type constants.
                                                    // Subtypes 1 and 2 give 2G, 13 (LTE) gives 4G, 20
                                                    // (NR) gives 5G SA, and 18 (IWLAN) keeps the WIFI
                                                    // default. The listed 3G-class subtypes give 3G and
                                                    // any other subtype gives CELLULAR_UNKNOWN. For
                                                    // example, a mobile network with subtype 13 resolves
                                                    // to NETWORK_TYPE_4G.
                                                    switch (networkInfo.getSubtype()) {
                                                        case 1:
                                                        case 2:
                                                            detected = NetworkType.NETWORK_TYPE_2G;
                                                            break;
                                                        case 3:
                                                        case 4:
                                                        case 5:
                                                        case 6:
                                                        case 7:
                                                        case 8:
                                                        case 9:
                                                        case 10:
                                                        case 11:
                                                        case 12:
                                                        case 14:
                                                        case 15:
                                                        case 17:
                                                            detected = NetworkType.NETWORK_TYPE_3G;
                                                            break;
                                                        case 13:
                                                            detected = type4g;
                                                            break;
                                                        case 18:
                                                            break;
                                                        case 20:
                                                            detected = NetworkType.NETWORK_TYPE_5G_SA;
                                                            break;
                                                        default:
                                                            detected = NetworkType.NETWORK_TYPE_CELLULAR_UNKNOWN;
                                                            break;
                                                    }
                                                }
                                                else {
                                                    // A missing or disconnected active network is
                                                    // reported as OFFLINE rather than UNKNOWN.
                                                    detected = NetworkType.NETWORK_TYPE_OFFLINE;
                                                }
                                            }
                                            catch (final Throwable t) {
                                                // Any throwable from the lookup is wrapped in a
                                                // Failure. The check below then finds an exception
                                                // and current keeps the UNKNOWN default.
                                                detected = new Failure(t);
                                            }
                                        }
                                        if (Outcome.exceptionOrNull(detected) == null) {
                                            current = detected;
                                        }
                                        resolvedType = (NetworkType)current;
                                        current = resolvedType;
                                    }
                                    // On API 31 and above a 4G result is not reported from here: a
                                    // DisplayInfoCallback is registered and immediately
                                    // unregistered instead. Plain 4G is reported directly only if
                                    // that throws a RuntimeException.
                                    if (Build.VERSION.SDK_INT >= 31 && current == type4g) {
                                        try {
                                            final Object systemService = context.getSystemService("phone");
                                            if (systemService instanceof TelephonyManager) {
                                                telephonyManager = (TelephonyManager)systemService;
                                            }
                                            NullChecks.checkNotNull(telephonyManager);
                                            final DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback();
                                            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), displayInfoCallback);
                                            telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
                                        }
                                        catch (final RuntimeException ex) {
                                            NetworkTypeTracker.update(type4g);
                                        }
                                    }
                                    else {
                                        NetworkTypeTracker.update(resolvedType);
                                    }
                                    final AtomicBoolean initialized = InitFlags.initialized;
                                    final ConnectivityManager connectivityManager2 = DurationUnits.connectivityManager(context);
                                    if (connectivityManager2 != null) {
                                        vpnFound: {
                                            try {
                                                // Transport 4 is NetworkCapabilities.TRANSPORT_VPN.
                                                // Finding it on any network leaves the labelled
                                                // block with vpnInUse still true; finishing the
                                                // loop, or an exception, falls through and sets it
                                                // to false.
                                                final Network[] allNetworks = connectivityManager2.getAllNetworks();
                                                for (final Network network : allNetworks) {
                                                    final NetworkCapabilities networkCapabilities = connectivityManager2.getNetworkCapabilities(network);
                                                    if (networkCapabilities != null && networkCapabilities.hasTransport(4)) {
                                                        break vpnFound;
                                                    }
                                                }
                                            }
                                            catch (final Exception e) {
                                                // a failed lookup counts as no VPN
                                            }
                                            vpnInUse = false;
                                        }
                                        // compareAndSet(!v, v) succeeds only when the stored flag
                                        // flips, so the event is recorded once per change. For
                                        // example, with the flag false and a VPN found, CAS(false,
                                        // true) succeeds and records; on the next broadcast with
                                        // the VPN still up, CAS(false, true) fails and nothing is
                                        // recorded.
                                        if (InitFlags.initialized.compareAndSet(!vpnInUse, vpnInUse)) {
                                            CrashReporter.crashLock.record(new AnalyticsEvent("network", "device.event", Objects.requireNonNull(Collections.singletonMap("vpnInUse", Boolean.valueOf(vpnInUse))), null, 24));
                                        }
                                    }
                                }
                            }
                            else if (action3.equals("android.intent.action.SCREEN_ON")) {
                                final int initMarker = ScreenStateTracker.initMarker;
                                // The value is derived from the action, so it is true in this
                                // SCREEN_ON branch and false in the SCREEN_OFF branch below;
                                // listeners are notified after the field is set.
                                ScreenStateTracker.screenOn = !EqualityUtils.areEqual(intent.getAction(), "android.intent.action.SCREEN_OFF");
                                ScreenStateTracker.notifyChanged();
                            }
                        }
                        else if (action3.equals("android.intent.action.SCREEN_OFF")) {
                            final int initMarker = ScreenStateTracker.initMarker;
                            ScreenStateTracker.screenOn = !EqualityUtils.areEqual(intent.getAction(), "android.intent.action.SCREEN_OFF");
                            ScreenStateTracker.notifyChanged();
                        }
                    }
                    // Runs for every non-null intent in case 6 after the specific handling above.
                    // A null action is reported as "unknown", and connectivity changes are left
                    // out of the generic event.
                    String s = intent.getAction();
                    if (s == null) {
                        s = "unknown";
                    }
                    if (!s.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                        // The map begins with the action and then receives each non-null extra. If
                        // reading the extras throws, a warning is logged and the map keeps
                        // whatever was copied before the failure.
                        final Map linkedMapOf = MapUtils.linkedMapOf(new Pair2("action", s));
                        final BaseBundle extras = intent.getExtras();
                        if (extras != null) {
                            try {
                                for (final String k : extras.keySet()) {
                                    final Object value = extras.get(k);
                                    if (value != null) {
                                        linkedMapOf.put(k, value);
                                    }
                                }
                            }
                            catch (final Throwable t) {
                                final AtomicInteger counter = AtomicCounters.counter;
                                Logger4.warn("c7j", "'" + s + "' action threw an error.");
                            }
                        }
                        // Producers are walked while holding monitor.lock, so other code that
                        // holds the same lock cannot change the list during dispatch.
                        synchronized (monitor.lock) {
                            for (final SystemEventProducer producer : (ArrayList<SystemEventProducer>)monitor.producers) {
                                SystemEventDispatcher.dispatch(((ItemWrapper)producer).delegate, s, linkedMapOf);
                            }
                        }
                        // With no sink set, the producers are still notified, but no analytics
                        // event is pushed.
                        final ErrorSink sink = monitor.sink;
                        if (sink != null) {
                            final AnalyticsEvent event = new AnalyticsEvent("system", "device.event", linkedMapOf, null, 24);
                            ((EventChannel)sink).push(event);
                        }
                    }
                }
                break;
            }
            case 7: {
                ((ReceiverTask)this.target).trigger();
                break;
            }
            case 8: {
                ((ReceiverStateMachine)this.target).advance(3);
                break;
            }
            case 9: {
                final LocalBroadcastRegistry registry = (LocalBroadcastRegistry)this.target;
                synchronized (registry) {
                    // Matching receivers are copied to a list before any is called. A receiver
                    // that changes the registry from its own onReceive (re-entering the same lock
                    // on this thread) therefore cannot disturb the iteration over the WeakHashMap
                    // entries.
                    final ArrayList list = new ArrayList<>();
                    for (final Map.Entry entry : (Set<Map.Entry>)((WeakHashMap)registry.receivers).entrySet()) {
                        if (((IntentFilter)entry.getValue()).hasAction(intent.getAction())) {
                            list.add((BroadcastReceiver)entry.getKey());
                        }
                    }
                    final int size = list.size();
                    for (; index < size; ++index) {
                        ((BroadcastReceiver)list.get(index)).onReceive(context, intent);
                    }
                }
                break;
            }
            case 10: {
                final NetworkTypeMonitor monitor = (NetworkTypeMonitor)this.target;
                // Resolves an int code: 0 for no manager, a SecurityException, or subtype 20 below
                // SDK 29; 1 offline; 2 Wi-Fi or subtype 18; 3 for 2G; 4 for 3G-class subtypes; 5
                // for 4G (type 6 or subtype 13); 6 other cellular; 7 Ethernet; 8 any other type,
                // including VPN; 9 for 5G SA on SDK 29 and above.
                final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
                resolved: {
                    unavailable: {
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            }
                            catch (final SecurityException e) {
                                break unavailable;
                            }
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                connectionType = 1;
                                break resolved;
                            }
                            final int networkInfoType = activeNetworkInfo.getType();
                            if (networkInfoType != 0) {
                                if (networkInfoType == 1) {
                                    connectionType = 2;
                                    break resolved;
                                }
                                if (networkInfoType != 4 && networkInfoType != 5) {
                                    if (networkInfoType != 6) {
                                        if (networkInfoType != 9) {
                                            connectionType = 8;
                                            break resolved;
                                        }
                                        connectionType = 7;
                                        break resolved;
                                    }
                                    connectionType = 5;
                                    break resolved;
                                }
                            }
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    connectionType = 3;
                                    break resolved;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    break resolved;
                                case 13:
                                    connectionType = 5;
                                    break resolved;
                                case 18:
                                    connectionType = 2;
                                    break resolved;
                                case 20:
                                    if (PlatformInfo.sdkInt >= 29) {
                                        connectionType = 9;
                                        break resolved;
                                    }
                                    // This break leaves only the switch, so control falls out of
                                    // the unavailable block to connectionType = 0. For example,
                                    // subtype 20 with sdkInt 28 gives 0.
                                    break;
                                default:
                                    connectionType = 6;
                                    break resolved;
                            }
                        }
                    }
                    connectionType = 0;
                }
                // Same pattern as case 6: on SDK 31 and above a code of 5 triggers a
                // register-then-unregister of a DisplayInfoListener instead of a direct update,
                // and 5 is reported only if that throws a RuntimeException.
                if (PlatformInfo.sdkInt >= 31 && connectionType == 5) {
                    try {
                        final TelephonyManager telephony = (TelephonyManager)context.getSystemService("phone");
                        if (telephony == null) {
                            throw new NullPointerException();
                        }
                        final DisplayInfoListener listener = new DisplayInfoListener(monitor, 1);
                        telephony.registerTelephonyCallback(context.getMainExecutor(), listener);
                        telephony.unregisterTelephonyCallback(listener);
                    }
                    catch (final RuntimeException ex) {
                        NetworkTypeMonitor.updateNetworkType(5, monitor);
                    }
                }
                else {
                    NetworkTypeMonitor.updateNetworkType(connectionType, monitor);
                }
                break;
            }
            case 11: {
                final AppUpdateListenerRegistry appUpdateListenerRegistry = (AppUpdateListenerRegistry)this.target;
                // Compares this app's package with the intent's package extra; broadcasts for
                // other packages are only logged.
                final boolean samePackage = context.getPackageName().equals(intent.getStringExtra("package.name"));
                final PlayLogger registryLogger = appUpdateListenerRegistry.logger;
                if (!samePackage) {
                    registryLogger.info("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    break;
                }
                registryLogger.info("List of extras in received intent:");
                final Iterator<String> iterator = intent.getExtras().keySet().iterator();
                while (iterator.hasNext()) {
                    final String str = iterator.next();
                    appUpdateListenerRegistry.logger.info("Key: %s; value: %s", str, intent.getExtras().get(str));
                }
                final PlayLogger logger = appUpdateListenerRegistry.logger;
                logger.info("List of extras in received intent needed by fromUpdateIntent:");
                logger.info("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
                logger.info("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
                // Missing extras default to 0 or 0L, so an intent without install.status gives a
                // status of 0.
                final int installStatus = intent.getIntExtra("install.status", 0);
                final long bytesDownloaded = intent.getLongExtra("bytes.downloaded", 0L);
                final long totalBytesToDownload = intent.getLongExtra("total.bytes.to.download", 0L);
                final int errorCode = intent.getIntExtra("error.code", 0);
                final String packageName = intent.getStringExtra("package.name");
                final com.google.android.play.core.install.zza zza = new com.google.android.play.core.install.zza(bytesDownloaded, installStatus, packageName, totalBytesToDownload, errorCode);
                appUpdateListenerRegistry.logger.info("ListenerRegistryBroadcastReceiver.onReceive: %s", zza);
                synchronized (appUpdateListenerRegistry) {
                    // Iterates over a HashSet copy, so a listener can add or remove registrations
                    // during onStateUpdate without disturbing the loop.
                    final Iterator iterator2 = new HashSet<>(appUpdateListenerRegistry.receivers).iterator();
                    while (iterator2.hasNext()) {
                        ((UpdateListener)iterator2.next()).onStateUpdate(zza);
                    }
                }
                break;
            }
            case 12: {
                // Legacy counterpart of case 1: it ignores the sticky replay and passes the
                // request's audioDevice and routedDevice to the legacy resolver.
                if (!this.isInitialStickyBroadcast()) {
                    final NativeAdRequest request = (NativeAdRequest)this.target;
                    request.onLegacyAudioCapabilitiesChanged(LegacyAudioCapabilitiesResolver.fromIntent(context, intent, (LegacyAudioAttributes)request.audioDevice, (AdapterHandler)request.routedDevice));
                }
                break;
            }
            case 13: {
                final AppMeasurementHost host = (AppMeasurementHost)this.target;
                // A null intent, a null action and an unknown action are each logged as a warning
                // and otherwise ignored.
                if (intent == null) {
                    final MeasurementLog log = host.log;
                    AppMeasurementHost.checkInitialized(log);
                    log.warnings.log("App receiver called with null intent");
                    break;
                }
                final String action2 = intent.getAction();
                if (action2 == null) {
                    final MeasurementLog log = host.log;
                    AppMeasurementHost.checkInitialized(log);
                    log.warnings.log("App receiver called with null action");
                    break;
                }
                if (!action2.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    final MeasurementLog log = host.log;
                    AppMeasurementHost.checkInitialized(log);
                    log.warnings.log("App receiver called with unknown action");
                    break;
                }
                SingletonProvider.preload();
                // Work is posted only when the trigger-notification flag is enabled: a
                // MeasurementTask owned by this host goes to the scheduler. When the flag is off,
                // the broadcast has no effect.
                if (host.config.isEnabled(null, MeasurementFlags.TRIGGER_NOTIFICATIONS)) {
                    final MeasurementLog log = host.log;
                    AppMeasurementHost.checkInitialized(log);
                    log.verbose.log("App receiver notified triggers are available");
                    final MeasurementScheduler scheduler = host.scheduler;
                    AppMeasurementHost.checkInitialized(scheduler);
                    final MeasurementTask task = new MeasurementTask(8);
                    task.owner = host;
                    scheduler.post(task);
                }
                break;
            }
            default: {
                // USER_PRESENT sets userPresent to true and SCREEN_OFF sets it to false; any other
                // action, including a null one, leaves it unchanged.
                final ScreenStateHolder holder = (ScreenStateHolder)this.target;
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    holder.userPresent = true;
                }
                else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    holder.userPresent = false;
                }
                break;
            }
        }
    }
}
