/*
 * Provides a one-argument function whose behavior is picked by the arity field, used as the case
 * number in invoke's switch. Static constants pre-build cases 0 to 23. The SourceMarker
 * constructor selects 29, which lands in the default branch. Cases 24 to 28 can only be reached
 * through the public (int, int) constructor. Branches return fixed timeout values, parse JSON into
 * ad objects (giving null on any failure), read pairs and lists, look up provider adapters, and
 * mask packed Bounds values. One branch reads saved log files, groups them and hands each group to
 * an asynchronous task.
 */
package unnamed;

import kotlin.ResultKt;

import com.naver.gfpsdk.internal.TextResultParser;
import com.naver.gfpsdk.mediation.ProviderConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class FunctionAdapter2
        extends LambdaBase
        implements UnaryFunction {
    /**
     * Each constant passes 1 to LambdaBase and a case number to arity; the instances hold no other
     * state, so one shared copy serves all callers.
     */
    public static final FunctionAdapter2 FIRST_TIMEOUT =
            new FunctionAdapter2(1, 0);
    public static final FunctionAdapter2 SECOND_TIMEOUT =
            new FunctionAdapter2(1, 1);
    public static final FunctionAdapter2 ENTRY_TO_STRING =
            new FunctionAdapter2(1, 2);
    public static final FunctionAdapter2 THIRD_TIMEOUT =
            new FunctionAdapter2(1, 3);
    public static final FunctionAdapter2 TEXT_SPAN_PARSER =
            new FunctionAdapter2(1, 4);
    public static final FunctionAdapter2 AD_PARSER =
            new FunctionAdapter2(1, 5);
    public static final FunctionAdapter2 SIZE_PARSER =
            new FunctionAdapter2(1, 6);
    public static final FunctionAdapter2 FIRST_VALUE =
            new FunctionAdapter2(1, 7);
    public static final FunctionAdapter2 SECOND_VALUE =
            new FunctionAdapter2(1, 8);
    public static final FunctionAdapter2 ALWAYS_TRUE =
            new FunctionAdapter2(1, 9);
    public static final FunctionAdapter2 IDENTITY_LIST =
            new FunctionAdapter2(1, 10);
    public static final FunctionAdapter2 HAS_AT_LEAST_FOUR =
            new FunctionAdapter2(1, 11);
    public static final FunctionAdapter2 TAKE_FOUR =
            new FunctionAdapter2(1, 12);
    public static final FunctionAdapter2 HAS_FOUR_OR_MORE =
            new FunctionAdapter2(1, 13);
    public static final FunctionAdapter2 TAKE_FIRST_FOUR =
            new FunctionAdapter2(1, 14);
    public static final FunctionAdapter2 REQUEST_BODY_SELECTOR =
            new FunctionAdapter2(1, 15);
    /**
     * Case 16 expects a File array and returns KotlinUnit.INSTANCE after handing off every group
     * of log events.
     */
    public static final FunctionAdapter2 NELO_LOG_SENDER =
            new FunctionAdapter2(1, 16);
    public static final FunctionAdapter2 BANNER_ADAPTER =
            new FunctionAdapter2(1, 17);
    public static final FunctionAdapter2 COMBINED_ADAPTER =
            new FunctionAdapter2(1, 18);
    public static final FunctionAdapter2 INTERSTITIAL_ADAPTER =
            new FunctionAdapter2(1, 19);
    public static final FunctionAdapter2 NATIVE_ADAPTER =
            new FunctionAdapter2(1, 20);
    public static final FunctionAdapter2 NATIVE_SIMPLE_ADAPTER =
            new FunctionAdapter2(1, 21);
    public static final FunctionAdapter2 REWARDED_ADAPTER =
            new FunctionAdapter2(1, 22);
    public static final FunctionAdapter2 VIDEO_ADAPTER =
            new FunctionAdapter2(1, 23);
    /**
     * Case number that chooses invoke's branch; the parameter count 1 is passed to LambdaBase
     * separately.
     */
    public final int arity;

    /**
     * The marker is not stored; case 29 matches no label, so invoke runs its default branch.
     */
    public FunctionAdapter2(SourceMarker marker) {
        super(1);
        this.arity = 29;
    }

    @Override
    public final Object invoke(Object p) {
        int arity = this.arity;
        boolean z = true;
        Object obj = null;
        switch (arity) {
            // Cases 0, 1 and 3 use the source only for a null check and return the same boxed Long
            // 60000.
            case 0:
                ((TimeoutSource) p).getClass();
                return 60000L;
            case 1:
                ((TimeoutSource) p).getClass();
                return 60000L;
            case 2:
                // Joins key and value with a colon, e.g. key "a" and value "b" give "a:b"; a
                // non-String key or value throws ClassCastException.
                Map.Entry entry = (Map.Entry) p;
                entry.getClass();
                return ((String) entry.getKey()) + ":" + ((String) entry.getValue());
            case 3:
                ((TimeoutSource) p).getClass();
                return 60000L;
            case 4:
                // Unlike the other JSON cases, this one adds no null check or failure capture of
                // its own; it relies on TextResultParser.parseSpan.
                return TextResultParser.parseSpan((JSONObject) p);
            case 5:
                JSONObject it2 = (JSONObject) p;
                it2.getClass();
                // Any exception while building the object, including those from the nested adInfo
                // and eventTracking parsers, is captured as a CaughtFailure instead of
                // propagating.
                try {
                    obj = new com.naver.gfpsdk.internal.e(Objects.requireNonNull(it2.optString("encrypted")), Objects.requireNonNull(it2.optString("connectionType")), Objects.requireNonNull(it2.optString("adProviderName")), com.naver.gfpsdk.internal.p0.d(it2.optJSONObject("adInfo")), SerialDescriptors.parseTrackingEvents(it2.optJSONObject("eventTracking")), Objects.requireNonNull(it2.optString("creativeType")), Objects.requireNonNull(it2.optString("renderType")), Objects.requireNonNull(it2.optString("layoutType")), Objects.requireNonNull(it2.optString("videoOutput")), it2.optBoolean("vastSkippable"), it2.optInt("vastMaxRedirect"));
                } catch (Throwable th2) {
                    obj = new CaughtFailure(th2);
                }
                // A captured failure becomes null, so callers must handle a null result instead of
                // an exception.
                return obj instanceof CaughtFailure ? null : obj;
            case 6:
                JSONObject it3 = (JSONObject) p;
                it3.getClass();
                try {
                    // org.json's optInt yields 0 for a missing or non-numeric key, so
                    // {"width":320} gives width 320 and height 0.
                    obj = new com.naver.gfpsdk.internal.k(it3.optInt("width"), it3.optInt("height"));
                } catch (Throwable th3) {
                    obj = new CaughtFailure(th3);
                }
                return obj instanceof CaughtFailure ? null : obj;
            case 7:
                // Cases 7 and 8 return the first and second element of the pair.
                ValuePair pair = (ValuePair) p;
                pair.getClass();
                return pair.first;
            case 8:
                ValuePair pair2 = (ValuePair) p;
                pair2.getClass();
                return pair2.second;
            // Ignores the list contents and always returns TRUE for a non-null list.
            case 9:
                ((List) p).getClass();
                return Boolean.TRUE;
            case 10:
                List p2 = (List) p;
                p2.getClass();
                return p2;
            case 11:
                List p3 = (List) p;
                p3.getClass();
                // z is never reassigned, so this is TRUE for size 4 or more: size 3 gives FALSE,
                // size 4 gives TRUE; case 13 is identical.
                return p3.size() < 4 ? Boolean.FALSE : Boolean.valueOf(z);
            case 12:
                List p4 = (List) p;
                p4.getClass();
                // Passes 4 to CollectionOps.take; case 14 does the same.
                return CollectionOps.take(p4, 4);
            case 13:
                List p5 = (List) p;
                p5.getClass();
                return p5.size() < 4 ? Boolean.FALSE : Boolean.valueOf(z);
            case 14:
                List p6 = (List) p;
                p6.getClass();
                return CollectionOps.take(p6, 4);
            case 15:
                // Returns the event's b0 field; case 16 uses this constant as the element
                // transform when joining a group's payload.
                com.naver.ads.internal.a0 neloEvent = (com.naver.ads.internal.a0) p;
                neloEvent.getClass();
                return neloEvent.b0;
            case 16:
                File[] fileArray = (File[]) p;
                fileArray.getClass();
                // Splits files by whether the name starts with "nelo_error_log_", keeping the
                // original order within each list.
                ArrayList neloFiles = new ArrayList();
                ArrayList otherFiles = new ArrayList();
                for (File file : fileArray) {
                    String name = file.getName();
                    name.getClass();
                    if (TextChecks.startsWith(name, "nelo_error_log_", false)) {
                        neloFiles.add(file);
                    } else {
                        otherFiles.add(file);
                    }
                }
                // Only the prefixed files are sorted with IndexedComparator(8) and cut to 3; the
                // others are all kept, e.g. 5 prefixed plus 2 other files yield 5 files.
                ArrayList files = CollectionOps.plus(CollectionOps.take(CollectionOps.sortedWith(neloFiles, new IndexedComparator(8)), 3), otherFiles);
                // NeloLogStore.prepare runs before any file is read.
                NeloLogStore.prepare();
                ArrayList events = new ArrayList();
                for (File logFile : (ArrayList<File>) files) {
                    String name2 = logFile.getName();
                    name2.getClass();
                    // Only the bare file name, not the full path, is passed to JsonFiles.readJson.
                    JSONObject json = JsonFiles.readJson(name2);
                    com.naver.ads.internal.a0 event;
                    if (json != null) {
                        Object unmarshalled;
                        // org.json's getString throws when a key is missing; the failure is
                        // captured, logged at debug level, and that file produces no event.
                        try {
                            unmarshalled = new com.naver.ads.internal.a0(Objects.requireNonNull(json.getString("FILE_NAME")), Objects.requireNonNull(json.getString("NELO_URL")), Objects.requireNonNull(json.getString("REQUEST_BODY")));
                        } catch (Throwable th4) {
                            unmarshalled = new CaughtFailure(th4);
                        }
                        Throwable error = ResultKt.exceptionOf(unmarshalled);
                        if (error != null) {
                            AtomicInteger atomicInteger = AtomicCounters.counter;
                            Logger4.debug("a0", "Failed to unmarshall NeloEvent. " + error.getMessage());
                            unmarshalled = null;
                        }
                        event = (com.naver.ads.internal.a0) unmarshalled;
                    } else {
                        event = null;
                    }
                    if (event != null) {
                        events.add(event);
                    }
                }
                // LinkedHashMap keeps groups in the order their a0 key first appears among the
                // events.
                LinkedHashMap grouped = new LinkedHashMap();
                for (Object next5 : events) {
                    String str = ((com.naver.ads.internal.a0) next5).a0;
                    Object arrayList = grouped.get(str);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        grouped.put(str, arrayList);
                    }
                    ((List) arrayList).add(next5);
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) grouped.entrySet()) {
                    String key = (String) entry2.getKey();
                    List list = (List) entry2.getValue();
                    // Builds one bracketed payload per group from each event's b0 via
                    // REQUEST_BODY_SELECTOR.
                    String payload = CollectionOps.joinToString(list, null, "[", "]", REQUEST_BODY_SELECTOR, 25);
                    ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
                    for (com.naver.ads.internal.a0 event2 : (Iterable<com.naver.ads.internal.a0>) list) {
                        String fileName = event2.Z;
                        arrayList2.add(fileName);
                    }
                    // File names are de-duplicated, so several events from one file list that file
                    // once.
                    List uniqueFileNames = CollectionOps.toDistinctList(arrayList2);
                    AtomicBoolean atomicBoolean = CrashReporter.initialized;
                    // Each group gets its own task built from its key and payload and started
                    // asynchronously on the default executor.
                    CallbackAdapter callbackAdapter = new CallbackAdapter(17, key, payload);
                    Executor executor = ExecutorHolder.getDefaultExecutor();
                    ExportTask exportTask = BundleReader.callAsync(callbackAdapter, executor);
                    TaskCallback taskCallback = new TaskCallback(20, uniqueFileNames, null);
                    Executor executor2 = ExecutorHolder.getDefaultExecutor();
                    executor2.getClass();
                    TaskDispatcher2 taskListener = new TaskDispatcher2(executor2, taskCallback);
                    // The listener carrying the group's file names is registered before dispatch,
                    // so it is already in place when the task is dispatched.
                    exportTask.callbacks.register(taskListener);
                    exportTask.dispatch();
                }
                return KotlinUnit.INSTANCE;
            case 17:
                // Cases 17 to 23 null-check the configuration and return one adapter getter's
                // result each, from banner through video.
                ProviderConfiguration providerConfiguration = (ProviderConfiguration) p;
                providerConfiguration.getClass();
                return providerConfiguration.getBannerAdAdapter();
            case 18:
                ProviderConfiguration providerConfiguration2 = (ProviderConfiguration) p;
                providerConfiguration2.getClass();
                return providerConfiguration2.getCombinedAdAdapter();
            case 19:
                ProviderConfiguration providerConfiguration3 = (ProviderConfiguration) p;
                providerConfiguration3.getClass();
                return providerConfiguration3.getInterstitialAdAdapter();
            case 20:
                ProviderConfiguration providerConfiguration4 = (ProviderConfiguration) p;
                providerConfiguration4.getClass();
                return providerConfiguration4.getNativeAdAdapter();
            case 21:
                ProviderConfiguration providerConfiguration5 = (ProviderConfiguration) p;
                providerConfiguration5.getClass();
                return providerConfiguration5.getNativeSimpleAdAdapter();
            case 22:
                ProviderConfiguration providerConfiguration6 = (ProviderConfiguration) p;
                providerConfiguration6.getClass();
                return providerConfiguration6.getRewardedAdAdapter();
            case 23:
                ProviderConfiguration providerConfiguration7 = (ProviderConfiguration) p;
                providerConfiguration7.getClass();
                return providerConfiguration7.getVideoAdAdapter();
            // Cases 24 and 26 are identical, as are 25 and 27; e.g. packedValue 0x0000000500000003
            // gives 0x0000000000000003 here and 0x0000000500000000 in case 25.
            case 24:
                // Keeps the low 32 bits and clears the high 32 bits.
                long lowBits = (long) 0 << 32 | (int) (((Bounds) p).packedValue & 0xffffffffL) & 0xffffffffL;
                return new Bounds(lowBits);
            case 25:
                // Keeps the high 32 bits and clears the low 32 bits.
                long highBits = (long) (int) (((Bounds) p).packedValue >> 32) << 32 | 0 & 0xffffffffL;
                return new Bounds(highBits);
            case 26:
                long lowBits2 = (long) 0 << 32 | (int) (((Bounds) p).packedValue & 0xffffffffL) & 0xffffffffL;
                return new Bounds(lowBits2);
            case 27:
                long highBits2 = (long) (int) (((Bounds) p).packedValue >> 32) << 32 | 0 & 0xffffffffL;
                return new Bounds(highBits2);
            case 28:
                // Calls at(7) on the source with no null check of its own.
                return ((IndexedSource) p).at(7);
            // Handles case 29 from the SourceMarker constructor and any other unmatched number: a
            // null check, then TRUE.
            default:
                CheckTarget candidate = (CheckTarget) p;
                candidate.getClass();
                return Boolean.TRUE;
        }
    }

    /**
     * arity is not range-checked; any value outside 0 to 28 runs the default branch.
     */
    public FunctionAdapter2(int i, int arity) {
        super(i);
        this.arity = arity;
    }
}
