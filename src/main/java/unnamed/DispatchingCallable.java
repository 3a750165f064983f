/*
 * Runs one of twenty-five small tasks behind a single Callable, chosen by an integer kind and
 * given the two objects passed at construction. call() switches on kind, casts first and second to
 * the types that branch expects, and returns that branch's result, so a mismatched pairing
 * surfaces as a ClassCastException. The branches cover upserts, deletes and single-row reads on
 * several SQLite-backed databases, identifier and user-agent lookup, ad loading and fetching with
 * flag-controlled timeouts and retries, signal merging, WebView setup and measurement consent
 * checks. Every throwable raised inside leaves through sneakyThrow unchanged, and kind 5 also
 * relies on finalize() to release its query statement.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.zzbvk;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzo;
import com.obleria.sdk.room.ActionLogDatabase_Impl;
import com.obleria.sdk.room.ObleRiaCacheDatabase_Impl;
import com.obleria.sdk.room.cap.ImpressionCapDatabase_Impl;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one of several small tasks, chosen by {@link #kind}, on the two objects it was created with.
 */
public final class DispatchingCallable implements Callable {
    /**
     * Operands for the selected task, which each branch casts itself. The two constructors fill
     * them in opposite order: the (int, Object, Object) form stores its first object in second,
     * while the (Object, int, Object, boolean) form stores its first object in first.
     */
    public final Object second, first;

    /**
     * Selects the branch in both call() and finalize(). Values 0 to 23 pick a numbered case, and
     * any other value, negative ones included, runs the default consent-checked app instance id
     * lookup.
     */
    public final int kind;

    /**
     * Example: new DispatchingCallable(3, dao, key) leaves second = dao and first = key, which is
     * the layout case 3 expects.
     */
    public DispatchingCallable(int n, Object object, Object object2) {
        this.kind = n;
        this.second = object;
        this.first = object2;
    }

    /**
     * Runs the branch for kind on the calling thread and returns its result; branches with nothing
     * to report return null or the unit value.
     */
    @Override
    public final Object call() {
        try {
            switch (kind) {

                // Upsert that reports the row id. The insert and its update fallback share one
                // transaction, and endTransaction in the finally block rolls back whenever neither
                // success path marked the transaction successful.
                case 0: {
                    ComponentHolder holder = (ComponentHolder) second;
                    ActionLogDatabase_Impl database = (ActionLogDatabase_Impl) holder.database;
                    database.beginTransaction();
                    try {
                        UpsertAdapter upsertAdapter = (UpsertAdapter) holder.upsertAdapter;
                        ActionLogEntity entity = (ActionLogEntity) first;
                        try {
                            // On a clean insert the new row id is returned.
                            long id = ((InsertAdapter) upsertAdapter.insertAdapter).insertAndReturnId(entity);
                            database.setTransactionSuccessful();
                            return Long.valueOf(id);
                        } catch (SQLiteConstraintException e) {
                            // checkConstraint receives the exception first; the update on the next
                            // line runs only if it returns normally, otherwise its throwable
                            // escapes and the transaction rolls back.
                            UpsertAdapter.checkConstraint(e);
                            ((UpdateAdapter) upsertAdapter.updateAdapter).handle(entity);
                            // The update path has no new row id, so -1 tells the caller the row
                            // already existed and was updated in place.
                            long res = -1;
                            database.setTransactionSuccessful();
                            return Long.valueOf(res);
                        }

                    } finally {
                        database.endTransaction();
                    }
                }
                // Same insert-or-update pattern as case 0 for impression caps, except that no id
                // is reported and the unit value is returned on both paths.
                case 1: {
                    ImpressionCapDao dao = (ImpressionCapDao) second;
                    ImpressionCapDatabase_Impl database = (ImpressionCapDatabase_Impl) dao.database;
                    database.beginTransaction();
                    try {
                        UpsertAdapter upsertAdapter = (UpsertAdapter) dao.upsertAdapter;
                        ImpressionCapEntity entity = (ImpressionCapEntity) first;
                        try {
                            ((InsertAdapter) upsertAdapter.insertAdapter).insert(entity);
                            database.setTransactionSuccessful();
                            return UnitValue.INSTANCE;
                        } catch (SQLiteConstraintException e) {
                            UpsertAdapter.checkConstraint(e);
                            ((UpdateAdapter) upsertAdapter.updateAdapter).handle(entity);
                        }
                        // Reached only after the constraint fallback, since the insert path has
                        // already returned.
                        database.setTransactionSuccessful();
                        return UnitValue.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
                // Reads at most one impression cap row: null when the query yields no rows,
                // otherwise an entity built from the first row's ad_id and impression_time.
                case 2: {
                    ImpressionCapDao dao = (ImpressionCapDao) second;
                    ImpressionCapEntity entity = null;
                    DatabaseBase database = (ImpressionCapDatabase_Impl) dao.database;
                    QueryStatement query = (QueryStatement) first;

                    Cursor cursor = database.query(query, null);
                    try {
                        // Column indexes are resolved by name before the cursor moves, so a query
                        // lacking either column fails here instead of reading a wrong column.
                        int adIdIndex = CursorColumns.indexOrThrow(cursor, "ad_id");
                        int impressionTimeIndex = CursorColumns.indexOrThrow(cursor, "impression_time");
                        // Only the first row is read; any further rows are ignored.
                        if (cursor.moveToFirst()) {
                            long adId = cursor.getLong(adIdIndex);
                            long impressionTime = cursor.getLong(impressionTimeIndex);
                            entity = new ImpressionCapEntity(adId, impressionTime);
                        }

                        // The cursor is closed and the query released on both the normal and the
                        // failure path, so neither is left open.
                        cursor.close();
                        query.release();
                        return entity;
                    } catch (Throwable th) {
                        cursor.close();
                        query.release();
                        throw th;
                    }
                }

                // Deletes cache entries matching a key through a pooled prepared statement; a null
                // key is bound as SQL NULL rather than as text.
                case 3: {
                    CacheDao dao = (CacheDao) second;
                    PooledStatement map = (CacheEntryStatement) dao.deleteStatement;
                    ObleRiaCacheDatabase_Impl database = (ObleRiaCacheDatabase_Impl) dao.database;
                    BoundStatement acquire = map.acquire();
                    String str = (String) first;
                    if (str == null) {
                        acquire.bindNull(1);
                    } else {
                        acquire.bindString(1, str);
                    }
                    // The nesting matters: the transaction ends before the outer finally returns
                    // the statement to the pool, and the statement is returned even if
                    // beginTransaction throws.
                    try {
                        database.beginTransaction();
                        try {
                            acquire.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return UnitValue.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        map.release(acquire);
                    }
                }

                // Cache entry upsert, the same shape as case 1.
                case 4: {
                    CacheDao dao = (CacheDao) second;
                    DatabaseBase database = (ObleRiaCacheDatabase_Impl) dao.database;
                    database.beginTransaction();
                    try {
                        UpsertAdapter upsertAdapter = (UpsertAdapter) dao.upsertAdapter;
                        CacheEntryEntity entity = (CacheEntryEntity) first;
                        try {
                            ((InsertAdapter) upsertAdapter.insertAdapter).insert(entity);
                            database.setTransactionSuccessful();
                            return UnitValue.INSTANCE;
                        } catch (SQLiteConstraintException e) {
                            UpsertAdapter.checkConstraint(e);
                            ((UpdateAdapter) upsertAdapter.updateAdapter).handle(entity);
                        }
                        database.setTransactionSuccessful();
                        return UnitValue.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                }
                // Existence check: true only when the first column of the first row is non-zero,
                // false for an empty result. Example: a single row holding 0 yields false, one
                // holding 3 yields true.
                case 5: {
                    // The query is released in finalize().
                    Cursor cursor = ((WorkDatabase_Impl) ((WorkQueries) second).database).query((QueryStatement) first, null);
                    try {
                        Boolean exists = cursor.moveToFirst() ? (cursor.getInt(0) != 0) ? true : false : Boolean.FALSE;
                        cursor.close();
                        return exists;
                    } catch (Throwable th2) {
                        cursor.close();
                        throw th2;
                    }
                }
                // Runs a detector on its input inside a trace section, which is started just
                // before detection and closed afterwards on both the normal and the failure path.
                case 6: {
                    DetectorTask task = (DetectorTask) first;
                    DetectorInput input = (DetectorInput) second;
                    HashMap sections = TraceSection.SECTIONS;
                    TraceSetup.ensureReady();
                    int mode = TraceSettings.mode;
                    TraceSetup.ensureReady();
                    TraceSection section;
                    if (!Boolean.parseBoolean("")) {
                        section = NoOpTraceSection.INSTANCE;
                    } else {
                        // Sections are created lazily and cached by name in the shared SECTIONS
                        // map, so repeated runs reuse one section object.
                        HashMap allSections = TraceSection.SECTIONS;
                        if (allSections.get("detectorTaskWithResource#run") == null) {
                            allSections.put("detectorTaskWithResource#run", new TraceSection("detectorTaskWithResource#run"));
                        }
                        section = (TraceSection) allSections.get("detectorTaskWithResource#run");
                    }
                    section.start();
                    List list;
                    try {
                        list = task.detector.detect(input);
                    } catch (Throwable e) {
                        try {
                            section.close();
                        } catch (Throwable closeError) {
                            try {
                                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, closeError);
                            } catch (Exception ignored) {
                            }
                        }
                        throw e;
                    }
                    section.close();
                    return list;
                }
                // Resolves an identifier string with "E" as the sentinel for no value. Three
                // sources are tried in order, and each later one runs only while the sentinel is
                // still in place.
                case 7: {
                    PendingFuture pending;
                    Context context = (Context) second;
                    IdentifierFetcher fetcher = (IdentifierFetcher) first;
                    IdentifierConfig config = (IdentifierConfig) fetcher.config;
                    FutureHolder holder = (FutureHolder) fetcher.pendingResult;
                    String string = "E";
                    // First source: an earlier lookup's future. It is used only when a holder and
                    // future exist and cached lookup is not disabled; on API 31 and above the
                    // future must already be done, so the timed get never waits on an unfinished
                    // lookup there.
                    if (holder != null && !config.skipCachedLookup() && (pending = (TaskFuture) holder.future) != null && (Build.VERSION.SDK_INT < 31 || pending.isDone())) {
                        try {
                            IdentifierResult result = (IdentifierResult) pending.get(config.getTimeoutMillis(), TimeUnit.MILLISECONDS);
                            if (result != null && result.hasValue()) {
                                string = result.getValue();
                            }
                        } catch (InterruptedException | ExecutionException | TimeoutException e) {
                            // Interruption, failure and timeout of the timed get all fall back to
                            // the sentinel rather than failing the whole call.
                            string = "E";
                        }
                    } else {
                        string = "E";
                    }
                    // Second source, API 31 and above: verify the package signature against
                    // embedded certificates and take the identifier the verifier completes with.
                    if (string.equals("E")) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 31) {
                            Future future;
                            if (sdkInt < 31) {
                                future = FutureUtils.immediate("");
                            } else {
                                try {
                                    String packageName = context.getPackageName();
                                    // The certificates are hex-encoded X.509 bytes decoded and
                                    // parsed here; a decode or parse error is caught below and
                                    // yields an empty result.
                                    CertificateFactory factory = CertificateFactory.getInstance("X.509");
                                    HexCodec hex = HexCodec.INSTANCE;
                                    byte[] certificateBytes = hex.lowerCase()
                                            .decode("308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a");
                                    ArrayList certificates = new ArrayList<>();
                                    certificates.add(factory.generateCertificate(new ByteArrayInputStream(certificateBytes)));
                                    // Builds other than "user" also accept a second certificate.
                                    if (!Build.TYPE.equals("user")) {
                                        byte[] testCertificateBytes = hex.lowerCase()
                                                .decode("308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b");
                                        certificates.add(factory.generateCertificate(new ByteArrayInputStream(testCertificateBytes)));
                                    }
                                    // The verifier reports through this completer, whose future is
                                    // awaited below with no timeout.
                                    ResultCompleter completer = new ResultCompleter();
                                    SignatureVerifier.verify(context.getPackageManager(), packageName, certificates, completer);
                                    future = completer.future;
                                } catch (Throwable t) {
                                    future = FutureUtils.immediate("");
                                }
                            }
                            try {
                                String id = (String) future.get();
                                // A null or empty result leaves the sentinel in place for the next
                                // source.
                                if (!StringChecks.isNullOrEmpty(id)) {
                                    string = id;
                                }
                            } catch (InterruptedException | ExecutionException e) {
                            }
                        }
                    }
                    // Third source: the fallback reader, skipped when the config disables it. A
                    // ClassCastException from it keeps the sentinel, so callers can still receive
                    // "E".
                    if (string.equals("E") && !config.skipFallback()) {
                        try {
                            string = IdentifierFetcher.readFallback(context);
                        } catch (ClassCastException e) {
                        }
                    }
                    return string;
                }
                // Waits for any pending signal collection, preferring the holder's future over the
                // source's own, then merges the built message into the shared builder and returns
                // null.
                case 8: {
                    FutureHolder holder;
                    SignalSource source = (SignalSource) first;
                    if (((holder = source.pendingHolder) != null ? (TaskFuture) holder.future : source.future) != null) {
                        ((holder != null ? (TaskFuture) holder.future : source.future)).get();
                    }
                    // A null message leaves the builder untouched.
                    ProtoMessage message = ((SignalSource) first).buildMessage();
                    if (message != null) {
                        try {
                            SignalsBuilder builder = (SignalsBuilder) second;
                            // The merge runs under the builder's monitor, so tasks sharing one
                            // builder apply their bytes one at a time; parse errors and null
                            // pointers during the merge are swallowed.
                            synchronized (builder) {
                                ProtoBuilder target = (SignalsBuilder) second;
                                byte[] bytes = message.toByteArray();
                                ProtoRegistry defaultRegistry = ProtoRegistry.defaultInstance;
                                ProtoSchemas schemas = ProtoSchemas.INSTANCE;
                                target.mergeFrom(bytes, ProtoRegistry.emptyInstance);
                            }
                        } catch (ProtoParseException | NullPointerException e) {
                        }
                    }
                    return null;
                }
                // Delegates to the provider, passing second as the string argument.
                case 9:
                    return ((ClickSignalProvider) first).getClickSignals((String) second);
                // Returns device info, building on the previously cached value while it is still
                // fresh. Example: with a TTL of 60000 ms and an entry stamped 1000, a call at
                // 50000 passes 61000 >= 50000 and builds from the old info, while a call at 70000
                // builds from scratch.
                case 10: {
                    DeviceInfoCache cache = (DeviceInfoCache) second;
                    WeakHashMap weakHashMap = (WeakHashMap) cache.entries;
                    Context context2 = (Context) first;
                    CachedDeviceInfo cached = (CachedDeviceInfo) weakHashMap.get(context2);
                    DeviceInfo info;
                    if (cached != null && (((Long) LongSetting.CACHE_TTL_MILLIS.getValue()).longValue() + cached.timestamp) >= System.currentTimeMillis()) {
                        DeviceInfo previous = cached.info;
                        info = new DeviceInfoBuilder(context2, previous).build();
                    } else {
                        info = new DeviceInfoBuilder(context2).build();
                    }
                    ((WeakHashMap) cache.entries).put(context2, new CachedDeviceInfo(info));
                    return info;
                }
                case 11:
                    // Asks the bridge to run the named method with the context and casts the
                    // answer to String, so a non-string answer throws ClassCastException.
                    return (String) ((MeasurementBridge) first).invoke((Context) second, "getAppInstanceId");
                // Resolves the default user agent. A non-null remote context selects that
                // context's preferences; otherwise the app's own preferences are used and n is set
                // to 1 to mark the local source.
                case 12: {
                    int n = 0;
                    String defaultUserAgent;
                    Context remoteContext = (Context) first;
                    Context context3 = (Context) second;
                    SharedPreferences sharedPreferences;
                    if (remoteContext != null) {
                        AdsLog.debug("Attempting to read user agent from Google Play Services.");
                        sharedPreferences = remoteContext.getSharedPreferences("admob_user_agent", 0);
                    } else {
                        AdsLog.debug("Attempting to read user agent from local cache.");
                        sharedPreferences = context3.getSharedPreferences("admob_user_agent", 0);
                        n = 1;
                    }
                    defaultUserAgent = sharedPreferences.getString("user_agent", "");
                    // A missing or blank stored value falls back to the WebView default user agent
                    // for this context.
                    if (TextUtils.isEmpty(defaultUserAgent)) {
                        AdsLog.debug("Reading user agent from WebSettings");
                        defaultUserAgent = WebSettings.getDefaultUserAgent(context3);
                        // Only the local cache is written back.
                        if (n != 0) {
                            sharedPreferences.edit().putString("user_agent", defaultUserAgent).apply();
                            AdsLog.debug("Persisting user agent.");
                        }
                    }
                    return defaultUserAgent;
                }
                // Marks the session started and the state finished before delivering the state's
                // result to the session callback, so the callback sees both flags already set.
                case 13: {
                    LoadSession session = (LoadSession) first;
                    AdLoadState state = (AdLoadState) second;
                    session.started.set(Boolean.TRUE);
                    state.setFinished(true);
                    session.callback.onResult(state.getResult());
                    return null;
                }
                // Starts a load at most once per loader. The first caller under the lock records
                // the request, marks the start, attaches the completion listener and the timeout,
                // and every caller then waits on the same shared result.
                case 14: {
                    ComponentHolder holder = (ComponentHolder) first;
                    zzbvk request = (zzbvk) second;
                    AdLoader loader = (AdLoader) holder.loader;
                    SettableResult result;
                    // Testing and setting started inside one synchronized block keeps two
                    // concurrent callers from both starting the load.
                    synchronized (loader.lock) {
                        if (loader.started) {
                            result = loader.result;
                        } else {
                            loader.started = true;
                            loader.request = request;
                            loader.tracker.markStart();
                            SettableResult pending = loader.result;
                            TaskRunnable runnable = new TaskRunnable(loader, 9);
                            AdExecutor executor = AdExecutors.callbackExecutor;
                            pending.future.addListener(runnable, executor);
                            // The timeout is attached to the shared result using the loader's
                            // scheduler and timeout config.
                            FutureTimeouts.apply(loader.scheduler, loader.result, loader.timeoutConfig);
                            result = loader.result;
                        }
                    }
                    // The wait is bounded by a flag value in seconds; exceeding it throws
                    // TimeoutException, which sneakyThrow passes on unchanged.
                    ConfigFlag timeoutFlag = ConfigFlags.LOAD_TIMEOUT_SECONDS;
                    long intValue = ((Integer) FlagStore.INSTANCE.reader.read(timeoutFlag)).intValue();
                    TimeUnit SECONDS = TimeUnit.SECONDS;
                    return (LoadResult) result.future.get(intValue, SECONDS);
                }
                // Starts a load through the loader and waits for it with the same flag-controlled
                // timeout as case 14.
                case 15: {
                    LoaderHolder holder = (LoaderHolder) first;
                    zzbvk request = (zzbvk) second;
                    ResultFuture pending = ((AdLoader) holder.loader).load(request);
                    ConfigFlag timeoutFlag = ConfigFlags.LOAD_TIMEOUT_SECONDS;
                    long intValue2 = ((Integer) FlagStore.INSTANCE.reader.read(timeoutFlag)).intValue();
                    TimeUnit SECONDS2 = TimeUnit.SECONDS;
                    LoadResult loadResult = (LoadResult) ((SettableResult) pending).future.get(intValue2, SECONDS2);
                    return loadResult;
                }
                // Fetches an ad response with retries: each attempt uses a fresh HTTP client, a
                // 200 returns the body at once, and any other status moves on to the next attempt
                // until the flagged maximum is reached.
                case 16: {
                    AdFetcher fetcher = (AdFetcher) first;
                    FetchRequest request = (FetchRequest) second;
                    // Event 28 marks the start of the fetch and event 29, below, a successful
                    // response.
                    fetcher.recordEvent(28);
                    try {
                        int i = 0;
                        int statusCode;
                        // statusCode starts at -1, so a maximum of zero attempts reports -1.
                        // Example: with three attempts all answering 503, the loop ends with
                        // statusCode 503 and the error message names 503.
                        for (statusCode = -1; i < ((Integer) FlagStore.INSTANCE.reader.read(ConfigFlags.MAX_FETCH_ATTEMPTS)).intValue(); ) {
                            Context context5 = fetcher.context;
                            String appId = fetcher.appInfo.appId;
                            Binder.getCallingUid();
                            FetchResponse response = new AdHttpClient(context5, appId).execute(request);
                            statusCode = response.statusCode;
                            if (((Boolean) FlagStore.INSTANCE.reader.read(ConfigFlags.REPORT_FETCH_RETRIES)).booleanValue()) {
                                // When enabled, records the zero-based attempt index under "fr";
                                // the last write wins, so a success on the third attempt leaves
                                // "2".
                                fetcher.params.put("fr", String.valueOf(i));
                            }
                            if (statusCode == 200) {
                                fetcher.recordEvent(29);
                                return response.body;
                            }
                            ++i;
                        }
                        StringBuilder sb = new StringBuilder(56);
                        sb.append("Received HTTP error code from ad server: ");
                        sb.append(statusCode);
                        throw new AdFetchException(1, sb.toString());
                    } catch (Exception e) {
                        String message = (e.getMessage() == null) ? "Fetch failed." : e.getMessage();
                        throw new AdFetchException(message, e);
                    }
                }
                // Combines the response taken from the first holder with the JSON and metadata of
                // the parsed response in the second into one object.
                case 17: {
                    ResponseHolder holder = (ResponseHolder) first;
                    ParsedResponseHolder parsedHolder = (ParsedResponseHolder) second;
                    FetchResponse response = (FetchResponse) holder.response.get();
                    JSONObject json = ((ParsedResponse) parsedHolder.value).json;
                    ResponseMetadata metadata = ((ParsedResponse) parsedHolder.value).metadata;
                    return new CombinedResponse(response, json, metadata);
                }
                // Gathers the results of a list of futures into a JSON array in list order,
                // skipping null results; each get blocks until its future completes.
                case 18: {
                    Object result = null;
                    SignalPayload empty = SignalPayloads.EMPTY;
                    JSONArray jsonArray = new JSONArray();
                    for (Object next : (ArrayList) first) {
                        Future future = (ResultFuture) next;
                        if (((JSONObject) future.get()) != null) {
                            jsonArray.put(future.get());
                        }
                    }
                    // With no non-null result the method returns null instead of an empty payload;
                    // otherwise the payload carries type 1, the array text and the Bundle from
                    // second.
                    if (jsonArray.length() != 0) {
                        result = new SignalPayload(1, jsonArray.toString(), (Bundle) second);
                    }
                    return result;
                }
                // Forwards the string to the handler's delegate and returns its answer.
                case 19: {
                    QueryHandler handler = (QueryHandler) first;
                    String str2 = (String) second;
                    return handler.delegate.handle(str2);
                }
                // Collects info for the given context through the collector in first.
                case 20:
                    return ((InfoCollector) first).collect((Context) second);
                // After checkOnWorker, reads the consent bundle keyed by the request's Z value and
                // wraps it in a new zzaj.
                case 21: {
                    MeasurementService service = ((MeasurementBinder) second).service;
                    service.checkOnWorker();
                    Bundle bundle = service.getConsentBundle(((zzo) first).Z);
                    zzaj consent = new zzaj(bundle);
                    return consent;
                }
                // Reads stored data for the app id held in first; the store must pass
                // checkInitialized before the read.
                case 22: {
                    MeasurementService service = ((MeasurementBinder) second).service;
                    service.checkOnWorker();
                    MeasurementStore store = service.store;
                    MeasurementService.checkInitialized(store);
                    return store.readForApp((String) first);
                }
                // Configures WebView settings: storage goes under the app's database directory,
                // database and DOM storage are enabled, pinch zoom is allowed without on-screen
                // controls, and content URL access is turned off.
                case 23: {
                    WebViewSupport support = WebViewDefaults.support;
                    Context context4 = (Context) second;
                    String absolutePath = context4.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                    WebSettings webSettings = (WebSettings) first;
                    webSettings.setDatabasePath(absolutePath);
                    webSettings.setDatabaseEnabled(true);
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setDisplayZoomControls(false);
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setSupportZoom(true);
                    // Text zoom is pinned to 100 percent only when the flag is set; otherwise the
                    // existing setting is kept.
                    if (((Boolean) FlagStore.INSTANCE.reader.read(ConfigFlags.FORCE_DEFAULT_TEXT_ZOOM)).booleanValue()) {
                        webSettings.setTextZoom(100);
                    }
                    webSettings.setAllowContentAccess(false);
                    // TRUE is returned once every setting has been applied.
                    return Boolean.TRUE;
                }

                // Returns the app instance id only when analytics storage is granted both by the
                // service's stored consent for the app and by the consent parsed from u0 with 100;
                // otherwise it logs a warning and returns null.
                default: {
                    Object result = null;
                    MeasurementService service = (MeasurementService) second;
                    zzo zzo = (zzo) first;
                    String str3 = zzo.Z;
                    Checks.notEmpty(str3);
                    if (service.getConsentState(str3).isGranted(ConsentType.ANALYTICS_STORAGE) &&
                            ConsentState.parse(100, zzo.u0).isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        result = service.getAppRecord(zzo).getAppInstanceId();
                    } else {
                        service.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves call() unchanged; the throw keyword
            // only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 5 releases its query statement when this callable is finalized rather than right after
     * the query, so the statement stays held until then; every other kind defers to the inherited
     * finalizer.
     */
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 5:
                ((QueryStatement) first).release();
                break;
            default:
                super.finalize();
        }
    }

    /**
     * Stores its first object in first and its last object in second, with the int choosing the
     * branch as in the other constructor.
     */
    public DispatchingCallable(Object object, int n, Object object2, boolean bl) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    // Rethrows any throwable unchanged from call(), which declares no checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
