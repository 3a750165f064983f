/*
 * These are helpers for a settings-clearing Compose screen and for analysing ad event logs. The
 * screen reads the view model's uiState, forwards user actions to it, and turns a one-shot event
 * into a toast and a back navigation. The log helpers group entries by impression ID and pair
 * cache-hit impressions with the prefetch impressions they most likely came from. They recover a
 * missing ad unit ID from the ON_LOAD entry's raw JSON. The file also holds small helpers for
 * ending a flow after one value, clamping an Int, and mapping an Annotated to a ResultUtils.
 */
package unnamed

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.R
import org.json.JSONObject

@Composable
fun DeletingDialog(
    event: StateEvent,
    onConsumeEvent: (StateEvent) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val message = stringResource(id = R.string.deleting)
    // The toast message is resolved during composition, before the block runs, and the block shows
    // it as a short toast and then calls onBack.
    event.Handle(onConsumeEvent) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        onBack()
    }
}

@Composable
fun CleanSettingScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ContentStateViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // The method references are remembered so that recompositions pass the same function instances
    // to the content view.
    val onClickClearButton = remember { viewModel::onClickClearButton }
    val onSelectedChanged = remember { viewModel::onSelectedChanged }
    CleanSettingContentView(
        modifier,
        uiState.value.selected,
        onSelectedChanged,
        onClickClearButton
    )

    val consumeEvent = remember { viewModel::consumeEvent }
    DeletingDialog(uiState.value.event, consumeEvent, onBack)

    DisposableEffect(Unit) {
        onDispose { }
    }
}

/**
 * The first entry with a non-null adUnitId wins. Otherwise the value comes from adParam.adUnitId
 * in the first ON_LOAD entry's JSON, where a missing key yields an empty string and is rejected. A
 * JSON parse failure also returns null.
 */
fun List<LogEntry>.findAdUnitId(): String? {
    // 정상 (adUnitId 필드에 값이 있음)
    firstOrNull { it.adUnitId != null }?.let { return it.adUnitId }

    // 복구 (adUnitId 필드에는 없지만, JSON 안에 adParam.adUnitId가 있음)
    val onLoad = firstOrNull { it.type == AdEventType2.ON_LOAD } ?: return null
    try {
        val adParam = JSONObject(onLoad.rawJson).optJSONObject("adParam")
        if (adParam != null) {
            val adUnitId = adParam.optString("adUnitId")
            if (adUnitId != null && adUnitId.isNotEmpty()) {
                return adUnitId
            }
        }
    } catch (e: Exception) {
        // 파싱에 실패하면 null을 반환한다.
    }
    return null
}

suspend fun <T> FlowCollector<T>.emitAll(value: T, ownershipMarker: Any) {
    // The value is emitted, and then AbortFlowException carrying ownershipMarker is always thrown,
    // so nothing after this call in the collector runs.
    emit(value)
    throw AbortFlowException(ownershipMarker)
}

/**
 * Entries are grouped by impressionId. Each group yields at most one PrefetchEntry, from its first
 * CACHE_PREFETCH_SUCCESS, and at most one CacheHitEntry, from its first CACHE_HIT. If either list
 * is empty, the function returns ListOwner.EMPTY.
 */
fun List<LogEntry>.toCacheEntries(): ListOwner {
    val byImpression = groupBy { it.impressionId }

    val prefetches = byImpression.mapNotNull { (key, group) ->
        group.firstOrNull { it.type == AdEventType2.CACHE_PREFETCH_SUCCESS }?.let { prefetch ->
            val adUnitId = group.findAdUnitId()
            PrefetchEntry(prefetch.timestamp, key, adUnitId)
        }
    }
    if (prefetches.isEmpty()) {
        return ListOwner.EMPTY
    }

    val hits = byImpression.mapNotNull { (key, group) ->
        group.firstOrNull { it.type == AdEventType2.CACHE_HIT }?.let { hit ->
            val adUnitId = group.findAdUnitId()
            val cachedTimeMillis = try {
                // A missing, zero or negative cachedTimeMillis becomes null, which sends the hit
                // to the ad-unit fallback.
                JSONObject(hit.rawJson).optLong("cachedTimeMillis", -1L).takeIf { it > 0L }
            } catch (e: Exception) {
                null
            }
            CacheHitEntry(key, adUnitId, hit.timestamp, cachedTimeMillis)
        }
    }
    if (hits.isEmpty()) {
        return ListOwner.EMPTY
    }

    // Hits are matched oldest first, and a prefetch taken by one hit is removed, so each prefetch
    // pairs with at most one hit.
    val sortedHits = hits.sortedBy { it.timestamp }
    val remaining = prefetches.toMutableList()
    // Each ad unit's list is sorted newest first, so firstOrNull picks the latest prefetch made
    // before the hit.
    val prefetchesByAdUnit = prefetches
        .filter { it.adUnitId != null }
        .groupBy { it.adUnitId!! }
        .mapValues { (_, group) -> group.sortedByDescending { it.timestamp }.toMutableList() }

    val prefetchToHit = LinkedHashMap<String, String>()
    val hitToPrefetch = LinkedHashMap<String, String>()
    for (hit in sortedHits) {
        val cachedTime = hit.cachedTimeMillis
        val key = hit.key
        // cachedTimeMillis와 5초 이내에서 가장 가까운 prefetch를 먼저 찾고,
        // 없으면 같은 adUnitId에서 hit 이전의 prefetch를 찾는다.
        val matched = cachedTime?.let { time ->
            remaining
                .filter { abs(time - it.timestamp) <= 5000L }
                .minByOrNull { abs(time - it.timestamp) }
        } ?: hit.adUnitId?.let { prefetchesByAdUnit[it] }
            ?.firstOrNull { it.timestamp < hit.timestamp }

        if (matched != null) {
            remaining.remove(matched)
            matched.adUnitId?.let { prefetchesByAdUnit[it] }?.remove(matched)
            // The two maps link impression keys in both directions, and insertion order follows
            // hit time.
            prefetchToHit[matched.key] = key
            hitToPrefetch[key] = matched.key
        }
    }
    return ListOwner(prefetchToHit, hitToPrefetch)
}

/**
 * For example, 15.clamp(0, 10) returns 10 and -3.clamp(0, 10) returns 0. Because the min check
 * comes first, when min exceeds max any value below min returns min.
 */
fun Int.clamp(min: Int, max: Int): Int = when {
    this < min -> min
    this > max -> max
    else -> this
}

/**
 * This returns null when id, adParam or adParam.adUnitId is missing. Params are converted with
 * toBasicType, or default to an empty map.
 */
val Annotated.toPartialAdEventLog: ResultUtils?
    get() {
        // 식별자나 파라미터 이름이 없으면 null
        val id = id ?: return null
        val adParam = adParam ?: return null
        val adUnitId = adParam.adUnitId ?: return null

        return ResultUtils(
            id,
            AdParam(
                adUnitId,
                adParam.params?.toBasicType() ?: emptyMap() // 나머지 파라미터는 있으면 담고, 없으면 빈 맵
            )
        )
    }
