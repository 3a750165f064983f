/*
 * Loads Lottie compositions for Compose and adds a few unrelated lookups. loadLottieComposition
 * takes a cached task from createCompositionTask, suspends until the task resolves, then loads
 * image and precomp assets on the IO dispatcher. rememberLottieComposition drives a load from a
 * LaunchedEffect keyed on the source and the cache key. The other functions compute alignment-line
 * positions, find a view's lifecycle owner tag and resolve declarations by climbing their
 * containers.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.daum.android.daum.R
import java.lang.ref.WeakReference

/**
 * Returns the line's value from the node's own measure result when that result holds the line.
 * Otherwise it asks the parent, and if the parent has a position, it remeasures the node with both
 * placing flags raised and adds an offset taken from the parent's packed position.
 */
fun calculateAlignmentLine(
    node: PlaceableNode,
    line: AlignmentLine,
): Int {
    val parent = node.parentNode()
    if (parent == null) {
        Checks3.illegalState("Child of $node cannot be null when calculating alignment line")
    }
    if (node.measureResult().alignmentLines().containsKey(line)) {
        val value = node.measureResult().alignmentLines()[line]
        if (value != null) {
            return value
        }
    } else {
        val position = parent!!.alignmentLinePosition(line)
        // Int.MIN_VALUE means the parent has no position for the line, and it is also this
        // function's not-found result.
        if (position != Int.MIN_VALUE) {
            parent.isPlacingForAlignment = true
            node.isShallowPlacing = true
            node.remeasureForAlignment()
            parent.isPlacingForAlignment = false
            node.isShallowPlacing = false
            // The position packs two 32-bit values into one Long.
            return position + (if (line is AlignmentLine) parent.position() and 0xffffffffL else parent.position() shr 32).toInt()
        }
    }
    return Int.MIN_VALUE
}

suspend fun loadLottieComposition(
    context: Context,
    reader: AssetReader,
    imageAssetFolder: String,
    textAssetFolder: String,
    fontAssetFolder: String,
    cacheKey: String,
): AnimationComposition {
    // 1. Create the composition task for this source and cache key then await it.
    val task = createCompositionTask(context, reader, cacheKey)
    // Suspends until one of the two resumers attached below resumes the continuation; task is
    // forced non-null, so a reader type that createCompositionTask does not handle throws
    // NullPointerException here.
    val composition = suspendCancellableCoroutine<AnimationComposition> { continuation ->
        task!!.addListener(ContinuationResumer(continuation, 0))
        task.addFailureListener(ContinuationResumer(continuation, 1))
    }

    // 2. If the composition has images, load them on the IO dispatcher.
    if (composition.images.isNotEmpty()) {
        withContext(Dispatchers.IO, ImageAssetsLoader(composition, context, imageAssetFolder, null, 10))
    }

    // 3. If the composition has precomps, load their assets on the IO dispatcher.
    if (composition.precomps.isNotEmpty()) {
        withContext(Dispatchers.IO, PrecompAssetsLoader(composition, context, textAssetFolder, fontAssetFolder, null, 13))
    }

    // 4. Composition is now fully loaded.
    return composition
}

/**
 * Chooses the cache key and the loader from the reader's type and fetches through
 * LottieCompositionCache; the default-key sentinel is replaced by a key derived from the source,
 * and any other key is used unchanged.
 */
fun createCompositionTask(
    context: Context,
    reader: AssetReader,
    cacheKey: String,
): LottieTask<AnimationComposition>? {
    return if (reader is LottieSpec) {
        val lottieReader = reader as LottieSpec
        val rawRes = lottieReader.rawResId
        if (cacheKey == "__LottieInternalDefaultCacheKey__") {
            // 48 and 32 are Configuration's UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES, so raw
            // resource 5 in night mode gets the key rawRes_night_5 and is cached apart from its
            // day variant.
            val uiMode = context.resources.configuration.uiMode and 48
            val isNight = uiMode == 32
            val cacheKey2 = "rawRes" + (if (isNight) "_night_" else "_day_") + rawRes
            val weakContext = WeakReference(context)
            LottieCompositionCache.fetch(cacheKey2, RawResCallable(weakContext, context.applicationContext, rawRes, cacheKey2), null)
        } else {
            val weakContext = WeakReference(context)
            LottieCompositionCache.fetch(
                cacheKey,
                RawResCallable(weakContext, context.applicationContext, rawRes, cacheKey),
                null
            )
        }
    } else if (reader is UrlReader) {
        val urlReader = reader as UrlReader
        val url = urlReader.url
        if (cacheKey == "__LottieInternalDefaultCacheKey__") {
            val cacheKey2 = "url_$url"
            LottieCompositionCache.fetch(cacheKey2, FetchTask(context, 1, url, cacheKey2), null)
        } else {
            LottieCompositionCache.fetch(cacheKey, FetchTask(context, 1, url, cacheKey), null)
        }
    } else if (reader is AssetSource) {
        val assetReader = reader as AssetSource
        val name = assetReader.name
        if (cacheKey == "__LottieInternalDefaultCacheKey__") {
            // For an asset named anim.json the derived key is asset_anim.json; this branch passes
            // the application context, while the URL branch passes context itself.
            val cacheKey2 = "asset_$name"
            LottieCompositionCache.fetch(cacheKey2, FetchTask(context.applicationContext, 2, name, cacheKey2), null)
        } else {
            LottieCompositionCache.fetch(cacheKey, FetchTask(context.applicationContext, 2, name, cacheKey), null)
        }
    } else {
        // Any other reader type is logged and yields null.
        Check.logError()
        null
    }
}

@Composable
fun rememberLottieComposition(
    reader: AssetReader,
    cacheKey: String = "__LottieInternalDefaultCacheKey__",
    factory: Function3<Any?, Any?, Any?, Any?> = DefaultImageFactory(3, 3, null),
): StateHolder7 {
    val context = LocalContext.current
    // The state starts again from a fresh StateHolder7 when reader changes, and the effect
    // restarts when reader or cacheKey changes; reading value makes callers recompose when the
    // effect writes it.
    val compositionState = remember(reader) { mutableStateOf(StateHolder7()) }
    // Creates the task for this source and key; its result is not read here.
    val lottieTask = remember(reader, cacheKey) { createCompositionTask(context, reader, cacheKey) }
    LaunchedEffect(reader, cacheKey, block = CompositionLoadEffect(factory, context, reader, cacheKey, compositionState, null))
    return compositionState.value
}

/**
 * Climbs from the view through its parents, including disjoint parents, and returns the first
 * lifecycle owner tag found; the walk ends with null once a parent is not a View.
 */
fun findLifecycleOwner(view: View): LifecycleOwner? {
    var current: View? = view
    while (current != null) {
        val owner = current.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
        if (owner != null) {
            return owner
        }
        val parent = ViewParentUtils.getParentOrDisjointParent(current)
        current = parent as? View
    }
    return null
}

// Walks up the containers until the one directly inside a package fragment.
fun findTopLevelClassifier(declaration: Declaration): ClassifierDeclaration? {
    val container = declaration.containingDeclaration()
    if (container != null && declaration !is PackageFragment) {
        // For f in class B nested in A in package p, the recursion moves to B, finds A directly
        // inside p and returns A; a top-level container that is not a classifier gives null.
        if (container.containingDeclaration() !is PackageFragment) {
            return findTopLevelClassifier(container)
        }
        if (container is ClassifierDeclaration) {
            return container
        }
    }
    return null
}

fun arrayIterator(array: Array<Any?>): ArrayIterator {
    return ArrayIterator(array)
}

// Looks the class up in its package first, then as an inner class of its outer class.
fun resolveClassByName(module: ModuleDeclaration, name: QualifiedName): ClassDeclaration? {
    val unsafeName = name.unsafeName
    // A root name ends the recursion with null; if a.b.C.D is not in package a.b.C, a.b.C is
    // resolved first and D is then looked up among its inner classes.
    if (!unsafeName.isRoot()) {
        val scope = module.getPackage(name.parent()).memberScope
        val location = LookupLocation.FROM_BUILTINS
        val classifier = scope.getContributedClassifier(unsafeName.shortName(), location)
        val found = classifier as? ClassDeclaration
        if (found != null) {
            return found
        }
        val outer = resolveClassByName(module, name.parent())
        val inner = outer?.innerClassesScope()?.getContributedClassifier(unsafeName.shortName(), location)
        if (inner is ClassDeclaration) {
            return inner
        }
    }
    return null
}

/**
 * Writes the tag that findLifecycleOwner reads; null clears it on this view, so the lookup moves
 * on to the parents.
 */
fun setLifecycleOwner(view: View, owner: LifecycleOwner?) {
    view.setTag(R.id.view_tree_lifecycle_owner, owner)
}
