/*
 * Callable whose taskId selects one of nine startup or debugging jobs around ad debugging and
 * cached init data. Most of these jobs read or write storage through QueryBuilder, and the ones
 * run only for their effect return KotlinUnit.INSTANCE. Jobs 4 and 5 restore state from a previous
 * session: 4 loads saved init events into DebugLogStore.c, and 5 decides whether the ad debugger
 * stays active and keeps its cache in step. Failures in those two jobs are logged and absorbed
 * rather than thrown.
 */
package unnamed;

import kotlin.ResultKt;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InitTask implements Callable {
    public final int taskId;

    public InitTask(int i) {
        this.taskId = i;
    }

    @Override
    public final Object call() {
        Pair2 pair2 = null;
        Object result = null;
        switch (this.taskId) {
            case 0:
                // Returns the current debugger activation setting from the config registry.
                return (DebuggerActivation) ConfigRegistry.getInstance().get(LambdaSwitch.ID_24).value;
            case 1:
                ComposeAdUtils.writeAdDebuggerCache(AdDebuggerState.state);
                return KotlinUnit.INSTANCE;
            case 2:
                // Returns the thread that runs this callable, so a caller can learn which thread
                // an executor uses.
                return Thread.currentThread();
            case 3:
                // The getClass call only null-checks the holder object before the stored init
                // response is read and parsed.
                com.naver.gfpsdk.internal.a.a.getClass();
                return com.naver.gfpsdk.internal.t0.d(QueryBuilder.readJson("gfp_init_response"));
            case 4: {
                ExecutorService executorService = DebugLogStore.executor;
                DebugEventRegistry registry = DebugEventRegistry.INSTANCE;
                // Starts as the empty list, so a missing, blank or unreadable store leaves no
                // events.
                List list = EmptyItems.INSTANCE;
                try {
                    String j = QueryBuilder.readString("gfp_debugger_init_events");
                    if (j != null && !StringUtils2.isBlank(j)) {
                        JSONArray jSONArray = new JSONArray(j);
                        ArrayList arrayList = new ArrayList();
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject optJSONObject = jSONArray.optJSONObject(i);
                            // Array entries that are not objects are skipped.
                            if (optJSONObject != null) {
                                // Missing fields default to time 0, an empty type, empty JSON text
                                // and isError false.
                                long optLong = optJSONObject.optLong("timeMillis", 0);
                                String optString = optJSONObject.optString("type", "");
                                DebugInitEvent event = null;
                                if (optString != null) {
                                    try {
                                        int type = BindingBuilder.parseType(optString);
                                        String optString2 = optJSONObject.optString("json", "");
                                        if (optString2 == null) {
                                            optString2 = "";
                                        }
                                        event = new DebugInitEvent(optString2, type, optLong, optJSONObject.optBoolean("isError", false));
                                    } catch (IllegalArgumentException unused) {
                                        // Unknown event type: the entry is skipped.
                                    }
                                }
                                if (event != null) {
                                    arrayList.add(event);
                                }
                            }
                        }
                        // The parsed list replaces the empty one only after the whole array has
                        // been read; an exception partway through keeps the empty list.
                        list = arrayList;
                    }
                } catch (Exception e) {
                    AtomicInteger atomicInteger = LogState.counter;
                    Logger4.debug("GfpAdDebuggerInitEventStore", "Failed to load previous session events: " + e.getMessage());
                }
                // Runs after both success and failure, so this job always sets DebugLogStore.c.
                DebugLogStore.c = list;
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                KotlinUnit unit = KotlinUnit.INSTANCE;
                readCache:
                {
                    Object loaded;
                    try {
                        JSONObject jSONObject = QueryBuilder.readJson("gfp_ad_debugger_cache");
                        // A missing stored object leaves the block with result still null, so the
                        // cache check below is skipped.
                        if (jSONObject == null) {
                            break readCache;
                        }
                        loaded = new Pair2(Boolean.valueOf(jSONObject.optBoolean("allowed", false)), Long.valueOf(jSONObject.optLong("expiryTimestamp", 0)));
                    } catch (Throwable e) {
                        loaded = new FailureResult(e);
                    }
                    // A read failure is logged here and then treated like an absent cache.
                    Throwable a = ResultKt.failureOf(loaded);
                    if (a != null) {
                        AtomicInteger atomicInteger2 = LogState.counter;
                        Logger4.debug("AdDebuggerCache", "Failed to load AdDebugger cache: %s", a);
                    }
                    // Only a successful read becomes result; a failure leaves it null, and pair2
                    // with it.
                    if (!(loaded instanceof FailureResult)) {
                        result = loaded;
                    }
                    pair2 = (Pair2) result;
                    result = pair2;
                }
                if (result != null) {
                    boolean booleanValue = ((Boolean) pair2.first).booleanValue();
                    long longValue = ((Number) pair2.second).longValue();
                    // The cache wins when it says the debugger is allowed and its expiry is still
                    // ahead. The remaining time is passed in whole seconds, so 90,500 ms left
                    // gives 90.
                    if (booleanValue && System.currentTimeMillis() < longValue) {
                        AdDebuggerState.update((int) ((longValue - System.currentTimeMillis()) / 1000), true);
                        return unit;
                    }
                }
                try {
                    // Otherwise the live config decides: its duration and enabled flag update the
                    // state. The cache is then rewritten when the debugger is enabled, or
                    // overwritten with an empty string when it is not.
                    DebuggerActivation config = (DebuggerActivation) ConfigRegistry.getInstance().get(LambdaSwitch.ID_24).value;
                    AtomicBoolean atomicBoolean = AdDebuggerState.activeFlag;
                    boolean z2 = config.enabled;
                    AdDebuggerState.update(config.durationSeconds, z2);
                    if (config.enabled) {
                        ComposeAdUtils.writeAdDebuggerCache(AdDebuggerState.state);
                    } else {
                        Object cleared;
                        try {
                            cleared = QueryBuilder.writeString("gfp_ad_debugger_cache", "");
                        } catch (Throwable e3) {
                            cleared = new FailureResult(e3);
                        }
                        // A failure to clear the cache is logged and does not stop the job.
                        Throwable a2 = ResultKt.failureOf(cleared);
                        if (a2 != null) {
                            AtomicInteger atomicInteger4 = LogState.counter;
                            Logger4.debug("AdDebuggerCache", "Failed to clear AdDebugger cache: %s", a2);
                        }
                    }
                } catch (Throwable e4) {
                    // Any failure on the config path is only logged, and the job still returns
                    // unit.
                    Object[] objArr2 = {e4};
                    AtomicInteger atomicInteger5 = LogState.counter;
                    String str2 = com.naver.gfpsdk.internal.a.c;
                    // The getClass call null-checks the log tag before it is used.
                    str2.getClass();
                    Logger4.debug(str2, "AdDebugger activation check failed: %s", objArr2);
                }
                return unit;
            }
            case 6: {
                com.naver.gfpsdk.internal.a.a.getClass();
                Context context = com.naver.gfpsdk.internal.a.e;
                // The application context must already be set; otherwise an uninitialized
                // applicationContext is reported, and the throw null line ends the path in any
                // case.
                if (context == null) {
                    UiComposablesKt.throwUninitializedProperty("applicationContext");
                    throw null;
                }
                ConcurrentHashMap concurrentHashMap = SharedMaps.entries;
                // Runs a ContextTask over that context on the default executor.
                BundleReader.runOn(new ContextTask(context, 0), ExecutorHolder.getDefaultExecutor());
                return KotlinUnit.INSTANCE;
            }
            case 7:
                // Returns the stored init response entry as read.
                return QueryBuilder.readEntry("gfp_init_response");
            default: {
                File file = QueryBuilder.getStorageDir();
                if (file != null) {
                    // Lists the storage files that FileMatcher(5) accepts; a missing directory, or
                    // a listing that returns null, yields an empty array instead.
                    result = file.listFiles(new FileMatcher(5));
                }
                return result == null ? new File[0] : result;
            }
        }
    }
}
