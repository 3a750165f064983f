/*
 * Runs one of twenty suspend operations chosen by a numeric kind, each using the values captured
 * by its constructor. The operations cover session start-up, paged feed and profile loading,
 * follow actions, editor post submission, image request execution with memory caching,
 * priority-based mutation locking, snapshot-driven flow emission, URI copying, still-capture
 * request queuing, animator-scale observation and list synchronisation after entry updates. invoke
 * dispatches on kind to a private method. That method casts the receiver and saved slots back to
 * the types its constructor stored. The optional input is a flow collector, a coroutine scope, a
 * load type or a store syntax, depending on the branch.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import net.daum.android.daum.R
import java.io.File
import java.io.FileOutputStream
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * A single instance serves as the body of exactly one operation, fixed at construction, so the
 * same instance must not be reused for a different kind.
 */
class SuspendTaskLambda2 : suspend (Any?) -> Any? {
    /**
     * Selects the branch taken by invoke; values from 0 to 18 map to named methods, and every
     * other value falls through to applyCategoryUpdate.
     */
    val kind: Int
    /**
     * The last constructor argument in every constructor, read by most branches as their main
     * subject, such as a view model, a block or a request.
     */
    val receiver: Any?
    var savedB: Any? = null
    /**
     * The saved slots have no fixed meaning; each branch reads only the slots its constructor
     * filled, and unfilled slots stay null.
     */
    var savedC: Any? = null
    var savedD: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    var savedG: Any? = null

    constructor(a: Any?, i: Int) {
        kind = i
        receiver = a
    }

    constructor(a: Any?, b: Any?, i: Int) {
        kind = i
        savedG = a
        receiver = b
    }

    constructor(a: Any?, b: Any?, c: Any?, i: Int) {
        kind = i
        savedF = a
        savedG = b
        receiver = c
    }

    /**
     * The slots are filled out of argument order: the third argument goes to savedB, while the
     * first two go to savedC and savedD.
     */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, i: Int) {
        kind = i
        savedC = a
        savedD = b
        savedB = c
        savedE = d
        savedF = e
        savedG = f
        receiver = g
    }

    /**
     * Kind 5 stores three Ref.ObjectRef holders rather than their elements, so executeDecode reads
     * whatever the holders contain at call time.
     */
    constructor(
        a: w86,
        b: Ref.ObjectRef<Any?>,
        c: Ref.ObjectRef<Any?>,
        d: ks9,
        e: Any?,
        f: Ref.ObjectRef<Any?>,
        g: ec6
    ) {
        kind = 5
        savedC = a
        savedD = b
        savedE = c
        savedF = d
        savedB = e
        savedG = f
        receiver = g
    }

    constructor(a: a54, b: y9h, c: odb, d: te) {
        kind = 16
        savedE = a
        savedF = b
        savedG = c
        receiver = d
    }

    /**
     * Kind 10 keeps the editor text in savedC, which submitEditorPost later trims against
     * blankness.
     */
    constructor(a: EditorViewModel, s: String) {
        kind = 10
        receiver = a
        savedC = s
    }

    /**
     * Kind 17 keeps the resolver and observer apart from the context, so registration and the
     * settings read can use different resolvers.
     */
    constructor(resolver: ContentResolver, uri: Uri, a: qmi, b: oa2, context: Context) {
        kind = 17
        savedD = resolver
        savedE = uri
        savedF = a
        savedG = b
        receiver = context
    }

    /**
     * The input is passed only to branches that take it; the rest ignore it and rely entirely on
     * their captured slots.
     */
    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> startSession(input)
        1 -> collectInContext()
        2 -> fetchCommunityFeed(input)
        3 -> requestUserAction(input)
        4 -> followUser(input)
        5 -> executeDecode()
        6 -> executeImageRequest()
        7 -> mutateWithPriority(input)
        8 -> fetchKeywordSearchProfile(input)
        9 -> runWithMutex(input)
        10 -> submitEditorPost(input)
        11 -> fetchRealtimeMain(input)
        12 -> collectFlowDistinct(input)
        13 -> copyUriToFileProvider()
        14 -> submitStillCaptureRequest()
        15 -> drainCaptureQueue()
        16 -> runUntilCancelled(input)
        17 -> observeAnimatorDuration(input)
        18 -> applyEntryUpdate()
        else -> applyCategoryUpdate()
    }

    /**
     * Emits SessionStarted before any storage or loading, so collectors always see the new id
     * first, even when loading later fails.
     */
    private suspend fun startSession(input: Any?): Any? {
        val request = receiver as SessionRequest
        val config = request.config
        val manager = savedG as SessionManager
        val collector = input as FlowCollector<Any?>
        val sessionId = IdGenerator.newId()
        val previousId = request.previousId
        // previous stays null both when no previous id is given and when the manager has no record
        // for it, and SessionStarted then carries a null id.
        val previous = if (previousId != null) manager.findRecord(previousId) else null
        manager.setCurrentId(sessionId)
        collector.emit(SessionStarted(previous?.id, sessionId))
        manager.store.save(previous, request, sessionId)
        val result = manager.load(sessionId, config)
        // Success and failure are checked separately, but a Result holds exactly one of them, so
        // exactly one of SessionReady or SessionFailed is emitted.
        if (result.isSuccess) {
            val data = result.getOrThrow()
            manager.activate(data)
            collector.emit(SessionReady(previous, data))
        }
        val error = result.exceptionOrNull()
        // On failure the manager is told about the current session key before the collector sees
        // SessionFailed.
        if (error != null) {
            manager.dispatch(SessionEvent(SessionKey(sessionId, config), SessionTarget.Current))
            collector.emit(SessionFailed(error))
        }
        return Unit
    }

    /**
     * Collects the saved flow with a collector built from the captured context and slots, and
     * returns only when that flow completes.
     */
    private suspend fun collectInContext(): Any? {
        (savedC as Flow<Any?>).collect(
            w23(
                savedD as CoroutineContext,
                savedB,
                savedE as uud,
                savedF as FlowCollector<Any?>,
                savedG as fa7,
                receiver as faa,
                0
            )
        )
        return Unit
    }

    /**
     * Loads one page of a community tab feed for the given load type, then updates paging, the
     * post cache, the item list and the load state.
     */
    private suspend fun fetchCommunityFeed(input: Any?): Any? {
        val viewModel = receiver as CommunityFeedTabViewModel
        val loadType = input as LoadType
        // The timer starts before the request but is awaited only on the failure path, so error
        // states do not appear sooner than the minimum delay while successes are not delayed.
        val timer = MinimumDelay(1)
        timer.startedAt = System.currentTimeMillis()
        // Only APPEND shows the loading-more state up front; CLEAR and other types keep their
        // current state until the result arrives.
        if (loadType == LoadType.APPEND) {
            viewModel.loadState.update { FeedLoadingMore.INSTANCE }
        }
        // Waits for the view model's prerequisites before reading the cursor and section key used
        // in the request.
        viewModel.awaitPrerequisites()
        val result = viewModel.repository.fetchTabFeed(
            viewModel.arguments.tabId,
            viewModel.paging.cursor,
            viewModel.sectionKey.value
        )
        result.onSuccess { page ->
            val paging = viewModel.paging
            val cache = viewModel.postCache
            val items = page.items
            paging.hasNext = page.hasNext
            paging.cursor = page.nextCursor
            val section = items.firstNotNullOfOrNull { it.section }
            if (section != null) {
                viewModel.sectionKey.update { section.key }
            }
            viewModel.contentStore.register(fgm.c(items.mapNotNull { it.content }))
            val uiItems = items.mapNotNull { FeedItemMapper.map(it) }
            // The post cache is cleared only on CLEAR, so appended pages add to the posts already
            // cached.
            if (loadType == LoadType.CLEAR) {
                cache.clear()
            }
            for (post in uiItems.filterIsInstance<FeedPostItem>()) {
                cache.posts.put(post.postId, post)
            }
            // On APPEND, distinctBy keeps the first occurrence, so an item already shown wins over
            // a new item with the same id; for example, ids [1,2] plus [2,3] become [1,2,3].
            viewModel.items.update { current ->
                if (loadType == LoadType.APPEND) (current + uiItems).distinctBy { it.id } else uiItems
            }
            viewModel.loadState.update { FeedLoaded.INSTANCE }
            if (loadType == LoadType.CLEAR) {
                viewModel.sendEvent(FeedRefreshEvent(2, 2, null))
            }
        }
        // isLoading is reset on both the success and failure paths, so the next load is never
        // blocked by this one.
        val error = result.exceptionOrNull()
        if (error == null) {
            viewModel.paging.isLoading.set(false)
            return Unit
        }
        timer.awaitRemaining()
        CrashReporter.logger?.log("CommunityFeedTabViewModel.initFetch onFailure", error)
        // A DNS failure maps to the network error. An ApiException with a non-blank message keeps
        // that message. Any other error becomes FeedError with a null message, which is later
        // shown as the default text.
        val state: FeedLoadState = if (error is UnknownHostException) {
            FeedNetworkError.INSTANCE
        } else {
            FeedError((error as? ApiException)?.message?.takeUnless { it.isBlank() })
        }
        // The message is shown only for CLEAR loads and only while the tab is not UNAVAILABLE;
        // append failures change only the load state.
        if (loadType == LoadType.CLEAR) {
            if ((viewModel.tabHost.state().value as CommunityTabState).status != TabStatus.UNAVAILABLE) {
                val message: UiText = when (state) {
                    is FeedError -> {
                        val text = state.message
                        if (text != null) RawUiText(text) else ResourceUiText(R.string.error_screen_default_message)
                    }
                    is FeedNetworkError -> ResourceUiText(R.string.error_screen_network_message)
                    else -> ResourceUiText(R.string.error_screen_default_message)
                }
                viewModel.events.flow.emit(ShowMessage(message))
            }
        }
        viewModel.loadState.update { state }
        viewModel.paging.isLoading.set(false)
        return Unit
    }

    /**
     * Sends a user action for the saved profile and reports the outcome both as a shown message
     * and through the optional callback.
     */
    private suspend fun requestUserAction(input: Any?): Any? {
        val onResult = receiver as ((Result<Unit>) -> Unit)?
        val viewModel = savedF as FollowViewModel
        val state = input as StoreSyntax
        // When canProceed rejects the current state, nothing is sent and the callback is not
        // called.
        if (!viewModel.canProceed(state)) {
            return Unit
        }
        // mapCatching turns an unsuccessful response into an IllegalStateException, and a body
        // that is not a String into a cast failure, so both reach the failure branch.
        val result = viewModel.repository.requestUserAction((savedG as UserProfile).userId)
            .mapCatching { response ->
                if (!response.success) {
                    throw IllegalStateException(response.toString())
                }
                response.body as String
            }
        // On success, the server-provided body is shown as the message before the callback
        // receives success.
        result.onSuccess { message ->
            viewModel.events.flow.emit(ShowMessage(UiTexts.fromServer(message)))
            onResult?.invoke(Result.success(Unit))
        }
        // Failures go to the view model's handler first and are then passed on to the callback.
        val error = result.exceptionOrNull() ?: return Unit
        viewModel.handleFailure(error)
        onResult?.invoke(Result.failure(error))
        return Unit
    }

    /**
     * Makes the saved profile follow the target user from the current screen state and reports the
     * outcome as raw text messages.
     */
    private suspend fun followUser(input: Any?): Any? {
        val callbacks = receiver as FollowCallbacks?
        val follower = savedG as UserProfile
        val viewModel = savedF as FollowViewModel
        val events = viewModel.events
        val state = input as StoreSyntax
        if (!viewModel.canProceed(state)) {
            return Unit
        }
        val followerId = follower.userId
        val targetId = (state.state() as FollowScreenState).targetUser?.userId
        // A missing, empty or self target stops the request. The message shown embeds both ids and
        // whether they match, and the repository is never called.
        if (targetId == null || targetId.length == 0 || followerId == targetId) {
            val isMyself = followerId == targetId
            val text = "\uc0c1\ud0dc \uc624\ub958: follower($followerId), target($targetId), myself($isMyself)"
            events.flow.emit(ShowMessage(RawUiText(text)))
            return Unit
        }
        // An unsuccessful response becomes an IllegalStateException carrying the body text, so it
        // takes the failure path below.
        val result = viewModel.repository.follow(followerId, targetId).mapCatching { response ->
            if (!response.success) {
                throw IllegalStateException(response.body.toString())
            }
            true
        }
        // The target is read again from state after the request, so the success text uses the
        // nickname as the state holds it at that moment.
        if (result.isSuccess) {
            val target = (state.state() as FollowScreenState).targetUser
            val text = "\uc774\uc81c [${follower.nickname}]\ub2d8\uc774 [${target?.nickname}]\ub2d8\uc744 \ud314\ub85c\uc6b0\ud569\ub2c8\ub2e4."
            events.flow.emit(ShowMessage(RawUiText(text)))
            if (callbacks != null) {
                callbacks.onFollowed.invoke(FollowCompleted.INSTANCE)
            }
        }
        // The failure text appends the exception message, which may be null.
        val error = result.exceptionOrNull() ?: return Unit
        events.flow.emit(ShowMessage(RawUiText("\ud314\ub85c\uc6b0 \uc2e4\ud328 : " + error.message)))
        if (callbacks != null) {
            Result.failure<Unit>(error)
        }
        return Unit
    }

    /**
     * Unwraps each ObjectRef holder at call time and forwards the elements with the other captured
     * values.
     */
    private suspend fun executeDecode(): Any? =
        w86.a(
            savedC as w86,
            (savedD as Ref.ObjectRef<*>).element as z4g,
            (savedE as Ref.ObjectRef<*>).element as i64,
            savedF as ks9,
            savedB,
            (savedG as Ref.ObjectRef<*>).element as gzc,
            receiver as ec6
        )

    /**
     * Executes the request through w86.b, then may write the result into the memory cache and
     * returns a new value that records whether that write happened.
     */
    private suspend fun executeImageRequest(): Any? {
        val result = w86.b(savedC as w86, savedD as ks9, savedB, savedE as gzc, savedF as ec6) as r86
        val callbacks = (savedC as w86).b
        // Holds the callbacks' lock, so the context is registered at most once, when a0 is still
        // null; when Z yields null, callbacks.a() runs instead.
        synchronized(callbacks) {
            val loader = callbacks.Z.get() as wee?
            if (loader != null) {
                if (callbacks.a0 == null) {
                    val context = loader.a.a
                    callbacks.a0 = context
                    context.registerComponentCallbacks(callbacks)
                }
            } else {
                callbacks.a()
            }
        }
        val memoryCacheService = (savedC as w86).d
        val cacheKey = savedG as xvb?
        val request = savedD as ks9
        var cached = false
        // Writes to the cache only when a key exists, the request's j.a0 flag is set and
        // result.a.b() holds.
        if (cacheKey != null && request.j.a0 && result.a.b()) {
            val memoryCache = (memoryCacheService.Z as wee).a.c.value as afe?
            if (memoryCache != null) {
                val extras = LinkedHashMap<String, Any>()
                extras["coil#is_sampled"] = result.b
                val diskCacheKey = result.d
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = result.a
                val extrasCopy = pem.j(extras)
                synchronized(memoryCache.c) {
                    val size = image.a()
                    // A negative size fails this check with IllegalStateException inside the lock,
                    // and the entry is not written.
                    check(size >= 0L) { "Image size must be non-negative: $size" }
                    memoryCache.a.p(cacheKey, image, extrasCopy, size)
                    cached = true
                }
            }
        }
        // The cache key is passed on only when the write above happened; otherwise null is
        // returned in its place.
        val chain = receiver as zee?
        return pkg(
            result.a,
            savedD as ks9,
            result.c,
            if (cached) savedG as xvb? else null,
            result.d,
            result.b,
            chain != null && chain.a0
        )
    }

    /**
     * Runs the saved block under a mutex after claiming the slot for a new mutator built from the
     * captured priority and the caller's Job.
     */
    private suspend fun mutateWithPriority(input: Any?): Any? {
        val mutex = savedG as j4a
        val scope = input as CoroutineScope
        val mutator = i4a(savedF as z8c, scope.coroutineContext[Job]!!)
        val current = mutex.a
        // Compare-and-set loop: it retries when another mutator swaps the slot between the read
        // and the set.
        while (true) {
            val previous = current.get() as i4a?
            if (previous != null && mutator.a.compareTo(previous.a) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // After winning the slot, the previous mutator's job is cancelled, so a lower or equal
            // priority mutation gives way to this one.
            if (current.compareAndSet(previous, mutator)) {
                if (previous != null) {
                    previous.b.cancel(null)
                }
                break
            }
        }
        val block = receiver as suspend () -> Any?
        return mutex.b.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutator, so a newer mutator that
                // displaced this one is not erased.
                mutex.a.compareAndSet(mutator, null)
            }
        }
    }

    /**
     * Loads one page of profile search results for the view model's keyword, following the same
     * timer, paging and error mapping as the feed loaders.
     */
    private suspend fun fetchKeywordSearchProfile(input: Any?): Any? {
        val viewModel = receiver as KeywordSearchProfileResultViewModel
        val loadState = viewModel.loadState
        val paging = viewModel.paging
        val loadType = input as LoadType
        val timer = MinimumDelay(1)
        timer.startedAt = System.currentTimeMillis()
        if (loadType == LoadType.APPEND) {
            loadState.update { ProfileLoadingMore.INSTANCE }
        }
        val result = viewModel.repository.searchProfiles(viewModel.keyword, paging.cursor)
        // On APPEND the new profiles are added after the current ones without removing duplicates;
        // other load types replace the list.
        result.onSuccess { page ->
            val profiles = page.profiles
            paging.hasNext = page.hasNext
            paging.cursor = page.nextCursor
            viewModel.profiles.update { current ->
                if (loadType == LoadType.APPEND) {
                    current + profiles.map { it.profile }
                } else {
                    profiles.map { it.profile }
                }
            }
            loadState.update { ProfileLoaded.INSTANCE }
        }
        // isLoading is reset on both outcomes so that a later page request can run.
        val error = result.exceptionOrNull()
        if (error == null) {
            paging.isLoading.set(false)
            return Unit
        }
        timer.awaitRemaining()
        CrashReporter.logger?.log("KeywordSearchProfileResultViewModel.initFetch onFailure", error)
        val state: ProfileLoadState = if (error is UnknownHostException) {
            ProfileNetworkError.INSTANCE
        } else {
            ProfileError((error as? ApiException)?.message?.takeUnless { it.isBlank() })
        }
        if (loadType == LoadType.CLEAR) {
            // Unlike the feed loaders, a CLEAR failure shows a message only when results are
            // already listed.
            if (viewModel.profiles.value.isNotEmpty()) {
                val message: UiText = when (state) {
                    is ProfileError -> {
                        val text = state.message
                        if (text != null) RawUiText(text) else ResourceUiText(R.string.error_screen_default_message)
                    }
                    is ProfileNetworkError -> ResourceUiText(R.string.error_screen_network_message)
                    else -> ResourceUiText(R.string.error_screen_default_message)
                }
                viewModel.events.flow.emit(ShowMessage(message))
            }
        }
        viewModel.loadState.update { state }
        paging.isLoading.set(false)
        return Unit
    }

    /**
     * Same locking pattern as mutateWithPriority, but claiming the slot is left to d9c.a.
     */
    private suspend fun runWithMutex(input: Any?): Any? {
        val mutex = savedG as d9c
        val scope = input as CoroutineScope
        val mutator = b9c(savedF as z8c, scope.coroutineContext[Job]!!)
        d9c.a(mutex, mutator)
        val block = receiver as suspend () -> Any?
        return mutex.b.withLock {
            try {
                block()
            } finally {
                // Clears the slot only while it still holds this mutator.
                mutex.a.compareAndSet(mutator, null)
            }
        }
    }

    /**
     * Validates and saves a text post draft, adds a pending post to the editor state, and starts
     * the upload.
     */
    private suspend fun submitEditorPost(input: Any?): Any? {
        val viewModel = receiver as EditorViewModel
        val syntax = input as StoreSyntax
        val uploadJob = viewModel.repository.uploadJob
        // While an upload job exists and reports m(), the user only sees a toast and nothing is
        // saved.
        if (uploadJob != null && uploadJob.m()) {
            syntax.postSideEffect(ShowToastEffect(R.string.editor_submit_in_progress))
            return Unit
        }
        // A missing board id or blank text ends the call silently, with no effect and no state
        // change.
        val boardId = viewModel.boardId ?: return Unit
        val text = (savedC as String).takeUnless { it.isBlank() } ?: return Unit
        val content = TextSanitizer.normalize(text)
        val draft = PostDraft(
            PostTarget(boardId),
            content,
            TextPostKind.INSTANCE,
            null,
            false,
            false,
            System.currentTimeMillis(),
            System.currentTimeMillis()
        )
        val result = viewModel.draftStore.save(draft)
        // A failed save resets the submit state through the reducer, and the next check stops
        // before any pending post is created.
        if (result.exceptionOrNull() != null) {
            syntax.reduce(ClearSubmitReducer(13))
        }
        if (result.isFailure) {
            return Unit
        }
        // Attachments, mentions and extras are read from the editor state as it is at this moment,
        // after the draft has been saved.
        val pending = PendingPostFactory.create(
            draft,
            (syntax.state() as EditorState).attachments,
            (syntax.state() as EditorState).mentions,
            (syntax.state() as EditorState).extras,
            null
        )
        syntax.postSideEffect(SubmittedEffect.INSTANCE)
        syntax.reduce(AddPendingPostReducer(pending, 0))
        // The effect and pending post are posted before the upload starts, so the screen reflects
        // the submission even while the upload is running.
        viewModel.repository.upload(draft, onComplete = UploadCompletionHandler(syntax, null, 8))
        return Unit
    }

    /**
     * Realtime variant of the feed loader: no section key, and appended items are concatenated
     * without removing duplicates.
     */
    private suspend fun fetchRealtimeMain(input: Any?): Any? {
        val viewModel = receiver as RealtimeMainViewModel
        val loadType = input as LoadType
        val timer = MinimumDelay(1)
        timer.startedAt = System.currentTimeMillis()
        if (loadType == LoadType.APPEND) {
            viewModel.loadState.update { FeedLoadingMore.INSTANCE }
        }
        viewModel.awaitPrerequisites()
        val result = viewModel.repository.fetchRealtimeFeed(viewModel.paging.cursor)
        result.onSuccess { page ->
            val paging = viewModel.paging
            val cache = viewModel.postCache
            val items = page.items
            paging.hasNext = page.hasNext
            paging.cursor = page.nextCursor
            viewModel.contentStore.register(fgm.c(items.mapNotNull { it.content }))
            val uiItems = items.mapNotNull { FeedItemMapper.map(it) }
            if (loadType == LoadType.CLEAR) {
                cache.clear()
            }
            for (post in uiItems.filterIsInstance<FeedPostItem>()) {
                cache.posts.put(post.postId, post)
            }
            // APPEND adds new items after current ones; for example, [1,2] plus [2,3] gives
            // [1,2,2,3].
            viewModel.items.update { current ->
                if (loadType == LoadType.APPEND) current + uiItems else uiItems
            }
            viewModel.loadState.update { FeedLoaded.INSTANCE }
            if (loadType == LoadType.CLEAR) {
                viewModel.sendEvent(RealtimeRefreshEvent(2, 17, null))
            }
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            viewModel.paging.isLoading.set(false)
            return Unit
        }
        timer.awaitRemaining()
        CrashReporter.logger?.log("RealtimeMainViewModel.initFetch onFailure", error)
        val state: FeedLoadState = if (error is UnknownHostException) {
            FeedNetworkError.INSTANCE
        } else {
            FeedError((error as? ApiException)?.message?.takeUnless { it.isBlank() })
        }
        if (loadType == LoadType.CLEAR) {
            if ((viewModel.tabHost.state().value as RealtimeTabState).status != TabStatus.UNAVAILABLE) {
                val message: UiText = when (state) {
                    is FeedError -> {
                        val text = state.message
                        if (text != null) RawUiText(text) else ResourceUiText(R.string.error_screen_default_message)
                    }
                    is FeedNetworkError -> ResourceUiText(R.string.error_screen_network_message)
                    else -> ResourceUiText(R.string.error_screen_default_message)
                }
                viewModel.events.flow.emit(ShowMessage(message))
            }
        }
        viewModel.loadState.update { state }
        viewModel.paging.isLoading.set(false)
        return Unit
    }

    /**
     * Emits the block's result, then recomputes and emits again whenever an applied change touches
     * something the block read; it never returns normally.
     */
    private suspend fun collectFlowDistinct(input: Any?): Nothing {
        val collector = input as FlowCollector<Any?>
        val readSet = k8c()
        val readObserver = tye(readSet, 11)
        // An unlimited channel is used so that change sets arriving while the block runs are never
        // dropped; they wait for the drain loop.
        val appliedChanges = Channel<Any?>(Channel.UNLIMITED)
        val applyObserver = ije(appliedChanges, 9)
        n3g.f(n3g.a)
        synchronized(n3g.c) {
            n3g.h = n3g.h + applyObserver
        }
        val observerHandle = olc(applyObserver, 6)
        try {
            val block = receiver as () -> Any?
            var lastValue: Any?
            val snapshot = n3g.k().u(readObserver)
            try {
                val previous = snapshot.j()
                try {
                    lastValue = block()
                } finally {
                    h3g.q(previous)
                }
            } finally {
                snapshot.c()
            }
            // The first value is always emitted, whatever it is.
            collector.emit(lastValue)
            while (true) {
                var found = false
                // Suspends for one change set, then drains every set already queued, so a burst of
                // changes causes at most one recomputation.
                var changed = appliedChanges.receive() as Set<*>?
                do {
                    // Once found is true, the short-circuit skips further scans while the
                    // remaining sets are still drained.
                    found = found || containsAnyOf(readSet, changed as Set<*>)
                    changed = appliedChanges.tryReceive().getOrNull() as Set<*>?
                } while (changed != null)
                // readSet is cleared before re-running, so only reads from the newest run decide
                // later recomputations.
                if (found) {
                    readSet.b()
                    val newValue: Any?
                    val nextSnapshot = n3g.k().u(readObserver)
                    try {
                        val previous = nextSnapshot.j()
                        try {
                            newValue = block()
                        } finally {
                            h3g.q(previous)
                        }
                    } finally {
                        nextSnapshot.c()
                    }
                    // Equal results are not emitted again, so collectors only see distinct
                    // consecutive values.
                    if (newValue != lastValue) {
                        collector.emit(newValue)
                        lastValue = newValue
                    }
                }
            }
        } finally {
            // Disposes the apply observer handle when collection ends or is cancelled.
            observerHandle.d()
        }
    }

    // Scans the occupied slots of the read set for any object present in the changed set.
    private fun containsAnyOf(readSet: k8c, changed: Set<*>): Boolean {
        val elements = readSet.b
        // Each metadata long packs eight one-byte slot markers, and elements holds the matching
        // objects at index group times eight plus position.
        val metadata = readSet.a
        // For an empty metadata array, lastIndex is negative and the method returns false without
        // scanning.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            // The mask has the top bit of each of the eight bytes set. The test equals the mask
            // only when every byte in the group is unoccupied, so such groups are skipped.
            val mask = -0x7f7f7f7f7f7f7f80L
            var i = 0
            while (true) {
                var slot = metadata[i]
                if ((slot.inv() shl 7) and slot and mask != mask) {
                    // count is 8 for every group before lastIndex and 7 for the group at
                    // lastIndex. For example, i = 2 and lastIndex = 2 give (0).inv() ushr 31 = 1,
                    // so 8 - 1 = 7.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // A byte below 128 marks an occupied slot; shifting slot right by 8 moves
                        // the next slot's byte into the low position.
                        if ((slot and 0xffL) < 128L && changed.contains(elements[(i shl 3) + j])) {
                            return true
                        }
                        slot = slot shr 8
                    }
                    // A partial count only occurs on the last group, so finishing it ends the scan
                    // with no match.
                    if (count != 8) {
                        return false
                    }
                }
                if (i == lastIndex) {
                    return false
                }
                i++
            }
        }
        return false
    }

    /**
     * Copies the content at the saved URI into a new cache file and returns a FileProvider URI for
     * it, or null.
     */
    private suspend fun copyUriToFileProvider(): Any? {
        val fragment = savedG as AttachmentFragment
        val uri = receiver as Uri
        val result = runCatching {
            val context = fragment.requireContext()
            // A null stream ends the block with a null result that counts as success, so no
            // failure is logged or shown.
            val input = context.contentResolver.openInputStream(uri) ?: return@runCatching null
            input.use { stream ->
                val file = fragment.createCacheFile(true) as File
                FileOutputStream(file).use { output -> stream.copyTo(output) }
                // The returned URI uses the fixed authority string, which must match a provider
                // the app declares.
                FileProvider.getUriForFile(context, "net.daum.android.daum.file_provider", file)
            }
        }
        val error = result.exceptionOrNull()
        // Any exception from opening, copying or building the URI is logged, and the failure
        // notifier then runs on the cc5.b0 context.
        if (error != null) {
            DebugLog.e(null, error)
            withContext(cc5.b0, CopyFailureNotifier(fragment, null, 0) as suspend CoroutineScope.() -> Any?)
        }
        // The result is null both on failure and when the stream could not be opened.
        return result.getOrNull()
    }

    /**
     * Submits a still-capture request to the current camera, or queues it for drainCaptureQueue
     * when no usable camera is available.
     */
    private suspend fun submitStillCaptureRequest(): Any? {
        val control = savedF as rcg
        val request = receiver as ocg
        var retryLater = true
        val camera = control.d
        // Submits at once only when a camera exists and it is not the one held in savedG; in every
        // other case the request is queued.
        if (camera != null && (savedG as tnh?) != camera) {
            val deferred = rcg.a(control, request, camera)
            (deferred as uaa).v(y41(control, deferred, request, camera, 19))
            retryLater = false
        }
        if (!retryLater) {
            return Unit
        }
        // Queued requests are added under the same lock that drainCaptureQueue holds while
        // polling, so no request is lost between the two.
        control.c.withLock {
            control.e.add(request)
        }
        // The retry note is logged only when r75.i allows this level for the tag.
        if (r75.i(3, "CXCP")) {
            Log.d(
                "CXCP",
                "StillCaptureRequestControl: failed to submit $request, will be retried with a future UseCaseCamera"
            )
        }
        return Unit
    }

    /**
     * Submits every queued still-capture request to the current camera, using the same completion
     * handling as direct submission.
     */
    private suspend fun drainCaptureQueue(): Any? {
        val control = receiver as rcg
        val camera = control.d ?: return Unit
        // With no camera, or when camera.c() is false, the queue is left untouched for a later
        // drain.
        if (!camera.c()) {
            return Unit
        }
        // Polls until the queue is empty while holding the lock, so requests added concurrently
        // wait until the drain finishes.
        control.c.withLock {
            while (!control.e.isEmpty()) {
                val request = control.e.poll() as ocg?
                if (request != null) {
                    val deferred = rcg.a(control, request, camera)
                    (deferred as uaa).v(y41(control, deferred, request, camera, 19))
                }
            }
        }
        return Unit
    }

    /**
     * Runs a companion job on the main dispatcher for as long as the awaited call suspends, then
     * cancels that job however the call ends.
     */
    private suspend fun runUntilCancelled(input: Any?): Any? {
        val state = savedF as y9h
        val scope = input as CoroutineScope
        // Main.immediate lets the launched block start without waiting for a dispatch when the
        // caller is already on the main thread.
        val job = scope.launch(
            Dispatchers.Main.immediate,
            block = xoe(state, savedG as odb, receiver as te, null, 28) as suspend CoroutineScope.() -> Unit
        )
        try {
            try {
                (savedE as a54).G()
            } catch (e: CancellationException) {
                // On cancellation the cleanup block runs under NonCancellable, so it completes
                // even though this coroutine is already cancelled; the exception is then rethrown.
                withContext(
                    NonCancellable + Dispatchers.Main,
                    z0e(state, null, 11) as suspend CoroutineScope.() -> Any?
                )
                throw e
            }
        } finally {
            // The companion job is cancelled on normal return, on cancellation and on any other
            // failure.
            job.cancel(null)
        }
        return Unit
    }

    /**
     * Emits the global animator duration scale once per signal received from the iterator,
     * re-reading the setting each time.
     */
    private suspend fun observeAnimatorDuration(input: Any?): Any? {
        val collector = input as FlowCollector<Float>
        val resolver = savedD as ContentResolver
        val observer = savedF as qmi
        // Registers the observer for the exact URI only (no descendants) before the loop starts,
        // so no changes are missed.
        resolver.registerContentObserver(savedE as Uri, false, observer)
        try {
            // The loop runs until the iterator reports no further element; each element triggers
            // one read and one emission.
            val iterator = ha2(savedG as oa2)
            while (iterator.b()) {
                iterator.c()
                // A missing setting reads as 1.0, the default scale.
                val scale = Settings.Global.getFloat(
                    (receiver as Context).contentResolver,
                    "animator_duration_scale",
                    1.0f
                )
                collector.emit(scale)
            }
        } finally {
            // Unregisters the observer on normal completion, on failure and on cancellation.
            resolver.unregisterContentObserver(observer)
        }
        return Unit
    }

    /**
     * Sends an entry update and, on success, reflects the returned entry in every synced list the
     * manager holds; the repository result is always returned unchanged.
     */
    private suspend fun applyEntryUpdate(): Any? {
        val manager = savedG as ListSyncManager
        val result = manager.repository.updateEntry(receiver as EntryUpdateRequest)
        // A failed update leaves all lists untouched.
        if (result.isFailure) {
            return result
        }
        val update = result.getOrThrow()
        val entry = update.entry
        for (key in manager.lists.keys) {
            val list = manager.findList(key) ?: continue
            val items = list.items
            val updater = ListUpdateTask(manager, key, null) as suspend (SyncedList) -> Any?
            if (update.isEdit) {
                // For edits, only lists holding an entry with the same id that differs from the
                // new entry are rewritten; lists already holding an equal entry are skipped.
                val index = items.indexOfFirst { it.id == entry.id && it != entry }
                if (index != -1) {
                    val copy = ArrayList(items)
                    copy[index] = entry
                    updater(SyncedList.copyOf(list, copy, 0L, null, 27))
                }
                continue
            }
            // New entries go only to uncategorised lists, which skip to the next key when their
            // category is non-empty.
            if (list.category.length > 0) {
                continue
            }
            // New entries are inserted at the front of a copy, and the list is replaced through
            // the updater rather than changed in place.
            val copy = ArrayList(items)
            copy.add(0, entry)
            updater(SyncedList.copyOf(list, copy, 0L, null, 27))
        }
        return result
    }

    /**
     * Sends a category change for one entry, then updates each synced list: it removes, relabels
     * or inserts the entry depending on the list's category.
     */
    private suspend fun applyCategoryUpdate(): Any? {
        val request = receiver as CategoryUpdateRequest
        val manager = savedG as ListSyncManager
        val result = manager.repository.updateCategories(request)
        if (result.isSuccess) {
            val update = result.getOrThrow()
            for (key in manager.lists.keys) {
                val list = manager.findList(key) ?: continue
                val category = list.category
                val items = list.items
                val updater = ListUpdateTask(manager, key, null) as suspend (SyncedList) -> Any?
                val copy = ArrayList(items)
                // The entry is matched by id only, so the stored copy is found even if its other
                // fields differ from the request.
                val index = items.indexOfFirst { it.id == request.entry.id }
                if (index != -1) {
                    // A categorised list drops the entry when its category is no longer among the
                    // new categories; uncategorised lists always keep it and only update its
                    // categories.
                    if (category.length > 0 && !update.categories.contains(category)) {
                        copy.removeAt(index)
                    } else {
                        copy[index] = ListEntry.withCategories(copy[index], update.categories)
                    }
                    updater(SyncedList.copyOf(list, copy, 0L, null, 27))
                } else if (category.length > 0) {
                    // An absent entry is added only to categorised lists whose category is among
                    // the new categories.
                    val categories = update.categories
                    if (categories.contains(category)) {
                        // Inserts before the first item with a smaller order, keeping a descending
                        // order; for example, orders [9,7,3] and entry order 5 give position 2, so
                        // the result is [9,7,5,3].
                        val position = items.indexOfFirst { it.order < request.entry.order }
                        if (position != -1) {
                            copy.add(position, ListEntry.withCategories(request.entry, categories))
                            updater(SyncedList.copyOf(list, copy, 0L, null, 27))
                        } else if (!list.paging.hasMore()) {
                            copy.add(ListEntry.withCategories(request.entry, categories))
                            updater(SyncedList.copyOf(list, copy, 0L, null, 27))
                        }
                    }
                }
            }
        }
        // The result is passed through asUnitResult before it is returned, on both success and
        // failure.
        return asUnitResult(result)
    }
}
