/*
 * Small helpers for a post screen: a Compose delete-confirmation dialog, suspending bridges from
 * an Awaitable to a coroutine, a child-view lookup, an error rethrow that resumes off the caller's
 * stack, and mapping region API models to data items with null fields replaced by defaults.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import net.daum.android.daum.R

@Composable
fun showDeleteConfirm(onDelete: () -> Unit, onDismiss: () -> Unit) {
    // Confirm runs onDelete before onDismiss, so the dialog closes only after deletion is
    // requested; tapping outside does not close it.
    ActionButton(
        label = stringResource(R.string.post_delete_confirm),
        cancelText = stringResource(R.string.cancel),
        confirmText = stringResource(R.string.delete),
        onCancel = { onDismiss() },
        onConfirm = {
            onDelete()
            onDismiss()
        },
        dismissOnClickOutside = false,
        onDismiss = { onDismiss() },
    )
}

suspend fun awaitResult(source: Awaitable): Any? = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { source.cancel() }
    source.addOnCompleteListener(AwaitResultCallback(cont))
}

suspend fun awaitSignal(source: Awaitable): Any? = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { source.cancel() }
    source.addOnCompleteListener(AwaitSignalCallback(cont))
}

fun findViewByIdRecursive(id: Int, root: View?): View? {
    if (root !is ViewGroup) return null
    // Each child's subtree, the child included, is searched in order; root itself is never
    // compared to id, and a non-ViewGroup root yields null.
    for (index in 0 until root.childCount) {
        val child = root.getChildAt(index).findViewById<View>(id)
        if (child != null) return child
    }
    return null
}

/**
 * Suspends and rethrows this throwable from a task dispatched on the default dispatcher,
 * so the caller always resumes asynchronously.
 */
suspend fun Throwable.dispatchError(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(this@dispatchError)
        })
        // Returning this marker keeps the caller suspended until the dispatched runnable throws
        // the error into it through its own interceptor.
        COROUTINE_SUSPENDED
    }
}

fun RegionCodeApiModel.toDataItem(): RegionDataItem {
    // Arguments are positional, so their order must match RegionDataItem's constructor; null
    // strings become empty, a null count 0 and null coordinates 0.0.
    return RegionDataItem(
        regionType ?: "",
        regionCode ?: "",
        regionName ?: "",
        fullName ?: "",
        regNo ?: "",
        parentLocationName ?: "",
        englishSlug ?: "",
        locationNameEn ?: "",
        locationFullNameEn ?: "",
        fullSlug ?: "",
        lang ?: "",
        tz ?: "",
        countryCode ?: "",
        extension ?: "",
        (rtdResultCount ?: 0),
        (longitude ?: 0.0).toDouble(),
        (latitude ?: 0.0).toDouble(),
    )
}

fun List<RegionCodeApiModel>.toDataItems(): ArrayList<RegionDataItem> {
    return ArrayList(map { it.toDataItem() })
}
