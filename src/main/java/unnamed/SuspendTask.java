/*
 * Implements seventeen unrelated suspend-lambda bodies in one class, with the kind field choosing
 * the branch. The branches cover these jobs: keeping launched jobs in step with a key set, saving
 * a bitmap into Downloads, zipping support data for sharing, sending grouped impression events,
 * setting up a video banner ad, moving a player between views, loading animation fonts, building a
 * feed request message, and setting or removing tags. A caller builds an instance with its
 * captured arguments. invoke then calls create to get a fresh copy bound to the incoming value and
 * continuation, and runs invokeSuspend on that copy with Unit. The value field holds the incoming
 * parameter for some kinds and a captured object for others, so create and invokeSuspend must
 * agree on which kind uses which.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.media3.exoplayer.ExoPlayer;

import com.kakao.tiara.data.ViewImpContent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class SuspendTask extends SuspendLambdaBase implements BinaryInvoker {
    /**
     * For kinds 0, 1, 3, 9, 10, 12, 14, 15 and the default, create fills this with the lambda's
     * incoming argument. For the other kinds it is a captured object, set by the first constructor
     * and passed on by create.
     */
    public Object value;
    /**
     * The captured arguments have different types per kind and are recovered by casts in create
     * and invokeSuspend. A wrong type shows up as a ClassCastException when that branch runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 15 have their own cases,
     * and every other value falls to the default branch, which create rebuilds as 16.
     */
    public final int kind;

    /**
     * Used for kinds whose value is captured up front. The 2 passed to the base matches the two
     * arguments invoke takes.
     */
    public SuspendTask(Object value, Object arg1, Object arg2, Object arg3, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Copies the captured arguments into a new instance bound to the given continuation. For kinds
     * that take a parameter, the new instance's value is set to the incoming value after
     * construction. For kinds with a captured value, this.value is passed on and the incoming
     * value is dropped.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object arg1 = this.arg1;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        switch (this.kind) {
            case 0:
                SuspendTask suspendTaskCreate = new SuspendTask((LinkedHashMap) arg1, (CoroutineScope) arg2, (CookieRepository) arg3, continuation, 0);
                suspendTaskCreate.value = value;
                return suspendTaskCreate;
            case 1:
                // Kind 1 has its own constructor, which stores the collector as arg3 and the scope
                // as arg2, matching how the casts here read them.
                SuspendTask suspendTaskCreate2 = new SuspendTask((LinkedHashMap) arg1, (CollectorLambda) arg3, (CoroutineScope) arg2, continuation);
                suspendTaskCreate2.value = value;
                return suspendTaskCreate2;
            case 2:
                // The captured context goes through the first constructor as value, so the
                // coroutine scope given to create is not kept for this kind.
                return new SuspendTask((Context) this.value, (ImageHolder) arg1, (String) arg2, (String) arg3, continuation, 2);
            case 3:
                SuspendTask suspendTaskCreate3 = new SuspendTask((PlaybackHolder) arg1, (PlaybackCallback) arg2, (SelectionEditor) arg3, continuation, 3);
                suspendTaskCreate3.value = value;
                return suspendTaskCreate3;
            case 4:
                return new SuspendTask((Context) this.value, (Map) arg1, (List) arg2, (CustomerServiceViewModel) arg3, continuation, 4);
            case 5:
                return new SuspendTask((ArrayList) this.value, (ImpressionDispatcher) arg1, (Function1) arg2, (TrackingEvent) arg3, continuation, 5);
            case 6:
                return new SuspendTask((ArrayList) this.value, (HomeFeedTiaraModel) arg1, (HomeFeedImpressionDispatcher) arg2, (ImpressionLookup) arg3, continuation, 6);
            case 7:
                return new SuspendTask((VideoAdData) this.value, (Function1) arg1, (Context) arg2, (Function1) arg3, continuation, 7);
            case 8:
                return new SuspendTask((NestBannerAdView) this.value, (MutableState) arg1, (MutableState) arg2, (Function1) arg3, continuation, 8);
            case 9:
                SuspendTask suspendTaskCreate4 = new SuspendTask((ConnectionStateHolder) arg1, (Function1) arg2, (Function0) arg3, continuation, 9);
                suspendTaskCreate4.value = value;
                return suspendTaskCreate4;
            case 10:
                SuspendTask suspendTaskCreate5 = new SuspendTask((ObleRiaView) arg1, (String) arg2, (AdRequestOptions) arg3, continuation, 10);
                suspendTaskCreate5.value = value;
                return suspendTaskCreate5;
            case 11:
                return new SuspendTask((ExoPlayer) this.value, (View) arg1, (BinaryInvoker) arg2, (BinaryInvoker) arg3, continuation, 11);
            case 12:
                SuspendTask suspendTaskCreate6 = new SuspendTask(this.arg1, (ProfileViewModel) arg2, (String) arg3, continuation, 12);
                suspendTaskCreate6.value = value;
                return suspendTaskCreate6;
            case 13:
                return new SuspendTask((AnimationComposition) this.value, (Context) arg1, (String) arg2, (String) arg3, continuation, 13);
            case 14:
                SuspendTask suspendTaskCreate7 = new SuspendTask(this.arg1, (Tag) arg2, (TagFilter) arg3, continuation, 14);
                suspendTaskCreate7.value = value;
                return suspendTaskCreate7;
            case 15:
                SuspendTask suspendTaskCreate8 = new SuspendTask((List) arg1, (FeedMeta) arg2, (ResultLoader) arg3, continuation, 15);
                suspendTaskCreate8.value = value;
                return suspendTaskCreate8;
            default:
                // Any kind outside 0 to 15 is rebuilt as 16, so the copy lands in the default
                // branch again.
                SuspendTask suspendTaskCreate9 = new SuspendTask((AbstractRequestHandler) arg1, (String) arg2, this.arg3, continuation, 16);
                suspendTaskCreate9.value = value;
                return suspendTaskCreate9;
        }
    }

    /**
     * Entry point of the two-argument lambda: it casts the first argument to the kind's parameter
     * type, creates a fresh instance and runs its body once with Unit as the resumed result. Kinds
     * 2, 4 and 15 return the body's value. Every other kind drops it and returns Unit, so kind 9's
     * null for an unknown event never reaches the caller.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.kind) {
            // A caller passing the wrong parameter type for this kind fails here with a
            // ClassCastException, before the body runs.
            case 0:
                ((SuspendTask) create((Set) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 1:
                ((SuspendTask) create((Set) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 2:
                return ((SuspendTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
            case 3:
                ((SuspendTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 4:
                return ((SuspendTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
            case 5:
                ((SuspendTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 6:
                ((SuspendTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 7:
                ((SuspendTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 8:
                ((SuspendTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 9:
                ((SuspendTask) create((ConnectionEvent) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 10:
                ((SuspendTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 11:
                ((SuspendTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 12:
                ((SuspendTask) create((SchemeStore) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 13:
                ((SuspendTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 14:
                ((SuspendTask) create((TagSink) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 15:
                return ((SuspendTask) create((HomeFeedRequest) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
            default:
                ((SuspendTask) create((TagSink) value, (Continuation) continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
        }
    }

    /**
     * Runs the body for the current kind. Every branch calls throwOnFailure on the resumed result
     * before any side effect, so a failed resume rethrows first.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // Fallback text for the push history entry in kind 4 when encoding fails.
        String str = "";
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.kind) {
            case 0:
                Set set = (Set) this.value;
                ResultUtils.throwOnFailure(result);
                LinkedHashMap linkedHashMap = (LinkedHashMap) arg1;
                CoroutineScope coroutineScope = (CoroutineScope) arg2;
                CookieRepository cookieRepository = (CookieRepository) arg3;
                // Keeps running fetch jobs in step with the new key set. Keys in the map but
                // missing from set are removed and their jobs cancelled; keys in set but not in
                // the map get a newly launched FeedEntryFetch. For map {A, B} and set {B, C}, A is
                // cancelled, C is launched and B's job keeps running.
                Iterable iterable = linkedHashMap.keySet();
                Iterable iterable2 = set;
                Iterator it = ListUtils.subtract(iterable, iterable2).iterator();
                while (it.hasNext()) {
                    TaskHandle taskHandle = (TaskHandle) linkedHashMap.remove(it.next());
                    if (taskHandle != null) {
                        taskHandle.cancel(null);
                    }
                }
                // Reads the live key set after the removals, so a key is launched only if it has
                // no job yet. Elements of set must be FeedMeta or the cast throws.
                Iterator itAdded = ListUtils.subtract(iterable2, linkedHashMap.keySet()).iterator();
                while (itAdded.hasNext()) {
                    Object addedKey = itAdded.next();
                    FeedMeta feedMeta = (FeedMeta) addedKey;
                    // The returned handle is stored so that a later set without this key can
                    // cancel it.
                    linkedHashMap.put(addedKey, CoroutineLauncher.launch(coroutineScope, null, null, new FeedEntryFetch(cookieRepository, feedMeta, null, 1), 3));
                }
                return kotlinUnit;
            case 1:
                Set set2 = (Set) this.value;
                ResultUtils.throwOnFailure(result);
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) arg1;
                CoroutineScope coroutineScope2 = (CoroutineScope) arg2;
                CollectorLambda collectorLambda = (CollectorLambda) arg3;
                // Same pattern as kind 0, keyed by TabKey. Each new tab gets a flow built from the
                // store's fetch for tabKey.id and launched in coroutineScope2, and its job handle
                // is kept for cancelling when the tab disappears.
                Iterable iterable3 = linkedHashMap2.keySet();
                Iterable iterable4 = set2;
                Iterator it2 = ListUtils.subtract(iterable3, iterable4).iterator();
                while (it2.hasNext()) {
                    TaskHandle taskHandle2 = (TaskHandle) linkedHashMap2.remove(it2.next());
                    if (taskHandle2 != null) {
                        taskHandle2.cancel(null);
                    }
                }
                Iterator itAdded2 = ListUtils.subtract(iterable4, linkedHashMap2.keySet()).iterator();
                while (itAdded2.hasNext()) {
                    Object addedKey2 = itAdded2.next();
                    TabKey tabKey = (TabKey) addedKey2;
                    // The store is read through collectorLambda.store, so the collector must
                    // already hold a StateSyncStore when a new tab arrives.
                    linkedHashMap2.put(addedKey2, FlowUtils.launchIn(new TransformFlow(FlowUtils.share(new CollectingFlow(new FlowOperator(1, new MappedFlow(((StateSyncStore) collectorLambda.store).fetch(tabKey.id), 4), tabKey), 2, tabKey, collectorLambda)), new SwitchedSuspendLambda(collectorLambda, tabKey, null, 1), 3), coroutineScope2));
                }
                return kotlinUnit;
            case 2:
                ResultUtils.throwOnFailure(result);
                Context context = (Context) this.value;
                ImageData imageData = ((ImageHolderImpl) ((ImageHolder) arg1)).image;
                String str2 = (String) arg2;
                String str3 = (String) arg3;
                // The format is fixed to PNG at quality 100; arg3 only fills the mime_type column.
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                // These getClass calls act as null checks, throwing NullPointerException before
                // any row is inserted.
                context.getClass();
                imageData.getClass();
                format.getClass();
                ContentValues contentValues = new ContentValues();
                contentValues.put("title", str2);
                contentValues.put("_display_name", str2);
                contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                contentValues.put("mime_type", str3);
                // The row starts as pending, which MediaStore hides from other apps, and is
                // switched to 0 only after the bitmap has been written.
                contentValues.put("is_pending", Integer.valueOf(1));
                ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
                // MediaStore.Downloads exists from API level 29, so this branch needs that level
                // or higher.
                Uri uriInsert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                Object saveResult;
                // A null URI gives a Failure, and there is no row to clean up.
                if (uriInsert == null) {
                    saveResult = new Failure(new Exception("insert failed"));
                } else {
                    try {
                        ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = contentResolver.openFileDescriptor(uriInsert, "w", null);
                        if (parcelFileDescriptorOpenFileDescriptor == null) {
                            // the pending entry is left in place on this path
                            return new Result(new Failure(new Exception("open file failed")));
                        }
                        ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptorOpenFileDescriptor);
                        try {
                            // compress writes into the auto-closing stream, and its boolean result
                            // is not checked, so only a thrown error makes this path fail.
                            ImageBitmapUtils.toBitmap(imageData).compress(format, 100, autoCloseOutputStream);
                            contentValues.clear();
                            contentValues.put("is_pending", (Integer) 0);
                            contentResolver.update(uriInsert, contentValues, null, null);
                        } catch (Throwable th) {
                            // On error the stream is closed with the original throwable kept, then
                            // rethrown to the outer catch, which turns it into a Failure.
                            CloseableUtils.closeFinally(autoCloseOutputStream, th);
                            throw th;
                        }
                        autoCloseOutputStream.close();
                        saveResult = uriInsert;
                    } catch (Throwable th) {
                        saveResult = new Failure(th);
                    }
                    // Failures caught above, including one from the pending update, delete the
                    // inserted row so that no pending entry remains.
                    if (Result.exceptionOrNull(saveResult) != null) {
                        contentResolver.delete(uriInsert, null, null);
                    }
                }
                // The body's value is a Result holding either the new content URI or a Failure,
                // and invoke passes it straight to the caller.
                return new Result(saveResult);
            case 3:
                ResultUtils.throwOnFailure(result);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.value;
                PlaybackHolder playbackHolder = (PlaybackHolder) arg1;
                // Both children are launched in the scope passed to invoke with
                // StartMode.UNDISPATCHED: the playback loop first, then the selection branch.
                CoroutineLauncher.launch(coroutineScope3, null, StartMode.UNDISPATCHED, new PlaybackLoop(playbackHolder, (PlaybackCallback) arg2, null, 0), 1);
                CoroutineLauncher.launch(coroutineScope3, null, StartMode.UNDISPATCHED, new SuspendLambdaBranch(playbackHolder, (SelectionEditor) arg3, null, 2), 1);
                return kotlinUnit;
            case 4:
                ResultUtils.throwOnFailure(result);
                Context context2 = (Context) this.value;
                Map map = (Map) arg1;
                List list = (List) arg2;
                CustomerServiceViewModel customerServiceViewModel = (CustomerServiceViewModel) arg3;
                Object shareResult;
                try {
                    // Builds a share bundle under the cache directory. If the folder is missing
                    // and cannot be created, the result is null rather than a Failure.
                    File file = new File(context2.getCacheDir(), "cs-info");
                    if (!file.exists() && !file.mkdirs()) {
                        shareResult = null;
                    } else {
                        File zipFile = new File(file, "cs_info.zip");
                        // FileOutputStream replaces any earlier file, so each run rewrites the
                        // same bundle.
                        ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile));
                        try {
                            zipOutputStream.putNextEntry(new ZipEntry("cs_info.json"));
                            // Keys are LocalizedText resolved against the application. Two keys
                            // that resolve to the same text collapse into one JSON entry, and the
                            // later value wins.
                            LinkedHashMap linkedHashMap3 = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                            Iterator it3 = map.entrySet().iterator();
                            while (it3.hasNext()) {
                                Map.Entry entry = (Map.Entry) it3.next();
                                linkedHashMap3.put(((LocalizedText) entry.getKey()).resolve(customerServiceViewModel.getApplication()), entry.getValue());
                            }
                            String string = new JSONObject(linkedHashMap3).toString();
                            string.getClass();
                            byte[] bytes = string.getBytes(TextEncodings.UTF8);
                            bytes.getClass();
                            zipOutputStream.write(bytes);
                            zipOutputStream.closeEntry();
                            // push_history.json is added only when there is at least one history
                            // entry.
                            if (!list.isEmpty()) {
                                zipOutputStream.putNextEntry(new ZipEntry("push_history.json"));
                                Object encoded;
                                // Encoding errors are caught and the entry is written with the
                                // fallback text instead, so the zip still closes normally.
                                try {
                                    JsonCodec jsonCodec = JsonHolder.json;
                                    jsonCodec.getClass();
                                    encoded = jsonCodec.encode(new ListSerializer(PushHistoryEntry.Companion.serializer(), 0), list);
                                } catch (Throwable th2) {
                                    encoded = new Failure(th2);
                                }
                                String str4 = (String) (encoded instanceof Failure ? null : encoded);
                                byte[] bytes2 = (str4 != null ? str4 : str).getBytes(TextEncodings.UTF8);
                                bytes2.getClass();
                                zipOutputStream.write(bytes2);
                                zipOutputStream.closeEntry();
                            }
                        } catch (Throwable th) {
                            CloseableUtils.closeFinally(zipOutputStream, th);
                            throw th;
                        }
                        zipOutputStream.close();
                        // The file is exposed as a FileProvider content URI under a fixed
                        // authority, which must match the provider declared in the manifest.
                        shareResult = FileProvider.getUriForFile(context2, "net.daum.android.daum.file_provider", zipFile);
                    }
                } catch (Throwable th3) {
                    shareResult = new Failure(th3);
                }
                // Checked after the work, so a cancelled coroutine throws CancellationException
                // instead of returning a URI.
                CoroutineContextUtils.ensureActive(getContext());
                if (shareResult instanceof Failure) {
                    shareResult = null;
                }
                return shareResult;
            case 5:
                ImpressionDispatcher impressionDispatcher = (ImpressionDispatcher) arg1;
                ResultUtils.throwOnFailure(result);
                Iterable iterable5 = (Iterable) this.value;
                Function1 function1 = (Function1) arg2;
                // Keys whose lookup through function1 returns null are dropped.
                ArrayList arrayList = new ArrayList();
                Iterator it4 = iterable5.iterator();
                while (it4.hasNext()) {
                    TrackableContent trackableContent = (TrackableContent) function1.invoke((CommunityViewImpressionKey) it4.next());
                    if (trackableContent != null) {
                        arrayList.add(trackableContent);
                    }
                }
                // Each content becomes a pair of its custom-props map and an impression item.
                // Every field passes through nullIfEmpty before it reaches the builder.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                Iterator it5 = arrayList.iterator();
                while (it5.hasNext()) {
                    CommunityTiaraModel model = ((TrackableContent) it5.next()).toModel();
                    TiaraViewContents tiaraViewContents = model.viewContents;
                    arrayList2.add(new Pair(model.viewCustomProps, new ViewImpContent.Builder().impId(HomeFeedComponents.nullIfEmpty(tiaraViewContents.impId)).impType(HomeFeedComponents.nullIfEmpty(tiaraViewContents.impOrdNum)).impOrdNum(HomeFeedComponents.nullIfEmpty(tiaraViewContents.impArea)).impArea(HomeFeedComponents.nullIfEmpty(tiaraViewContents.impAreaOrdNum)).impAreaOrdNum(HomeFeedComponents.nullIfEmpty(tiaraViewContents.impSetnum)).impProvider(HomeFeedComponents.nullIfEmpty(tiaraViewContents.impProviderId)).id(HomeFeedComponents.nullIfEmpty(tiaraViewContents.type)).type(HomeFeedComponents.nullIfEmpty(tiaraViewContents.objectId)).name(HomeFeedComponents.nullIfEmpty(tiaraViewContents.category)).category(HomeFeedComponents.nullIfEmpty(tiaraViewContents.provider)).provider(HomeFeedComponents.nullIfEmpty(tiaraViewContents.author)).author(HomeFeedComponents.nullIfEmpty(tiaraViewContents.simpleABKey)).layer1(HomeFeedComponents.nullIfEmpty(tiaraViewContents.layer2)).layer2(HomeFeedComponents.nullIfEmpty(tiaraViewContents.layer3)).layer3(HomeFeedComponents.nullIfEmpty(tiaraViewContents.extraInfo)).impExtraInfo(HomeFeedComponents.nullIfEmpty(tiaraViewContents.impExtraInfo)).build()));
                }
                // Groups items by their custom-props map in first-seen order. Maps are compared
                // with equals, so equal maps from different items share one group. Props P, P, Q
                // give two groups: P with two items and Q with one.
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                Iterator it6 = arrayList2.iterator();
                while (it6.hasNext()) {
                    Pair pair = (Pair) it6.next();
                    Object key = pair.first;
                    Object obj = linkedHashMap4.get(key);
                    if (obj == null) {
                        obj = new ArrayList();
                        linkedHashMap4.put(key, obj);
                    }
                    ((List) obj).add((ViewImpContent) pair.second);
                }
                TrackingEvent trackingEvent = (TrackingEvent) arg3;
                // Sends one event per group. Each is a copy of trackingEvent, so the template
                // itself is not changed, with the group's props merged into params and its items
                // attached before sending.
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap4.entrySet()) {
                    Map map2 = (Map) entry2.getKey();
                    List list2 = (List) entry2.getValue();
                    AnalyticsEvent analyticsEventCopy = trackingEvent.copy();
                    ImmutableMapBuilder immutableMap = StateUtils.toImmutableMap(map2);
                    analyticsEventCopy.params.putAll(immutableMap);
                    analyticsEventCopy.addItems(list2);
                    analyticsEventCopy.send();
                }
                // Flushed once after all groups are sent, even when there were none.
                impressionDispatcher.tracker.flush();
                return kotlinUnit;
            case 6:
                HomeFeedImpressionDispatcher homeFeedImpressionDispatcher = (HomeFeedImpressionDispatcher) arg2;
                ResultUtils.throwOnFailure(result);
                Iterable iterable6 = (Iterable) this.value;
                ImpressionLookup impressionLookup = (ImpressionLookup) arg3;
                ArrayList arrayList3 = new ArrayList();
                Iterator it7 = iterable6.iterator();
                while (it7.hasNext()) {
                    // Each impression key is looked up by its slotKey, and null results are
                    // skipped.
                    ContentMetadata contentMetadata = (ContentMetadata) impressionLookup.invoke(((HomeFeedImpressionLogKey) it7.next()).slotKey);
                    if (contentMetadata != null) {
                        arrayList3.add(contentMetadata);
                    }
                }
                ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList3, 10));
                Iterator it8 = arrayList3.iterator();
                while (it8.hasNext()) {
                    arrayList4.add(HomeFeedImpressionDispatcher.createViewImpression(homeFeedImpressionDispatcher, ((ContentMetadata) it8.next()).getProfile()));
                }
                HomeFeedTiaraModel homeFeedTiaraModel = (HomeFeedTiaraModel) arg1;
                // The page-level model, when present, is appended after the item impressions. It
                // joins the group with equal props or forms its own group at the end.
                Iterator it9 = ListUtils.plus(arrayList4, (Iterable) CollectionUtils.listOfNotNull(homeFeedTiaraModel != null ? HomeFeedImpressionDispatcher.createViewImpression(homeFeedImpressionDispatcher, homeFeedTiaraModel) : null)).iterator();
                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                while (it9.hasNext()) {
                    Pair pair2 = (Pair) it9.next();
                    Object key2 = pair2.first;
                    Object obj2 = linkedHashMap5.get(key2);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        linkedHashMap5.put(key2, obj2);
                    }
                    ((List) obj2).add((ViewImpContent) pair2.second);
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap5.entrySet()) {
                    Map map3 = (Map) entry3.getKey();
                    List list3 = (List) entry3.getValue();
                    // getClass only guards against a null homeTab before the shared
                    // viewableContent template is copied.
                    HomeTabPageTracking homeTabPageTracking = HomeTabPageTracking.homeTab;
                    homeTabPageTracking.getClass();
                    AnalyticsEvent analyticsEventCopy2 = HomeTabPageTracking.viewableContent.copy();
                    ImmutableMapBuilder immutableMap2 = StateUtils.toImmutableMap(map3);
                    analyticsEventCopy2.params.putAll(immutableMap2);
                    analyticsEventCopy2.addItems(list3);
                    analyticsEventCopy2.send();
                }
                // The repository is flushed once after all groups.
                homeFeedImpressionDispatcher.repository.flush();
                return kotlinUnit;
            case 7:
                ResultUtils.throwOnFailure(result);
                VideoAdData videoAdData = (VideoAdData) this.value;
                // Missing ad data is reported by calling arg1 with null, and no ad view is built.
                if (videoAdData == null) {
                    ((Function1) arg1).invoke(null);
                } else {
                    ControllerFragment controllerFragment = new ControllerFragment((Context) arg2);
                    Function1 function12 = (Function1) arg3;
                    Function1 function13 = (Function1) arg1;
                    controllerFragment.setPlacementCode(videoAdData.code);
                    controllerFragment.setAdSize(AdSizeSpec.BANNER_SIZE);
                    controllerFragment.setExpandableBannerAdSize(AdSizeSpec.EXPANDABLE_SIZE);
                    // switchLambda and dispatchingLambda are shared by all four listeners, so they
                    // act on the same controller and the same BooleanFlag.
                    SwitchLambda switchLambda = new SwitchLambda(controllerFragment, 16);
                    BooleanFlag booleanFlag = new BooleanFlag();
                    DispatchingLambda dispatchingLambda = new DispatchingLambda(booleanFlag, 17, function12, switchLambda);
                    controllerFragment.setAdListener(new BannerAdListener(controllerFragment, function13, function12, switchLambda, dispatchingLambda));
                    controllerFragment.setPremiumBannerAdListener(new BannerAction(function12, switchLambda, dispatchingLambda));
                    controllerFragment.setDefaultVideoLifecycleCallbacks(new CallbackEvent(function12, switchLambda, 0));
                    controllerFragment.setVideoLifecycleCallbacks(new CallbackEvent(function12, switchLambda, 1));
                    String str5 = videoAdData.autoPlayMode;
                    // Maps the autoplay mode: MOBILE becomes AUTO_START, WIFI becomes
                    // AUTO_START_ON_WIFI, and OFF, null or any other value becomes MANUAL_START.
                    String str6 = UiComposablesKt.areEqual(str5, "MOBILE") ? "AUTO_START" : UiComposablesKt.areEqual(str5, "WIFI") ? "AUTO_START_ON_WIFI" : UiComposablesKt.areEqual(str5, "OFF") ? "MANUAL_START" : "MANUAL_START";
                    ExtraOptions extraOptions = new ExtraOptions();
                    VideoLayoutOptions videoLayoutOptions = new VideoLayoutOptions();
                    VideoOptions videoOptions = new VideoOptions();
                    videoOptions.contentType = 12;
                    videoOptions.layoutOptions = videoLayoutOptions;
                    videoOptions.autoStartMode = str6;
                    videoOptions.extras = extraOptions;
                    controllerFragment.setOptions(videoOptions);
                    AdRequestOptions requestOptions = new AdRequestOptions();
                    // 3000 is set as timeoutMillis, and loadAd receives a copy of these options
                    // rather than this instance.
                    requestOptions.timeoutMillis = 3000;
                    ObleRiaView.loadAd(controllerFragment, requestOptions.copy());
                }
                return kotlinUnit;
            case 8:
                MutableState mutableState = (MutableState) arg2;
                ResultUtils.throwOnFailure(result);
                // Runs only while arg1 is true and arg2 is still false. Setting arg2 to true
                // afterwards makes later runs skip, so the time is reported at most once while
                // arg2 stays true.
                if (((Boolean) ((MutableState) arg1).getValue()).booleanValue() && !((Boolean) mutableState.getValue()).booleanValue()) {
                    AdInfo adInfo = ((NestBannerAdView) this.value).getAdInfo();
                    if (adInfo != null) {
                        ((Function1) arg3).invoke(new Long(adInfo.timeMillis));
                    }
                    // The flag is set even when adInfo is null, so a missing ad info is not
                    // retried.
                    mutableState.setValue(Boolean.TRUE);
                }
                return kotlinUnit;
            case 9:
                ConnectionStateHolder connectionStateHolder = (ConnectionStateHolder) arg1;
                ConnectionEvent connectionEvent = (ConnectionEvent) this.value;
                ResultUtils.throwOnFailure(result);
                // Both known events first release the holder when one exists, then call the
                // matching callback: arg2 with the connection info, or arg3 with no arguments. Any
                // other event is logged and the body yields null.
                if (connectionEvent instanceof ConnectedEvent) {
                    if (connectionStateHolder != null) {
                        ((ConnectionStateListener) connectionStateHolder).release();
                    }
                    ((Function1) arg2).invoke(((ConnectedEvent) connectionEvent).info);
                } else if (connectionEvent instanceof DisconnectedEvent) {
                    if (connectionStateHolder != null) {
                        ((ConnectionStateListener) connectionStateHolder).release();
                    }
                    ((Function0) arg3).invoke();
                } else {
                    ErrorLogger.log();
                    kotlinUnit = null;
                }
                return kotlinUnit;
            case 10:
                ResultUtils.throwOnFailure(result);
                CoroutineScope coroutineScope4 = (CoroutineScope) this.value;
                ObleRiaView obleRiaView = (ObleRiaView) arg1;
                // Builds the ad loading pipeline. The request for arg2 with the arg3 options runs
                // on the IO dispatcher, and its emissions pass through the dispatch, session and
                // tracking steps bound to obleRiaView. The whole flow is launched in the scope
                // given to invoke, and only the launch happens here.
                FlowUtils.launchIn(new TransformFlow(new FlowOperator(10, new TransformFlow(FlowUtils.flowOn(new SwitchingFlow(new MultiStateCoroutine(obleRiaView, (String) arg2, (AdRequestOptions) arg3, null, 15), 16), Dispatchers.getIO()), new CoroutineDispatchBlock(obleRiaView, null, 0)), new SessionSuspendLambda(obleRiaView, null)), new TrackingCoroutine(obleRiaView, null, 5), 3), coroutineScope4);
                return kotlinUnit;
            case 11:
                BinaryInvoker binaryInvoker = (BinaryInvoker) arg3;
                View view = (View) arg1;
                ExoPlayer exoPlayer = (ExoPlayer) this.value;
                ResultUtils.throwOnFailure(result);
                // The view's tag records which player was last attached to it.
                Object tag = view.getTag();
                PlayerCommands playerCommands = null;
                if (tag instanceof PlayerCommands) {
                    playerCommands = (PlayerCommands) tag;
                }
                // A different player already on the view is handed to arg3 before the new one is
                // attached, and only if command 27 is available on it. The same player is never
                // passed to arg3.
                if (playerCommands != null && !playerCommands.equals(exoPlayer) && ((CommandPlayer) playerCommands).isCommandAvailable(27)) {
                    binaryInvoker.invoke(playerCommands, view);
                }
                // The new player is passed to arg2 and stored in the tag only when it supports
                // command 27; otherwise the tag keeps its old value.
                if (((CommandPlayer) exoPlayer).isCommandAvailable(27)) {
                    ((BinaryInvoker) arg2).invoke(exoPlayer, view);
                    view.setTag(exoPlayer);
                }
                return kotlinUnit;
            case 12:
                SchemeStore schemeStore = (SchemeStore) this.value;
                ResultUtils.throwOnFailure(result);
                // arg1 holds a result value. A Failure or null counts as no answer, and nothing
                // changes.
                Boolean bool = (Boolean) (arg1 instanceof Failure ? null : arg1);
                // Only a false answer while the chip state is enabled removes arg3 from the mute
                // list.
                if (bool != null && !bool.booleanValue() && ((ChipStyle) schemeStore.getState()).enabled) {
                    MutableStateFlow mutableStateFlow = ((ProfileViewModel) arg2).muteState;
                    String str7 = (String) arg3;
                    Object value;
                    List list4;
                    // retry until the state is replaced without a concurrent change
                    do {
                        // A null list stays null. Otherwise arg3 is removed through
                        // ListUtils.minus, and the new list is stored only if the flow still holds
                        // the value that was read.
                        value = mutableStateFlow.getValue();
                        list4 = (List) value;
                    } while (!mutableStateFlow.compareAndSet(value, list4 != null ? ListUtils.minus((Iterable) list4, str7) : null));
                }
                return kotlinUnit;
            case 13:
                ResultUtils.throwOnFailure(result);
                // Every value in precomps is treated as a FontAsset. Each is loaded on its own, so
                // one bad asset does not stop the rest.
                Iterator it10 = ((AnimationComposition) this.value).precomps.values().iterator();
                while (it10.hasNext()) {
                    FontAsset fontAsset = (FontAsset) it10.next();
                    Context assetContext = (Context) arg1;
                    String family = fontAsset.family;
                    String folder = (String) arg2;
                    String extension = (String) arg3;
                    String style = fontAsset.style;
                    // The asset path is built by StringConcat.concat from the folder, the font
                    // family and the extension, in that order.
                    String assetPath = StringConcat.concat(folder, family, extension);
                    Typeface typeface;
                    try {
                        typeface = Typeface.createFromAsset(assetContext.getAssets(), assetPath);
                    } catch (Exception e) {
                        // font asset could not be loaded; skip it
                        continue;
                    }
                    try {
                        // The style name is searched for Italic and Bold. Bold Italic gives
                        // BOLD_ITALIC, Bold alone gives BOLD, and a style with neither, such as
                        // Regular, gives NORMAL.
                        boolean isItalic = StringSearch.contains(style, "Italic", false);
                        boolean isBold = StringSearch.contains(style, "Bold", false);
                        int typefaceStyle;
                        if (isItalic && isBold) {
                            typefaceStyle = Typeface.BOLD_ITALIC;
                        } else if (isItalic) {
                            typefaceStyle = Typeface.ITALIC;
                        } else if (isBold) {
                            typefaceStyle = Typeface.BOLD;
                        } else {
                            typefaceStyle = Typeface.NORMAL;
                        }
                        // A new typeface is derived only when the loaded one's style differs from
                        // the one wanted.
                        if (typeface.getStyle() != typefaceStyle) {
                            typeface = Typeface.create(typeface, typefaceStyle);
                        }
                        fontAsset.typeface = typeface;
                    } catch (Exception e) {
                        // styling failed; the font keeps its previous typeface
                    }
                }
                return kotlinUnit;
            case 14:
                ResultUtils.throwOnFailure(result);
                TagSink tagSink = (TagSink) this.value;
                Tag tag2 = (Tag) arg2;
                // A non-null arg1 sets the tag to that value, and null removes the tag. In both
                // cases the filter is then applied to the sink.
                if (arg1 != null) {
                    tagSink.getClass();
                    tag2.getClass();
                    tagSink.setTag(tag2, arg1);
                } else {
                    tagSink.removeTag(tag2);
                }
                TagFilter.apply((TagFilter) arg3, tagSink);
                return kotlinUnit;
            case 15:
                HomeFeedRequest homeFeedRequest = (HomeFeedRequest) this.value;
                ResultUtils.throwOnFailure(result);
                // The builder is seeded with the incoming request through mergeFrom, and the
                // result is a new message with one section list replaced.
                MessageBuilder builder = (MessageBuilder) homeFeedRequest.newMessageBuilder(5);
                builder.mergeFrom(homeFeedRequest);
                SequentialEventWrapper sequentialEventWrapper = (SequentialEventWrapper) builder;
                Iterable<SubTab> iterable7 = (Iterable) ((List) arg1);
                ArrayList arrayList5 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable7, 10));
                // Each subtab becomes a ProtoFeedSection with id, title and icon. Web tabs also
                // carry their URL, allowed URL rules and header flag; other tabs get an empty URL,
                // no rules and a header that is not fixed.
                for (SubTab subTab : iterable7) {
                    MessageBuilder builderNewBuilder = ProtoFeedSection.newBuilder();
                    String str8 = ((WebSubTabModel) subTab).key.value;
                    // Every setter is preceded by ensureMutable on the same builder, so its
                    // instance can be written before each set.
                    builderNewBuilder.ensureMutable();
                    ProtoFeedSection.setId((ProtoFeedSection) builderNewBuilder.instance, str8);
                    String str9 = ((WebSubTabModel) subTab).title;
                    builderNewBuilder.ensureMutable();
                    ProtoFeedSection.setTitle((ProtoFeedSection) builderNewBuilder.instance, str9);
                    String str10 = ((WebSubTabModel) subTab).iconUrl;
                    builderNewBuilder.ensureMutable();
                    ProtoFeedSection.setIconUrl((ProtoFeedSection) builderNewBuilder.instance, str10);
                    boolean z = subTab instanceof WebSubTabModel;
                    String webUrl = z ? ((WebSubTabModel) subTab).url : "";
                    builderNewBuilder.ensureMutable();
                    ProtoFeedSection.setUrl((ProtoFeedSection) builderNewBuilder.instance, webUrl);
                    Object allowedUrls;
                    if (z) {
                        Iterable arrayList6 = (Iterable) ((WebSubTabModel) subTab).allowedWebUrls;
                        ArrayList arrayList7 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList6, 10));
                        allowedUrls = arrayList7;
                        Iterator it11 = arrayList6.iterator();
                        while (it11.hasNext()) {
                            AllowedRule allowedRule = (AllowedRule) it11.next();
                            MessageBuilder builderNewBuilder2 = AllowedUrl.newBuilder();
                            String pattern = allowedRule.pattern;
                            builderNewBuilder2.ensureMutable();
                            AllowedUrl.setPattern((AllowedUrl) builderNewBuilder2.instance, pattern);
                            MatchType matchType = allowedRule.matchType;
                            String str11;
                            // AllMatchType maps to all_match and PrefixMatchType to
                            // prefix_path_match. Any other match type is logged and makes the
                            // whole body return null, dropping every section built so far.
                            if (matchType.equals(AllMatchType.INSTANCE)) {
                                str11 = "all_match";
                            } else {
                                if (!matchType.equals(PrefixMatchType.INSTANCE)) {
                                    ErrorLogger.log();
                                    return null;
                                }
                                str11 = "prefix_path_match";
                            }
                            builderNewBuilder2.ensureMutable();
                            AllowedUrl.setMatchType((AllowedUrl) builderNewBuilder2.instance, str11);
                            arrayList7.add((AllowedUrl) builderNewBuilder2.build());
                        }
                    } else {
                        allowedUrls = EmptyList.INSTANCE;
                    }
                    builderNewBuilder.ensureMutable();
                    ProtoFeedSection.addAllAllowedWebUrls((ProtoFeedSection) builderNewBuilder.instance, (Iterable) allowedUrls);
                    boolean zIsHeaderFixed = z ? ((WebSubTabModel) subTab).isHeaderFixed : false;
                    builderNewBuilder.ensureMutable();
                    ProtoFeedSection.setIsHeaderFixed((ProtoFeedSection) builderNewBuilder.instance, zIsHeaderFixed);
                    arrayList5.add((ProtoFeedSection) builderNewBuilder.build());
                }
                // The feed type's ordinal picks which of four section fields is cleared and
                // refilled: ordinal 1 uses the first field, through ordinal 4 using the fourth.
                // Any other ordinal, such as 0, returns the copy with no list set.
                int iOrdinal = ((FeedMeta) arg2).type.ordinal();
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        if (iOrdinal != 3) {
                            if (iOrdinal == 4) {
                                sequentialEventWrapper.ensureMutable();
                                HomeFeedRequest.clearType4((HomeFeedRequest) sequentialEventWrapper.instance);
                                sequentialEventWrapper.ensureMutable();
                                HomeFeedRequest.setItems4((HomeFeedRequest) sequentialEventWrapper.instance, arrayList5);
                            }
                        } else {
                            sequentialEventWrapper.ensureMutable();
                            HomeFeedRequest.clearType3((HomeFeedRequest) sequentialEventWrapper.instance);
                            sequentialEventWrapper.ensureMutable();
                            HomeFeedRequest.setItems3((HomeFeedRequest) sequentialEventWrapper.instance, arrayList5);
                        }
                    } else {
                        sequentialEventWrapper.ensureMutable();
                        HomeFeedRequest.clearType2((HomeFeedRequest) sequentialEventWrapper.instance);
                        sequentialEventWrapper.ensureMutable();
                        HomeFeedRequest.setItems2((HomeFeedRequest) sequentialEventWrapper.instance, arrayList5);
                    }
                } else {
                    sequentialEventWrapper.ensureMutable();
                    HomeFeedRequest.clearType1((HomeFeedRequest) sequentialEventWrapper.instance);
                    sequentialEventWrapper.ensureMutable();
                    HomeFeedRequest.setItems1((HomeFeedRequest) sequentialEventWrapper.instance, arrayList5);
                }
                // The built message is the body's value, and invoke returns it to the caller.
                return sequentialEventWrapper.build();
            default:
                TagSink tagSink2 = (TagSink) this.value;
                ResultUtils.throwOnFailure(result);
                AbstractRequestHandler abstractRequestHandler = (AbstractRequestHandler) arg1;
                // Looks up a tag by the name in arg2, then stores under it the key that the
                // handler derives for arg3.
                Tag tagCreate = TagFactory.create(abstractRequestHandler.lookup((String) arg2));
                String key3 = abstractRequestHandler.keyFor(arg3);
                tagSink2.getClass();
                tagSink2.setTag(tagCreate, key3);
                return kotlinUnit;
        }
    }

    /**
     * Used for kinds that receive their value through invoke; value stays null until create
     * assigns it.
     */
    public SuspendTask(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    /**
     * Kind 1's constructor: the collector goes to arg3 and the scope to arg2, the slots
     * invokeSuspend reads them from.
     */
    public SuspendTask(LinkedHashMap linkedHashMap, CollectorLambda collectorLambda, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.arg1 = linkedHashMap;
        this.arg3 = collectorLambda;
        this.arg2 = coroutineScope;
    }
}
