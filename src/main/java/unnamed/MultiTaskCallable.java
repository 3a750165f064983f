/*
 * Runs one of several unrelated background jobs behind a single Callable, picking the job in
 * call() from taskType and casting the two constructor arguments to whatever types that job needs.
 * The jobs include zipping and re-reading ad debugger logs, decoding a bitmap from a data source,
 * starting the app's messaging event service, updating work-spec state after a worker reports a
 * result, probing ad verification scripts, collecting bidding signals, and summing sizes for a
 * cache screen. The three fields are final and set only in the constructor, so an instance always
 * runs the same job with the same inputs. The only state shared across instances is the static
 * stores and singletons that individual branches read or lock. A caller must pair each taskType
 * with arguments of exactly the types that branch casts to, or call() throws ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.naver.ads.video.vast.ResolvedAd;
import com.naver.ads.video.vast.raw.Extension;
import com.naver.ads.video.vast.raw.JavaScriptResource;
import com.naver.ads.video.vast.raw.Verification;
import com.naver.gfpsdk.debugger.file.GfpAdDebuggerFileProvider;
import com.naver.gfpsdk.mediation.RtbProviderConfiguration;
import com.naver.gfpsdk.mediation.SignalData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callable whose behaviour is fixed at construction by taskType; it does no work until call() is
 * invoked, usually on an executor thread.
 */
public final class MultiTaskCallable implements Callable {

    /**
     * Selects the branch in call(). Values 0 to 16 each have their own case, and any other value
     * falls to the default branch, which treats both arguments as Strings.
     */
    public final int taskType;
    /**
     * Input or collaborator for the chosen job. Its expected type depends entirely on taskType.
     */
    public final Object secondArg;
    /**
     * Usually the object the job acts on, such as a fragment, loader or callback. It is cast
     * without checks, so a wrong type only fails inside call().
     */
    public final Object firstArg;

    /**
     * Stores the arguments without validation. Pairing them with taskType correctly is left to the
     * caller.
     */
    public MultiTaskCallable(int taskType, Object firstArg, Object secondArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /** Writes the collected debugger logs into a zip file in the cache and returns its shareable uri. */
    private final Object exportDebugReport() throws IOException {
        // Requires the debugger fragment and a list of source-name Strings. requireContext throws
        // if the fragment is no longer attached.
        AdDebuggerFragment2 fragment = (AdDebuggerFragment2) this.firstArg;
        ArrayList sourceNames = (ArrayList) this.secondArg;
        Context context = fragment.requireContext();
        File cacheDir = context.getCacheDir();
        // The millisecond timestamp in the name keeps successive exports from overwriting each
        // other in the gfpsdk cache subfolder.
        File file = new File(cacheDir, "gfpsdk/GfpAdDebuggerReport-" + System.currentTimeMillis() + ".zip");
        File parentFile = file.getParentFile();
        // The result of mkdirs is ignored. If the folder still does not exist, the
        // FileOutputStream below throws instead.
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // The helper is built from the requested source names and is handed to every writer below.
        AppUtilityHelper helper = new AppUtilityHelper(sourceNames);
        // The tags map goes from a tag key to a source name, because the loop below matches entry
        // values against each source name.
        Map tags = MapsKt.toSingleOrMap(DebugLogStore.sourceTags);
        ArrayList names = new ArrayList<>();
        // Every source name together with the tags that point at it
        for (String source : (ArrayList<String>) sourceNames) {
            LinkedHashMap matching = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) tags.entrySet()) {
                if (EditorUtilsKt.areEqual((String) entry.getValue(), source)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            Set keys = matching.keySet();
            // For example, source "A" with tags t1->A and t2->A appends A, t1 and t2, so lookups
            // below cover the source and all of its tags.
            CollectionsKt.addAll(names, CollectionsKt.plus(CollectionUtils.listOf(source), keys));
        }
        // toSet followed by toList drops names that appear more than once while keeping first-seen
        // order. This stops one queue from being exported twice.
        Iterable uniqueNames = CollectionsKt.toList(CollectionsKt.toSet(names));
        ArrayList workflowEvents = new ArrayList<>();
        List emptyEvents = EmptyList.INSTANCE;
        // Each name is looked up in queuesByName. toList snapshots the concurrent queue, and a
        // name without a queue contributes nothing.
        for (String name : (Iterable<String>) uniqueNames) {
            ExecutorService executor = DebugLogStore.executor;
            ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) DebugLogStore.queuesByName.get(name);
            List events = null;
            if (queue != null) {
                events = CollectionsKt.toList(queue);
            }
            CollectionsKt.addAll(workflowEvents, events != null ? events : emptyEvents);
        }
        // Shared events are not filtered by name. Every export includes all of them.
        List sharedEvents = CollectionsKt.toList(DebugLogStore.sharedEvents);
        ArrayList layoutEvents = new ArrayList<>();
        // Uses the same names as above, but the events come from queuesByKey instead, and they
        // feed the view-layout file.
        for (String name : (Iterable<String>) uniqueNames) {
            ExecutorService executor = DebugLogStore.executor;
            ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) DebugLogStore.queuesByKey.get(name);
            List events;
            if (queue != null) {
                events = CollectionsKt.toList(queue);
            } else {
                events = null;
            }
            if (events == null) {
                events = emptyEvents;
            }
            CollectionsKt.addAll(layoutEvents, events);
        }
        // Builds six pairs of file name and text. The trailing number on each writer picks what it
        // produces, so wf.json and AdCallEvents.json both come from workflowEvents, and init.json,
        // DebuggerEvents.json and ProviderReport.json all come from sharedEvents.
        Pair[] pairs = new Pair[6];
        pairs[0] = AppUtilityHelper.createNamedValue(helper, "wf.json", new EventListWriter(helper, workflowEvents, 0));
        pairs[1] = AppUtilityHelper.createNamedValue(helper, "init.json", new SharedEventWriter(helper, sharedEvents, 1));
        Pair debuggerEventsPair = AppUtilityHelper.createNamedValue(helper, "DebuggerEvents.json",
                new SharedEventWriter(helper, sharedEvents, 2));
        Pair adCallEventsPair = AppUtilityHelper.createNamedValue(helper, "AdCallEvents.json",
                new EventListWriter(helper, workflowEvents, 1));
        Pair viewLayoutEventsPair = AppUtilityHelper.createNamedValue(helper, "ViewLayoutEvents.json",
                new EventListWriter(helper, layoutEvents, 2));
        Pair providerReportPair = AppUtilityHelper.createNamedValue(helper, "ProviderReport.json",
                new SharedEventWriter(helper, sharedEvents, 3));
        pairs[2] = debuggerEventsPair;
        pairs[3] = adCallEventsPair;
        pairs[4] = viewLayoutEventsPair;
        pairs[5] = providerReportPair;
        // mapOf keeps insertion order and none of the six names repeat, so the zip entries follow
        // the order of the pairs array.
        Map entries = MapsKt.mapOf(pairs);
        LinkedHashMap nonEmptyEntries = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            // A file whose text is empty is left out. An export with no events can therefore
            // produce a zip with fewer than six entries, or with none.
            if (((String) entry.getValue()).length() > 0) {
                nonEmptyEntries.put(entry.getKey(), entry.getValue());
            }
        }
        // The nested try blocks close each stream while keeping the original exception, then
        // rethrow it. On success the zip stream is closed before the file stream, which flushes
        // the zip's central directory into the file.
        FileOutputStream stream = new FileOutputStream(file);
        try {
            ZipOutputStream zipStream = new ZipOutputStream(stream);
            try {
                for (Map.Entry entry : (Set<Map.Entry>) nonEmptyEntries.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    zipStream.putNextEntry(new ZipEntry(key));
                    // Encodes as UTF-8, which matches how case 12 decodes the entries when a
                    // report is read back.
                    byte[] bytes = value.getBytes(Charsets.UTF_8);
                    zipStream.write(bytes);
                    zipStream.closeEntry();
                }
            } catch (Throwable throwable) {
                CloseableKt.closeFinally(zipStream, throwable);
                throw throwable;
            }
            zipStream.close();
        } catch (Throwable throwable) {
            CloseableKt.closeFinally(stream, throwable);
            throw throwable;
        }
        stream.close();
        int providerValue = GfpAdDebuggerFileProvider.g0;
        Context providerContext = fragment.requireContext();
        // The authority is the package name plus ".GfpAdDebuggerFileProvider" and must match a
        // declared FileProvider. getUriForFile throws IllegalArgumentException if the file lies
        // outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(providerContext,
                providerContext.getPackageName() + ".GfpAdDebuggerFileProvider", file);
        return uri;
    }

    @Override
    public final Object call() throws Exception {
        // Each case casts firstArg and secondArg to its own types and returns its own kind of
        // result. Several cases return Unit.INSTANCE or null purely to satisfy Callable.
        switch (this.taskType) {
            case 0: {
                Request request = (Request) this.firstArg;
                WatchdogRecord record = (WatchdogRecord) this.secondArg;
                // Runs the request with the watchdog record wrapped in a RecordAction and returns
                // whatever execute returns.
                return request.execute(new RecordAction(record, 7));
            }
            case 1: {
                ConfigSaver configSaver = (ConfigSaver) this.firstArg;
                AppSettingsData appSettingsData = (AppSettingsData) this.secondArg;
                InstanceKey instanceKey = configSaver.key;
                // Locking on the shared key serializes writes from any tasks holding the same
                // InstanceKey. Mode 0 is MODE_PRIVATE, so each write replaces the whole file.
                synchronized (instanceKey) {
                    FileOutputStream fileOutputStream = instanceKey.context.openFileOutput(instanceKey.name, 0);
                    try {
                        // The settings JSON is written as UTF-8. The finally block closes the
                        // stream even if the write throws, and the exception still reaches the
                        // caller.
                        fileOutputStream.write(appSettingsData.json.toString().getBytes("UTF-8"));
                    } finally {
                        fileOutputStream.close();
                    }
                }
                return null;
            }
            case 2: {
                BitmapLoader bitmapLoader = (BitmapLoader) this.firstArg;
                Uri uri = (Uri) this.secondArg;
                DataReader reader = bitmapLoader.source.createDataSource();
                BitmapFactory.Options options = bitmapLoader.options;
                DataSource dataSource;
                Bitmap bitmap;
                try {
                    // Builds the request for the given uri. The data source must be opened with it
                    // before read is called.
                    DataSpec dataSpec = new DataSpec(uri, 1, null, 0L, 0L, -1L, null, 0, Collections.EMPTY_MAP);
                    dataSource = (DataSource) reader;
                    dataSource.open(dataSpec);
                    // Read the whole source, growing the buffer as needed
                    byte[] buffer = new byte[1024];
                    int length = 0;
                    int read = 0;
                    while (read != -1) {
                        // The buffer is doubled before reading whenever it is full, so a read
                        // never asks for zero bytes. For a 3000-byte source, the buffer grows from
                        // 1024 to 2048 to 4096, reads stop at -1, and length ends at 3000.
                        if (length == buffer.length) {
                            buffer = Arrays.copyOf(buffer, buffer.length * 2);
                        }
                        read = dataSource.read(buffer, length, buffer.length - length);
                        if (read != -1) {
                            length += read;
                        }
                    }
                    // Trims the buffer to the bytes actually read, so the decoder never sees the
                    // unused tail.
                    byte[] data = Arrays.copyOf(buffer, length);
                    // Decodes the trimmed bytes with the loader's options, passing the byte count
                    // and the 4096 argument as given.
                    bitmap = Loggable.decodeSampledBitmap(data, data.length, options, 4096);
                } catch (Throwable throwable) {
                    ((DataSource) reader).close();
                    throw throwable;
                }
                dataSource.close();
                return bitmap;
            }
            case 3: {
                Context context = (Context) this.firstArg;
                Intent intent = (Intent) this.secondArg;
                // Stays -1 when the service starts. It becomes 404 when startService finds no
                // service, 401 on SecurityException and 402 on IllegalStateException.
                int result = -1;
                FragmentSubTabBinding fragmentSubTabBinding = FragmentSubTabBinding.getInstance();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((ArrayDeque) fragmentSubTabBinding.pendingIntents).offer(intent);
                // An implicit intent for the messaging event action, limited to this app's
                // package.
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                String serviceName;
                // The resolved class name is cached on the singleton under its lock, so resolution
                // runs once per process. When resolution fails nothing is cached, and the next
                // call tries again.
                synchronized (fragmentSubTabBinding) {
                    serviceName = (String) fragmentSubTabBinding.serviceName;
                    if (serviceName == null) {
                        ResolveInfo info = context.getPackageManager().resolveService(serviceIntent, 0);
                        ServiceInfo serviceInfo = info != null ? info.serviceInfo : null;
                        if (serviceInfo == null) {
                            Log.e("FirebaseMessaging",
                                    "Failed to resolve target intent service, skipping classname enforcement");
                        } else if (context.getPackageName().equals(serviceInfo.packageName)
                                && serviceInfo.name != null) {
                            // A relative class name is expanded with the package name. For
                            // example, ".MyService" in package "com.example" becomes
                            // "com.example.MyService".
                            if (serviceInfo.name.startsWith(".")) {
                                fragmentSubTabBinding.serviceName = context.getPackageName() + serviceInfo.name;
                            } else {
                                fragmentSubTabBinding.serviceName = serviceInfo.name;
                            }
                            serviceName = (String) fragmentSubTabBinding.serviceName;
                        } else {
                            Log.e("FirebaseMessaging",
                                    "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                    + serviceInfo.packageName + "/" + serviceInfo.name);
                        }
                    }
                }
                // With a resolved name the intent becomes explicit. Without one it stays
                // package-scoped and is started without class-name enforcement.
                if (serviceName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(serviceName));
                    }
                    serviceIntent.setClassName(context.getPackageName(), serviceName);
                }
                try {
                    ComponentName componentName;
                    // With the wake-lock permission the start goes through the wakeful launcher.
                    // Otherwise a plain startService is used and a warning is logged.
                    if (fragmentSubTabBinding.hasWakeLockPermission(context)) {
                        componentName = WakefulLauncher.startWakefulService(context, serviceIntent);
                    } else {
                        componentName = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        result = 404;
                    }
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    result = 401;
                } catch (IllegalStateException e) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e);
                    result = 402;
                }
                return result;
            }
            case 4: {
                ConfigFetcher configFetcher = (ConfigFetcher) this.firstArg;
                Settings settings = (Settings) this.secondArg;
                ConfigStore configStore = configFetcher.store;
                // Both limits are written under the store's lock. commit is synchronous, so the
                // values are on disk before null is returned.
                synchronized (configStore.lock) {
                    configStore.preferences.edit()
                            .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutSeconds)
                            .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds)
                            .commit();
                }
                return null;
            }
            case 5: {
                ExceptionCallback callback = (ExceptionCallback) this.firstArg;
                Function0 function0 = (Function0) this.secondArg;
                // The function builds the exception lazily, and the callback reports it.
                callback.report((StreamException) function0.invoke());
                return Unit.INSTANCE;
            }
            case 6: {
                ExceptionCallback callback = (ExceptionCallback) this.firstArg;
                String path = (String) this.secondArg;
                // Reports a failed cache-directory creation, with the path appended to the message
                // and no cause.
                callback.report(new DirectoryCreationException(
                        StringConcat.concat("Failed to create cache directory: ", path), null));
                return Unit.INSTANCE;
            }
            case 7: {
                BaseViewModel state = (BaseViewModel) this.firstArg;
                ExecutionContext execution = (ExecutionContext) this.secondArg;
                Constraints constraints = execution.constraints;
                String workSpecId = execution.workSpecId;
                CompanyInfoDao dao = execution.dao;
                // Handles three kinds of state: a worker result, a ModelHolder failure and a
                // RetryState. Any other state is logged as unexpected and returns null.
                if (state instanceof WorkerResultState) {
                    WorkerResult result = ((WorkerResultState) state).result;
                    // The current state is read before the prepared update runs, and all the
                    // branching below uses this earlier value.
                    int currentState = dao.getState(workSpecId);
                    StatementDao statementDao = execution.workerDatabase.getResponse();
                    WorkDatabase_Impl database = (WorkDatabase_Impl) statementDao.adConfigs;
                    database.assertNotSuspendingTransaction();
                    StatementPool statementPool = (StatementPool) statementDao.actions;
                    SupportStatement statement = statementPool.acquire();
                    // Binds the work spec id to the pooled statement's first parameter. The outer
                    // finally always returns the statement to the pool, even if the transaction
                    // fails.
                    statement.bindString(1, workSpecId);
                    // Run the prepared update for this work spec inside a transaction
                    try {
                        database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        statementPool.release(statement);
                    }
                    // A current state of 0 skips all result handling and falls through to return
                    // false.
                    if (currentState != 0) {
                        if (currentState == 2) {
                            String workerClassName = execution.workerClassName;
                            // For a success result, finishSuccess runs when the constraints are
                            // met. Otherwise the spec is set to state 3, its output is stored, and
                            // waiting dependents are checked.
                            if (result instanceof SuccessResult) {
                                WidgetHost.getInstance().info(WorkLog.TAG, "Worker result SUCCESS for " + workerClassName);
                                if (constraints.isMet()) {
                                    execution.finishSuccess();
                                } else {
                                    dao.setState(3, workSpecId);
                                    Data outputData = ((SuccessResult) result).outputData;
                                    dao.setOutput(workSpecId, outputData);
                                    // The timestamp is captured once, so every dependent enqueued
                                    // in this pass gets the same period start.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    ConfigurableHolder dependencies = execution.dependencies;
                                    // Enqueue blocked dependents whose prerequisites have all succeeded
                                    for (String dependentId : (ArrayList<String>) dependencies.queryDependencies(workSpecId)) {
                                        // Only dependents in state 5 are checked. The query
                                        // returns true when none of their prerequisites has a
                                        // state other than 2. For example, prerequisites in states
                                        // 2 and 2 give a count of 0, while one in state 0 keeps
                                        // the dependent waiting.
                                        if (dao.getState(dependentId) == 5) {
                                            TreeMap statementCache = RoomSqlStatement.statementCache;
                                            RoomSqlStatement query = RoomStatementFactory.acquire(1,
                                                    "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                                            query.bindString(1, dependentId);
                                            WorkDatabase_Impl dependencyDatabase = (WorkDatabase_Impl) dependencies.primary;
                                            dependencyDatabase.assertNotSuspendingTransaction();
                                            Cursor cursor = dependencyDatabase.query(query, null);
                                            boolean prerequisitesDone;
                                            try {
                                                // An empty cursor counts as not done. The finally
                                                // block closes the cursor and releases the query
                                                // even if reading fails.
                                                prerequisitesDone = cursor.moveToFirst() && cursor.getInt(0) != 0;
                                            } finally {
                                                cursor.close();
                                                query.release();
                                            }
                                            if (prerequisitesDone) {
                                                WidgetHost.getInstance().info(WorkLog.TAG,
                                                        "Setting status to enqueued for ".concat(dependentId));
                                                // A released dependent moves to state 1 and its
                                                // period start is set to the shared timestamp.
                                                dao.setState(1, dependentId);
                                                dao.setPeriodStart(currentTimeMillis, dependentId);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // For a non-success result, finishSuccess runs when the
                                // constraints are met and finishFailure with the result otherwise.
                                WidgetHost.getInstance().info(WorkLog.TAG, "Worker result FAILURE for " + workerClassName);
                                if (constraints.isMet()) {
                                    execution.finishSuccess();
                                } else {
                                    execution.finishFailure(result);
                                }
                            }
                        } else if (!HashUtils.isFinished(currentState)) {
                            dao.setState(1, workSpecId);
                            dao.setPeriodStart(System.currentTimeMillis(), workSpecId);
                            dao.setNetworkType(constraints.networkType, workSpecId);
                            dao.setScheduleRequestedAt(-1L, workSpecId);
                            dao.setStopReason(-512, workSpecId);
                            return true;
                        }
                    }
                } else {
                    if (state instanceof ModelHolder) {
                        // A ModelHolder state finishes the work as failed with its model and
                        // returns false.
                        execution.finishFailure(((ModelHolder) state).model);
                        return false;
                    }
                    if (!(state instanceof RetryState)) {
                        ErrorLogger.logUnexpected();
                        return null;
                    }
                    // The retry delay is stored through setStopReason below. It only takes effect
                    // when the spec is neither in state 0 nor finished.
                    int delay = ((RetryState) state).delay;
                    int currentState = dao.getState(workSpecId);
                    // In that case the spec goes back to state 1 with the delay as its stop reason
                    // and a cleared schedule request, and the branch returns true. Otherwise it
                    // only logs and returns false.
                    if (currentState != 0 && !HashUtils.isFinished(currentState)) {
                        WidgetHost.getInstance().warn(WorkLog.TAG,
                                Hashing.buildPrefix("Status for ", workSpecId, " is ").append(HashUtils.describeState(currentState))
                                .append("; not doing any work and rescheduling for later execution").toString());
                        dao.setState(1, workSpecId);
                        dao.setStopReason(delay, workSpecId);
                        dao.setScheduleRequestedAt(-1L, workSpecId);
                        return true;
                    }
                    WidgetHost.getInstance().warn(WorkLog.TAG,
                            Hashing.buildPrefix("Status for ", workSpecId, " is ").append(HashUtils.describeState(currentState))
                            .append(" ; not doing any work").toString());
                }
                return false;
            }
            case 8: {
                ResolvedAd resolvedAd = (ResolvedAd) this.firstArg;
                VendorCallback callback = (VendorCallback) this.secondArg;
                ArrayList verifications = new ArrayList<>();
                ArrayList vendorVerifications = new ArrayList<>();
                // Top-level verifications are kept only when their vendor is non-blank.
                // Verifications derived from extensions are appended afterwards without that
                // filter.
                for (Object item : (Iterable) resolvedAd.getAdVerifications()) {
                    String vendor = ((Verification) item).getVendor();
                    if (vendor != null && !StringUtils2.isBlank(vendor)) {
                        vendorVerifications.add(item);
                    }
                }
                verifications.addAll(vendorVerifications);
                ArrayList extensionVerifications = new ArrayList<>();
                for (Extension extension : (Iterable<Extension>) resolvedAd.getExtensions()) {
                    CollectionsKt.addAll(extensionVerifications, extension.toVerifications());
                }
                verifications.addAll(extensionVerifications);
                ArrayList loaded = new ArrayList<>();
                for (Verification verification : (ArrayList<Verification>) verifications) {
                    JavaScriptResource javaScriptResource = verification.getJavaScriptResource();
                    String uri;
                    if (javaScriptResource != null) {
                        uri = javaScriptResource.getUri();
                    } else {
                        uri = null;
                    }
                    String vendor = verification.getVendor();
                    com.naver.gfpsdk.internal.n1 script;
                    // Only verifications with both a script uri and a vendor are probed. The
                    // others get a null script.
                    if (uri != null && vendor != null) {
                        script = new com.naver.gfpsdk.internal.n1(vendor, verification.getVerificationParameters(), uri);
                        // Check that the verification script can be reached
                        Object outcome;
                        try {
                            // Opens the script uri with 2-second connect and read timeouts.
                            // getHeaderFields makes the request, and any header counts as
                            // reachable.
                            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(script.c0.openConnection());
                            connection.setConnectTimeout(2000);
                            connection.setReadTimeout(2000);
                            Map<String, List<String>> headerFields = connection.getHeaderFields();
                            outcome = !headerFields.isEmpty();
                        } catch (Throwable e) {
                            outcome = new ResultFailure(e);
                        }
                        // When the probe throws, the error is logged, the callback gets the vendor
                        // with code 3, and the outcome becomes false.
                        Throwable error = ResultUtils.exceptionOrNull(outcome);
                        if (error != null) {
                            AtomicInteger sessionCounter = OmidUtils.sessionCounter;
                            SdkLog.write("OmidUtils",
                                    "[OMID] Not loaded verification(" + verification + ") with error("
                                    + error.getMessage() + ")");
                            callback.invoke(vendor, 3);
                            outcome = Boolean.FALSE;
                        }
                        // A false outcome, from either an error or an empty header map, drops the
                        // script. Only the error case calls the callback.
                        if (!(Boolean) outcome) {
                            outcome = null;
                        }
                        if (outcome == null) {
                            script = null;
                        }
                    } else {
                        script = null;
                    }
                    if (script != null) {
                        loaded.add(script);
                    }
                }
                // Verifications with no script uri are reported to the callback with code 2, but
                // only when their vendor is non-null.
                ArrayList withoutScript = new ArrayList<>();
                for (Object item : verifications) {
                    JavaScriptResource javaScriptResource = ((Verification) item).getJavaScriptResource();
                    if ((javaScriptResource != null ? javaScriptResource.getUri() : null) == null) {
                        withoutScript.add(item);
                    }
                }
                for (Verification verification : (ArrayList<Verification>) withoutScript) {
                    String vendor = verification.getVendor();
                    if (vendor != null) {
                        callback.invoke(vendor, 2);
                    }
                }
                // Holds only the scripts whose probe returned headers, in the order of the
                // combined verification list.
                return loaded;
            }
            case 9:
                // Delegates with firstArg cast to a List and secondArg to a Map.
                return com.naver.ads.internal.video.c1.b((List) this.firstArg, (Map) this.secondArg);
            case 10: {
                FileWriteRequest request = (FileWriteRequest) this.firstArg;
                byte[] data = (byte[]) this.secondArg;
                ((Cache) CacheHolder.lazyCache.getValue()).write(request.target.file, data);
                return Unit.INSTANCE;
            }
            case 11: {
                SignalRequest request = (SignalRequest) this.firstArg;
                // The format is always banner here, whatever the request holds.
                AdFormat format = AdFormat.BANNER;
                Set adapters = (Set) this.secondArg;
                SignalCollector collector = request.collector;
                SignalData data = new SignalData(request.adUnitId, request.config.name, format);
                Set activeProviders = com.naver.gfpsdk.internal.r0.a;
                Iterable providerConfigs = com.naver.gfpsdk.internal.r0.b;
                ArrayList rtbConfigs = new ArrayList<>();
                // Keeps only RTB provider configurations, and then only those whose adapter check
                // accepts the given adapter set.
                for (Object item : providerConfigs) {
                    if (item instanceof RtbProviderConfiguration) {
                        rtbConfigs.add(item);
                    }
                }
                ArrayList matchingConfigs = new ArrayList<>();
                for (Object item : rtbConfigs) {
                    if (((RtbProviderConfiguration) item).checkAdapters$library_core_externalRelease(adapters)) {
                        matchingConfigs.add(item);
                    }
                }
                BundleCollector bundleCollector = new BundleCollector((byte) 0, 1);
                // With no matching provider the latch is skipped, and an empty collector bundle is
                // passed on.
                if (!matchingConfigs.isEmpty()) {
                    // Collect signals from every matching provider, waiting at most five seconds
                    CountDownLatch latch = new CountDownLatch(matchingConfigs.size());
                    for (RtbProviderConfiguration configuration : (ArrayList<RtbProviderConfiguration>) matchingConfigs) {
                        BundleReader.post(new SignalTask(configuration, data, latch, bundleCollector, 1),
                                ExecutorHolder.getDefaultExecutor());
                    }
                    latch.await(5000L, TimeUnit.MILLISECONDS);
                }
                // The Bundle copy constructor snapshots whatever the collector holds at this
                // point, including partial results after a timeout.
                Bundle bundle = new Bundle((Bundle) bundleCollector.bundleResult);
                return collector.adapter.collect(bundle);
            }
            case 12: {
                AdDebuggerFragment2 fragment = (AdDebuggerFragment2) this.firstArg;
                Uri uri = (Uri) this.secondArg;
                Context context = fragment.requireContext();
                List emptyEvents = EmptyList.INSTANCE;
                LinkedHashMap files = new LinkedHashMap<>();
                // openInputStream can return null. In that case no entries are read and all three
                // event lists stay empty.
                InputStream stream = context.getContentResolver().openInputStream(uri);
                // Read every zip entry into memory as a string
                if (stream != null) {
                    try {
                        ZipInputStream zipStream = new ZipInputStream(stream);
                        try {
                            // Each entry is read fully and decoded as UTF-8 under its name, and a
                            // repeated name keeps the last entry. Only three of the names are used
                            // below.
                            for (ZipEntry nextEntry = zipStream.getNextEntry(); nextEntry != null; nextEntry = zipStream.getNextEntry()) {
                                String name = nextEntry.getName();
                                byte[] bytes = StreamFlowUtils.readAllBytes(zipStream);
                                files.put(name, new String(bytes, Charsets.UTF_8));
                                zipStream.closeEntry();
                            }
                        } catch (Throwable throwable) {
                            CloseableKt.closeFinally(zipStream, throwable);
                            throw throwable;
                        }
                        zipStream.close();
                    } catch (Throwable throwable) {
                        CloseableKt.closeFinally(stream, throwable);
                        throw throwable;
                    }
                    stream.close();
                }
                String adCallJson = (String) files.get("AdCallEvents.json");
                List adCallEvents = emptyEvents;
                // The file must be a JSON object with an "events" array. A missing array keeps the
                // empty list, and malformed top-level JSON resets it to empty.
                if (adCallJson != null && !StringUtils2.isBlank(adCallJson)) {
                    try {
                        JSONArray array = new JSONObject(adCallJson).optJSONArray("events");
                        if (array != null) {
                            ArrayList parsed = new ArrayList<>();
                            IntIterator iterator = MathUtil.range(0, array.length()).iterator();
                            while (iterator.hasNextValue) {
                                int index = iterator.nextInt();
                                AdCallEvent event;
                                // A bad element drops only that event, so one corrupt entry does
                                // not discard the rest.
                                try {
                                    JSONObject jsonObject = array.getJSONObject(index);
                                    String adCallId = jsonObject.optString("adCallId", "");
                                    long timeMillis = jsonObject.optLong("timeMillis", 0L);
                                    String type = jsonObject.optString("type");
                                    // A missing type, or one that is not an exact constant name,
                                    // falls back to ON_LOAD.
                                    AdEventType2 eventType = AdEventType2.ON_LOAD;
                                    if (type != null && type.length() != 0) {
                                        try {
                                            eventType = Enum.valueOf(AdEventType2.class, type);
                                        } catch (IllegalArgumentException ignored) {
                                        }
                                    }
                                    String json = jsonObject.optString("json", "");
                                    String unitId = jsonObject.optString("unitId");
                                    // optString returns "" for a missing key, and that is turned
                                    // into a null unit id.
                                    String unitIdValue = unitId.length() > 0 ? unitId : null;
                                    boolean isError = jsonObject.optBoolean("isError", false);
                                    int sequence = jsonObject.optInt("sequence", 0);
                                    event = new AdCallEvent(adCallId, timeMillis, eventType, json, unitIdValue, isError, sequence);
                                } catch (Exception e) {
                                    event = null;
                                }
                                if (event != null) {
                                    parsed.add(event);
                                }
                            }
                            adCallEvents = parsed;
                        }
                    } catch (Exception e) {
                        adCallEvents = emptyEvents;
                    }
                }
                String debuggerJson = (String) files.get("DebuggerEvents.json");
                List debuggerEvents = emptyEvents;
                if (debuggerJson != null && !StringUtils2.isBlank(debuggerJson)) {
                    try {
                        JSONArray array = new JSONObject(debuggerJson).optJSONArray("events");
                        if (array != null) {
                            ArrayList parsed = new ArrayList<>();
                            IntIterator iterator = MathUtil.range(0, array.length()).iterator();
                            while (iterator.hasNextValue) {
                                int index = iterator.nextInt();
                                DebuggerEvent event;
                                try {
                                    JSONObject jsonObject = array.getJSONObject(index);
                                    long timeMillis = jsonObject.optLong("timeMillis", 0L);
                                    String type = jsonObject.optString("type");
                                    // The type defaults to 1 when it is missing or when fromName
                                    // throws IllegalArgumentException.
                                    int eventType = 1;
                                    if (type != null && type.length() != 0) {
                                        try {
                                            eventType = DebuggerEventTypes.fromName(type);
                                        } catch (IllegalArgumentException ignored) {
                                            eventType = 1;
                                        }
                                    }
                                    String json = jsonObject.optString("json", "");
                                    boolean isError = jsonObject.optBoolean("isError", false);
                                    event = new DebuggerEvent(json, eventType, timeMillis, isError);
                                } catch (Exception e) {
                                    event = null;
                                }
                                if (event != null) {
                                    parsed.add(event);
                                }
                            }
                            debuggerEvents = parsed;
                        }
                    } catch (Exception e) {
                        debuggerEvents = emptyEvents;
                    }
                }
                String viewLayoutJson = (String) files.get("ViewLayoutEvents.json");
                List viewLayoutEvents = emptyEvents;
                if (viewLayoutJson != null && !StringUtils2.isBlank(viewLayoutJson)) {
                    try {
                        JSONArray array = new JSONObject(viewLayoutJson).optJSONArray("events");
                        if (array != null) {
                            ArrayList parsed = new ArrayList<>();
                            IntIterator iterator = MathUtil.range(0, array.length()).iterator();
                            while (iterator.hasNextValue) {
                                int index = iterator.nextInt();
                                ViewLayoutEvent event;
                                try {
                                    JSONObject jsonObject = array.getJSONObject(index);
                                    String adCallId = jsonObject.optString("adCallId", "");
                                    String viewId = jsonObject.optString("viewId", "");
                                    long timeMillis = jsonObject.optLong("timeMillis", 0L);
                                    String type = jsonObject.optString("type");
                                    // A missing type, or one that is not an exact constant name,
                                    // falls back to CAPTURED_LAYOUT.
                                    LayoutEventType eventType = LayoutEventType.CAPTURED_LAYOUT;
                                    if (type != null && type.length() != 0) {
                                        try {
                                            eventType = Enum.valueOf(LayoutEventType.class, type);
                                        } catch (IllegalArgumentException ignored) {
                                        }
                                    }
                                    String json = jsonObject.optString("json", "");
                                    String adType = jsonObject.optString("adType");
                                    // Both an empty adType and the literal string "null" become
                                    // null.
                                    String adTypeValue = adType.length() > 0 && !adType.equals("null") ? adType : null;
                                    event = new ViewLayoutEvent(adCallId, viewId, timeMillis, eventType, json, adTypeValue);
                                } catch (Exception e) {
                                    event = null;
                                }
                                if (event != null) {
                                    parsed.add(event);
                                }
                            }
                            viewLayoutEvents = parsed;
                        }
                    } catch (Exception e) {
                        viewLayoutEvents = emptyEvents;
                    }
                }
                // Returns the three lists. Any of them is empty when its file was missing, blank
                // or unparseable.
                return new DebugReport(adCallEvents, debuggerEvents, viewLayoutEvents);
            }
            case 13:
                // Builds the zip and returns its shareable content uri.
                return exportDebugReport();
            case 14:
                return com.naver.ads.internal.video.g9.a((com.naver.ads.internal.video.ka0) this.firstArg,
                        (Callable) this.secondArg);
            case 15:
                // Returns the package checker's result for the context and the given string.
                return PackageChecker.checkPackage((Context) this.firstArg, (String) this.secondArg);
            case 16: {
                AdCacheDebuggerFragment fragment = (AdCacheDebuggerFragment) this.firstArg;
                List paths = (List) this.secondArg;
                Set videoExtensions = AdCacheDebuggerFragment.videoExtensions;
                // The pool is capped at four threads, and each path's size is computed by its own
                // TaskCallable.
                ExecutorService service = Executors.newFixedThreadPool(Math.min(paths.size(), 4));
                boolean allSucceeded = true;
                long total;
                // Sum the sizes computed in parallel; any failure makes the result -1
                try {
                    ArrayList futures = new ArrayList<>(CollectionUtils.capacityFor(paths, 10));
                    for (String path : (List<String>) paths) {
                        futures.add(service.submit(new TaskCallable(fragment, path)));
                    }
                    total = 0L;
                    for (Object item : futures) {
                        Future future = (Future) item;
                        Long size;
                        try {
                            // Each future is awaited for up to 10 seconds in turn, so the total
                            // wait can reach ten seconds per path. A timeout or failure counts as
                            // -1.
                            size = (Long) future.get(10L, TimeUnit.SECONDS);
                        } catch (Exception e) {
                            size = -1L;
                        }
                        // Any negative size marks the total as failed, but the loop keeps
                        // collecting the remaining futures.
                        if (size < 0L) {
                            allSucceeded = false;
                            continue;
                        }
                        total += size;
                    }
                } catch (Throwable throwable) {
                    service.shutdown();
                    throw throwable;
                }
                // For example, sizes of 100, 200 and -1 give a total of 300 but a result of -1.
                long result = allSucceeded ? total : -1L;
                // shutdown stops new submissions but lets tasks that are still running, including
                // timed-out ones, finish.
                service.shutdown();
                return result;
            }
            default: {
                String first = (String) this.firstArg;
                String second = (String) this.secondArg;
                // Both arguments are Strings and feed a key-value query that runs with the default
                // options.
                return new QueryRunner(new KeyValueQuery(first, second, 1), null, EmptyValues.INSTANCE, 0)
                        .run(RunOptions.DEFAULT);
            }
        }
    }
}
