/*
 * A single Function1 carries many unrelated callback bodies, and an integer tag fixed at
 * construction chooses which one invoke runs on the two captured values and the call argument. The
 * bodies include database writes on a passed connection, menu navigation, completion handling for
 * shared flows, login failure reporting, file chooser results, a raw SQL insert, drag setup,
 * editor state reducers, a paging merge, font resolution, a bundle lookup and share dispatch. Most
 * bodies return KotlinUnit.INSTANCE, while the reducers, the insert and a few builders return a
 * computed value. Every cast is unchecked, so a tag paired with the wrong captured types fails
 * with ClassCastException only when invoke runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.tellador.flux.player.view.FluxPlayerViewKt;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams;
import net.daum.android.daum.features.community.editor.EditorUiState;
import net.daum.android.daum.features.community.editor.EditorViewModel;
import net.daum.android.daum.ui.viewer.WebViewerActivity;
import net.daum.mf.login.model.DaumLoginSdkExceptionKt;
import net.daum.mf.login.model.DaumLoginState;
import net.daum.mf.login.model.DaumLoginWebCallback;

/**
 * Shared function object: {@code type} selects which body {@link #invoke} runs,
 * {@code first} and {@code second} hold the values captured for that body.
 */
public final class MultiLambda2 implements Function1 {
    /**
     * A tag with no case of its own, such as 3 or any value above 28, falls to the default branch
     * at the end of invoke.
     */
    public final int type;
     public final Object first, second;

    /**
     * Builds the type 19 reducer: first is the media url to match and second is the processed
     * image result to attach to it.
     */
    public MultiLambda2(EditorViewModel viewModel, String url, ProcessedImageResult result) {
        this.type = 19;
        this.first = url;
        this.second = result;
    }

    /**
     * Callers must pair each type with the first, second and argument classes that its branch
     * casts to.
     */
    public MultiLambda2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        var lambdaId = this.type;
        switch (lambdaId) {
            case 0: {
                var runner = (WorkerRunner)this.first;
                var task = (DraftInput)this.second;
                var db = (Cursorable)arg;
                // getClass() serves as a null check: a null connection throws NullPointerException
                // before anything is stored. Types 2, 4 and 22 follow the same pattern with their
                // own stores.
                db.getClass();
                runner.retryQueue.store(db, task);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                var listener = (EditorEventListener)this.first;
                var context = (Context)this.second;
                var menuItem = (MyPageMenu)arg;
                menuItem.getClass();
                // Dispatch goes by the enum position of the menu item, so the declaration order of
                // the MyPageMenu constants decides which action runs; reordering them changes the
                // mapping.
                switch (menuItem.ordinal()) {
                    case 0: {
                        listener.onRetry();
                        break;
                    }
                    case 1: {
                        context.getClass();
                        // Case 1 builds its address from the base URL resolved from the context
                        // plus a fixed query, while cases 4 and 5 resolve the context but pass
                        // fixed absolute addresses.
                        var context1 = ContextUtils2.from(context);
                        listener.onEmojiAdded(context1.baseUrl + "/service?serviceKey=agorax");
                        break;
                    }
                    case 2: {
                        listener.onDraftLoaded(null);
                        break;
                    }
                    case 3: {
                        listener.onUrlChanged(null);
                        break;
                    }
                    case 4: {
                        context.getClass();
                        var context1 = ContextUtils2.from(context);
                        context1.getClass();
                        listener.onEmojiAdded("https://forum.portal.example/webview/privacy");
                        break;
                    }
                    case 5: {
                        context.getClass();
                        var context1 = ContextUtils2.from(context);
                        context1.getClass();
                        listener.onEmojiAdded("https://forum.portal.example/webview/my-topics");
                        break;
                    }
                    case 6: {
                        listener.onLoading();
                        break;
                    }
                    case 7: {
                        listener.onEmojiAdded("https://blog.portal.example/@portal");
                        break;
                    }
                    case 8: {
                        listener.onEmojiAdded("https://policy.portal.example/policy/oppolicy");
                        break;
                    }
                    case 9: {
                        listener.onPause();
                        break;
                    }
                    // An ordinal outside 0 to 9 is logged, and this call returns null instead of
                    // Unit.
                    default: {
                        ErrorLogger.logUnexpected();
                        return null;
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                var retrier = (RequestRetrier)this.first;
                var state = (CommentInput)this.second;
                var db = (Cursorable)arg;
                db.getClass();
                retrier.cache.store(db, state);
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                var coordinator = (SyncCoordinator)this.first;
                var task = (PageInput)this.second;
                var db = (Cursorable)arg;
                db.getClass();
                coordinator.retryPolicy.store(db, task);
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                var builder = (CaptureRequestBuilder)this.first;
                var execution = (SharedStateFlow)this.second;
                var cause = (Throwable)arg;
                builder.getClass();
                execution.getClass();
                // A null cause means normal completion, so the builder's result is forwarded as
                // success. A CancellationException is tested before the generic case, so a
                // cancellation is not reported as a failure.
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        execution.cancel((CancellationException)cause);
                    } else {
                        execution.fail(cause);
                    }
                } else {
                    var result = builder.getResult();
                    execution.succeed(result);
                }
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                var callback = (CameraListCallback)this.first;
                var captureRequestBuilder = (SharedStateFlow)this.second;
                var cause = (Throwable)arg;
                // The same three-way split as type 5, reported through callback methods; on
                // success the callback gets the flow's result.
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        callback.onCancelled();
                    } else {
                        callback.onError(cause);
                    }
                } else {
                    callback.onSuccess(captureRequestBuilder.getResult());
                }
                return KotlinUnit.INSTANCE;
            }
            case 7: {
                var holder = (ListStateHolder)this.first;
                var state = (MutableState)this.second;
                var result = (Value2)arg;
                result.getClass();
                var layoutResult = result.state;
                var lastLine = layoutResult.lineCount - 1;
                layoutResult.setCurrentLine(lastLine);
                var lines = layoutResult.lines;
                // lowerBound gives the index of the line entry used for that line number, and the
                // entry's platform Layout is then asked how many characters it ellipsized on that
                // line.
                var entryIndex = ListSearch.lowerBound(lastLine, (List<? extends LineEntry>)lines);
                var ellipsized = ((LineEntry)lines.get(entryIndex)).content.block.layout.getEllipsisCount(lastLine) > 0;
                // Only a truncated last line changes anything, setting status 2 and storing the
                // medium spacing; text shown in full leaves holder and state untouched.
                if (ellipsized) {
                    holder.setStatus(2);
                    var spacing = HomeFeedComposablesKt.SpacingMedium;
                    state.setValue(new LongBits(spacing));
                }
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                var context = (Activity)this.first;
                var callback = (LoginResultCallback)this.second;
                var cause = (Throwable)arg;
                // The failure argument must not be null. Only a ClientError whose d() value equals
                // ClientErrorCause.Cancelled counts as a user cancellation, and that skips the
                // toast and the error log.
                cause.getClass();
                var message = cause.getMessage();
                new StringBuilder("DaumLoginInternal startLoginWithKakaoTalk failure : ").append(message);
                var clientError = cause instanceof ClientError ? (ClientError) cause : null;
                var clientErrorCause = clientError != null ? clientError.d() : null;
                var cancelled = clientErrorCause == ClientErrorCause.Cancelled;
                if (!cancelled) {
                    Toast.makeText(context, R.string.daum_login_sdk_kakao_login_faliure_message, 0).show();
                    DaumLoginStateHolder.logError(cause);
                }
                var daumLoginSdkException = DaumLoginSdkExceptionKt.a(cause);
                // Whether cancelled or not, the callback always receives the converted exception.
                callback.invoke(daumLoginSdkException);
                return KotlinUnit.INSTANCE;
            }
            // Same handling as type 8: a toast and a log entry only for failures that are not
            // cancellations, and the converted exception is always passed to the callback.
            case 9: {
                var context = (Activity)this.first;
                var callback = (LoginResultCallback)this.second;
                var cause = (Throwable)arg;
                cause.getClass();
                var clientError = cause instanceof ClientError ? (ClientError) cause : null;
                var clientErrorCause = clientError != null ? clientError.d() : null;
                var cancelled = clientErrorCause == ClientErrorCause.Cancelled;
                if (!cancelled) {
                    Toast.makeText(context, R.string.daum_login_sdk_kakao_login_faliure_message, 0).show();
                    DaumLoginStateHolder.logError(cause);
                }
                var daumLoginSdkException = DaumLoginSdkExceptionKt.a(cause);
                callback.invoke(daumLoginSdkException);
                return KotlinUnit.INSTANCE;
            }
            case 10: {
                var callback = (DaumLoginWebCallback)this.first;
                var event = (LogoutEvent)this.second;
                ((DaumLoginState.Result.Logout.Completely)arg).getClass();
                callback.a(event.redirectUrl);
                return KotlinUnit.INSTANCE;
            }
            case 11: {
                var filePath = (ValueCallback)this.first;
                var state = (DialogChromeClient)this.second;
                var result = (ActivityResult)arg;
                result.getClass();
                var resultCode = result.a0;
                var imageUri = resultCode != null ? resultCode.getData() : null;
                var clipData = resultCode != null ? resultCode.getClipData() : null;
                // A single data Uri takes priority over clip data. Clip data yields every non-null
                // item Uri, so three items where one has no Uri deliver an array of two. With
                // neither, the callback receives null.
                if (imageUri != null) {
                    if (filePath != null) {
                        var uriArray = new Uri[] { imageUri };
                        filePath.onReceiveValue(uriArray);
                    }
                } else if (clipData != null) {
                    var itemCount = clipData.getItemCount();
                    var uris = new ArrayList<Uri>();
                    for (var index = 0; index < itemCount; ++index) {
                        var item = clipData.getItemAt(index);
                        if (item != null) {
                            var uri = item.getUri();
                            if (uri != null) {
                                uris.add(uri);
                            }
                        }
                    }
                    if (filePath != null) {
                        var array = uris.toArray(new Uri[0]);
                        filePath.onReceiveValue(array);
                    }
                } else {
                    if (filePath != null) {
                        filePath.onReceiveValue(null);
                    }
                }
                // Cleared in every branch, after the file callback, if present, has been answered.
                state.fileCallback = null;
                return KotlinUnit.INSTANCE;
            }
            case 12: {
                var context = (Context)this.first;
                var url = (String)this.second;
                ((String)arg).getClass();
                var flags = WebViewerActivity.DEFAULT_FLAGS3;
                var webViewerParams = new WebViewerParams(62, url, false, false);
                var intent = DatabaseUtil.createIntent(context, webViewerParams);
                context.startActivity(intent);
                return KotlinUnit.INSTANCE;
            }
            case 13: {
                var lock = (LockHolder)this.first;
                var recorder = (MediaRecord)this.second;
                ((IOException)arg).getClass();
                // The recorder is released while the lock object is held, so the release cannot
                // interleave with other code synchronized on the same object.
                synchronized (lock) {
                    recorder.release();
                }
                return KotlinUnit.INSTANCE;
            }
            case 14: {
                var store = (DownloadStore)this.first;
                var download = (DownloadEntry)this.second;
                var connection = (Cursorable)arg;
                connection.getClass();
                var adapter = store.insertAdapter;
                // nullif(?, 0) turns a bound id of 0 into NULL before the insert, and OR ABORT
                // makes a constraint conflict fail this statement instead of replacing a row.
                var sql = "INSERT OR ABORT INTO `download` (`id`,`url`,`referrer`,`mimeType`,`contentDisposition`) VALUES (nullif(?, 0),?,?,?,?)";
                var statement = connection.query(sql);
                try {
                    adapter.bindValues(statement, download);
                    statement.step();
                } catch (Throwable e) {
                    // On failure the statement is closed with the error attached and the error
                    // then propagates, so the later close on the success path is never reached.
                    try {
                        throw e;
                    } finally {
                        VoteEditorComponents.closeQuietly(statement, e);
                    }
                }
                VoteEditorComponents.closeQuietly(statement, null);
                // No row changed: report -1 instead of the last inserted row id
                if (DatabaseUtil.changesCount(connection) == 0) {
                    return -1L;
                } else {
                    // last_insert_rowid() is read on the same connection right after the insert,
                    // and a single step reads its one result column as a long.
                    var sql2 = "SELECT last_insert_rowid()";
                    var query = connection.query(sql2);
                    long rowId;
                    try {
                        query.step();
                        rowId = query.getLong(0);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            VoteEditorComponents.closeQuietly(query, e);
                        }
                    }
                    VoteEditorComponents.closeQuietly(query, null);
                    return rowId;
                }
            }
            case 15: {
                var listState = (ReorderListState)this.first;
                var onResult = (PositionCallback)this.second;
                // Nothing happens for an empty list, and onResult is not called. Otherwise the
                // offset is stored as pending, the anchor takes the current size value, the drag
                // offset resets to 0, and indexAt picks the dragging item. For example, an offset
                // of 40.0 and a size of 120 query indexAt(160.0).
                var packed = ((Size4)arg).packed;
                var layoutInfo = listState.state;
                var count = ((MutableIntState)listState.itemCount).getValue();
                var empty = count == 0;
                if (!empty) {
                    // The shift drops the low 32 bits and the int cast keeps the high half, whose
                    // bits are reinterpreted as a float by intBitsToFloat, not converted
                    // numerically.
                    var shifted = packed >> 32;
                    var highBits = (int)shifted;
                    var offset = Float.intBitsToFloat(highBits);
                    var pendingOffset = (MutableFloatState)listState.pendingOffset;
                    pendingOffset.setValue(offset);
                    var size = layoutInfo.size;
                    var sizeValue = ((MutableIntState)size).getValue();
                    var anchorIndex = (MutableIntState)listState.anchorIndex;
                    anchorIndex.setValue(sizeValue);
                    var dragOffset = (MutableFloatState)listState.dragOffset;
                    dragOffset.setValue(0f);
                    var startOffset = Float.intBitsToFloat(highBits);
                    var currentSizeState = layoutInfo.size;
                    var currentSize = ((MutableIntState)currentSizeState).getValue();
                    var position = startOffset + (float)currentSize;
                    var index = listState.indexAt(position);
                    var draggingItem = (MutableValue)listState.draggingItem;
                    draggingItem.setValue(index);
                    onResult.onResult(0);
                }
                return KotlinUnit.INSTANCE;
            }
            case 16: {
                var viewModel = (EditorViewModel)this.first;
                var mutableInteractionSourceID = (MutableState)this.second;
                var result = (Content2)arg;
                // The content argument is only null-checked; the returned EditorLambda of type 6
                // captures the view model and the interaction state.
                result.getClass();
                return new EditorLambda(6, viewModel, mutableInteractionSourceID);
            }
            case 17: {
                var flag = (BooleanFlag)this.first;
                var expected = (String)this.second;
                var stateHolder = (StateHolder2)arg;
                var videoMimeTypes = EditorViewModel.allowedVideoMimeTypes;
                stateHolder.getClass();
                var editorUiState = (EditorUiState)stateHolder.value;
                var attachment = editorUiState.attachment;
                var message = attachment instanceof EditorMessage ? (EditorMessage) attachment : null;
                var text = message != null ? message.text : null;
                // areEqual treats two nulls as equal, and a non-message attachment gives null
                // text, so a null expected string also counts as a match.
                var matches = Intrinsics.areEqual(text, expected);
                if (matches) {
                    flag.value = true;
                    // In the copy$default mask, a set bit keeps the current field. -1537 clears
                    // bits 9 and 10, so the attachment becomes EmptyAttachment and the field after
                    // it takes the null given here.
                    return EditorUiState.copy$default
                    (editorUiState, null, null, null, null, null, null, null, null,
                        0, EmptyAttachment.INSTANCE, null, null,
                        false, false, false, false, null, false, null,
                        false, false, false, false, false, false, false, false, false,
                        null, false, null, null, null,
                        -1537, 1);
                }
                return editorUiState;
            }
            case 18: {
                var builder = (CommentListBuilder)this.first;
                var prevKey = (Integer)this.second;
                var loadResult = (LoadResult)arg;
                var success = loadResult instanceof LoadSuccess ? (LoadSuccess) loadResult : null;
                // Earlier items survive only when the result is a LoadSuccess and prevKey is not
                // null; otherwise the merge starts from an empty list.
                Object sources = success != null ? ((prevKey == null) ? null : success.sources) : null;
                var previous = (Collection) (sources == null ? EmptyList.INSTANCE : sources);
                var items = builder.items;
                // The value is only the initial capacity of the article list; 10 is the fallback
                // passed for items without a known size.
                var size = CollectionUtils.sizeOrDefault(items, 10);
                var articles = new ArrayList<NewsArticle>(size);
                for (var remoteComment : (Iterable<RemoteComment>) items) {
                    remoteComment.getClass();
                    var id = remoteComment.id;
                    var author = remoteComment.author;
                    var title = remoteComment.title;
                    var content = remoteComment.content;
                    var date = remoteComment.date;
                    var article = new NewsArticle(id, author, title, content, date);
                    articles.add(article);
                }
                // New articles go after the earlier items, and the merged list is then passed to
                // ListUtils.limit with a cap of 100.
                var merged = ListUtils.plus(previous, articles);
                var limit = 100;
                var limited = ListUtils.limit(merged, limit);
                var newSources = new ItemList2(limited);
                var cursor = builder.cursor;
                // The next key is the builder's cursor only when keepCursor is set; otherwise the
                // result carries null.
                var nextKey = builder.keepCursor ? cursor : null;
                return new LoadSuccess(newSources, nextKey, false);
            }
            case 19: {
                var url = (String)this.first;
                var processedImageResult = (ProcessedImageResult)this.second;
                var stateHolder = (StateHolder2)arg;
                var editorUiState = (EditorUiState)stateHolder.value;
                var videoMimeTypes = EditorViewModel.allowedVideoMimeTypes;
                var attachment = editorUiState.attachment;
                // Only an ExcerptAttachment is rewritten; any other attachment returns the state
                // unchanged.
                if (attachment instanceof ExcerptAttachment) {
                    var excerptAttachment = (ExcerptAttachment)attachment;
                    var itemList = excerptAttachment.items;
                    var size = CollectionUtils.sizeOrDefault(itemList, 10);
                    var updated = new ArrayList<ExcerptItem>(size);
                    for (ExcerptItem item : (List<ExcerptItem>) itemList.values) {
                        if (item instanceof ExcerptMediaItem) {
                            var excerptMediaItem = (ExcerptMediaItem)item;
                            var media = excerptMediaItem.media;
                            // Only media whose url equals the captured url is rebuilt with the
                            // processed result, keeping its url, uri, caption and cropped values;
                            // every other item is copied as is.
                            if (Intrinsics.areEqual(media.url, url)) {
                                var mediaUrl = media.url;
                                var uri = media.uri;
                                var caption = media.caption;
                                var cropped = media.cropped;
                                // Both values are null-checked first, so a matching media item
                                // lacking either throws here.
                                mediaUrl.getClass();
                                uri.getClass();
                                var replaced = new ExcerptMedia(mediaUrl, uri, caption, processedImageResult, false, cropped);
                                item = new ExcerptMediaItem(replaced);
                            }
                        }
                        updated.add(item);
                    }
                    // Still processing while any item reports it
                    var processing = false;
                    for (var entry : updated) {
                        if (entry.isProcessing()) {
                            processing = true;
                            break;
                        }
                    }
                    // For example, two images where one still reports processing give PROCESSING;
                    // the copy mask -513 clears only bit 9, so only the attachment is replaced.
                    var status = processing ? ProcessingStatus.PROCESSING : ProcessingStatus.COMPLETED;
                    var newAttachment = ExcerptAttachment.of(new ItemList2(updated), status);
                    return EditorUiState.copy$default
                    (editorUiState, null, null, null, null, null, null, null, null,
                        0, newAttachment, null, null,
                        false, false, false, false, null, false, null,
                        false, false, false, false, false, false, false, false, false,
                        null, false, null, null, null,
                        -513, 1);
                }
                return editorUiState;
            }
            case 20: {
                var cancelHandler = (CancelHandler)this.first;
                var token = (CancelToken)this.second;
                var cause = (Throwable)arg;
                // The cause is never inspected, so normal completion, failure and cancellation all
                // remove the token from the registry.
                var registry = cancelHandler.registry;
                registry.unregister(token);
                return KotlinUnit.INSTANCE;
            }
            case 21: {
                var ads = (AdsController)this.first;
                var type = (String)this.second;
                var url = (String)arg;
                url.getClass();
                // The click is logged with the captured type before the URL passed in is opened.
                AdsController.sendAdsLog(PopupLogEvents.item, type);
                ads.openUrl(url);
                return KotlinUnit.INSTANCE;
            }
            case 22: {
                var repository = (HistoryFlowerRepository)this.first;
                var historyBatch = (HistoryBatch)this.second;
                var db = (Cursorable)arg;
                db.getClass();
                repository.idCache.insert(db, historyBatch);
                return KotlinUnit.INSTANCE;
            }
            case 23: {
                var view = (View)this.first;
                var playerHolder = (PlayerHolder)this.second;
                var layoutModel = (Layout2)arg;
                // Returns whatever FluxPlayerViewKt.m gives for the captured view, the player
                // holder and the layout argument.
                return FluxPlayerViewKt.m(view, playerHolder, layoutModel);
            }
            case 24: {
                var loader = (CachingFontLoader)this.first;
                var request = (TypefaceRequest)this.second;
                var callback = (Function1)arg;
                loader.fontFetcher.getClass();
                var fontFamily = request.fontFamily;
                var cacheKey = loader.keyCache.key;
                var fontStyle = request.fontStyle;
                var fontWeight = request.fontWeight;
                FontResult result;
                // A null or default family builds a typeface from weight and style alone, a file
                // family from its file, and a loaded family reuses its stored typeface; the
                // callback argument is never called.
                if (fontFamily == null || fontFamily instanceof DefaultFontFamily) {
                    result = new FontResult(FontLoader.createTypeface(null, fontWeight, fontStyle));
                } else if (fontFamily instanceof FontFileFamily) {
                    var fileFamily = (FontFileFamily)fontFamily;
                    result = new FontResult(FontLoader.createTypeface(fileFamily.file, fontWeight, fontStyle));
                } else if (fontFamily instanceof LoadedFontFamily) {
                    var loadedFamily = (LoadedFontFamily)fontFamily;
                    result = new FontResult((Typeface)loadedFamily.typeface.value);
                } else {
                    result = null;
                }
                if (result != null) {
                    return result;
                }
                // Any other family type leaves result null and reaches throwIllegalState with this
                // message; null is returned only if that call returns.
                Dispatcher4.throwIllegalState("Could not load font");
                return null;
            }
            case 25: {
                var key = (String)this.first;
                var defaultValue = (Function0)this.second;
                var bundle = (Bundle)arg;
                bundle.getClass();
                var result = bundle.getString(key);
                // The default supplier runs only when the key is missing or stores null, so its
                // work is skipped whenever the bundle has a value.
                var value = result == null ? (String) defaultValue.invoke() : (String) result;
                return value;
            }
            case 26: {
                var context = (CoroutineContext)this.first;
                var block = (TaskRunnable4)this.second;
                var cause = (Throwable)arg;
                var handler = context.handler;
                // Removes any pending posts of this runnable from the context's handler, so it
                // cannot run after completion; the cause is not looked at.
                handler.removeCallbacks(block);
                return KotlinUnit.INSTANCE;
            }
            case 27: {
                var invoker = (BinaryInvoker)this.first;
                var snsData = (ComposeCardModel)this.second;
                var socialProvider = (SocialProvider)arg;
                // The chosen provider must not be null; it is forwarded together with the card's
                // model. Type 28 and the default branch do the same for other card model classes.
                socialProvider.getClass();
                var model = snsData.model;
                invoker.invoke(model, socialProvider);
                return KotlinUnit.INSTANCE;
            }
            case 28: {
                var invoker = (BinaryInvoker)this.first;
                var snsData = (ComposeCardAltModel)this.second;
                var socialProvider = (SocialProvider)arg;
                socialProvider.getClass();
                var model = snsData.model;
                invoker.invoke(model, socialProvider);
                return KotlinUnit.INSTANCE;
            }
            default: {
                var invoker = (BinaryInvoker)this.first;
                var snsData = (ComposeCardSource)this.second;
                var socialProvider = (SocialProvider)arg;
                socialProvider.getClass();
                var model = snsData.model;
                invoker.invoke(model, socialProvider);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
