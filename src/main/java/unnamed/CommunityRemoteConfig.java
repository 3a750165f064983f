/*
 * Holds an on/off flag for the new community, read from the shared remote config and exposed as an
 * observable state flow. The constructor looks up the config and hands a fetch-settings task to
 * the config's executor. It registers an in-memory default of true for "NewCommunityOn", then
 * seeds the flow from the config's current value. Finally it attaches two callbacks built with
 * this instance: one on the fetch task's success and one added to the service hub's set.
 * updateNewCommunityEnabled pushes the config's latest boolean into the flow and logs it.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommunityRemoteConfig {
    public final RemoteConfig remoteConfig;
    public final MutableValueFlow communityEnabled;
    public final StateFlowWrapper communityEnabledFlow;

    public CommunityRemoteConfig() {
        RemoteConfig remoteConfig = ((RemoteConfigProvider) AppComponentRegistry.getInstance().get(RemoteConfigProvider.class)).get("firebase");
        // One hour between fetches, 3600 seconds; only a non-negative value is stored in the
        // builder.
        long minimumFetchIntervalInSeconds = 3600L;
        SettingsBuilder settingsBuilder = new SettingsBuilder();
        if (minimumFetchIntervalInSeconds >= 0) {
            settingsBuilder.fetchIntervalSeconds = minimumFetchIntervalInSeconds;
        } else {
            ArgumentErrors.report(
                    StringConcat.concatWithLongAndSuffix(
                            minimumFetchIntervalInSeconds,
                            "Minimum interval between fetches has to be a non-negative number. ",
                            " is an invalid argument"
                    )
            );
        }

        // The task below receives this second builder, made from the configured one, rather than
        // the builder itself.
        SettingsBuilder snapshot = new SettingsBuilder(settingsBuilder);

        MultiTaskCallable multiTaskCallable = new MultiTaskCallable(4, remoteConfig, snapshot);
        Executor executor = remoteConfig.executor;
        TaskUtils.callOn(
                multiTaskCallable,
                executor
        );
        // The new community is on by default
        Map<String, Object> map = Collections.singletonMap(
                "NewCommunityOn",
                true
        );
        map.getClass();
        HashMap<String, String> hashMap = new HashMap<>();
        // Values must become strings for the JSON defaults. Byte arrays are decoded with the
        // platform default charset and everything else uses toString, so the single entry becomes
        // "NewCommunityOn" -> "true".
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap.put(
                        entry.getKey(),
                        new String((byte[]) value)
                );
            } else {
                hashMap.put(
                        entry.getKey(),
                        value.toString()
                );
            }
        }
        try {
            DefaultsBuilder defaultsBuilder = Defaults.create();
            defaultsBuilder.jsonDefaults = new JSONObject(hashMap);
            Defaults localDefaults = defaultsBuilder.build();
            remoteConfig.defaultsCache.setDefaults(localDefaults).addOnCompleteListener(
                    ImmediateExecutor.INSTANCE,
                    new MultiDispatchAdapter(12)
            );
        } catch (JSONException e) {
            // A JSONException is only logged; construction continues, and the flag still falls
            // back to true below.
            Log.e(
                    "FirebaseRemoteConfig",
                    "The provided defaults map could not be processed.",
                    e
            );
            TaskUtils.forResult(null);
        }
        this.remoteConfig = remoteConfig;
        Boolean valueOf = Boolean.valueOf(remoteConfig.getBoolean());
        Map all = remoteConfig.getAll();
        // The boolean counts only when getAll contains the key. Otherwise bool stays null and the
        // flow starts at true, matching the registered default.
        Boolean bool = all.containsKey(
                "NewCommunityOn"
        ) ? valueOf : null;
        MutableValueFlow stateFlow = MutableStateFlowFactory.create(bool != null ? bool.booleanValue() : true);
        this.communityEnabled = stateFlow;
        this.communityEnabledFlow = new StateFlowWrapper(stateFlow);

        // Both callbacks receive this, so they are registered only after all three fields have
        // been assigned.
        remoteConfig.getFetchTask().addOnSuccessListener(new UpdateCallback(
                this,
                0
        ));
        SettingsCallback settingsCallback = new SettingsCallback(
                this,
                0
        );
        ServiceHub serviceHub = remoteConfig.serviceHub;
        // Adding to the hub's set and flushing pending work happen under the hub's monitor, so no
        // other block synchronized on the same hub runs between the two steps.
        synchronized (serviceHub) {
            ((LinkedHashSet) serviceHub.state).add(settingsCallback);
            serviceHub.flushPending();
        }
    }

    /**
     * Reads the config's current boolean, writes it into the state flow through updateState with a
     * null first argument, then logs the value under the tag "DU_CommunityRemoteConfig".
     */
    public final void updateNewCommunityEnabled() {
        boolean z = this.remoteConfig.getBoolean();
        Boolean bool = Boolean.valueOf(z);
        MutableValueFlow mutableStateFlow = this.communityEnabled;
        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, bool);
        String concat = "updateNewCommunityEnabled: newCommunity=" + z;
        DebugLogger debugLogger = LogHolder.logger;
        debugLogger.setTag("DU_".concat("CommunityRemoteConfig"));
        debugLogger.logMessage(null, concat);
    }
}
