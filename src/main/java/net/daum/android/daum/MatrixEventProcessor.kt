/*
 * Prepares Sentry events before they are sent, handling native-platform events differently from
 * all other events. For native events it clears the debug-meta image list and turns each
 * breadcrumb's JSON string under "data" into separate data entries. For every other event it sets
 * an "app_network" tag from the device context. In both cases it then hands the event to the
 * default EventProcessor.process.
 */
package net.daum.android.daum

import io.sentry.EventProcessor
import io.sentry.Hint
import io.sentry.SentryEvent
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import net.daum.android.daum.core.common.utils.serialization.daumJson

class MatrixEventProcessor: EventProcessor {
    override fun process(event: SentryEvent, hint: Hint): SentryEvent? {

        if (event.platform == "native") {
            // remove binary image debug meta
            event.debugMeta?.images?.clear()

            // move breadcrumb data to key-value pairs
            event.breadcrumbs?.forEach { breadcrumb ->
                breadcrumb.getData("data").let { it as? String }.takeUnless { it.isNullOrEmpty() }?.let {
                    // Malformed JSON, a non-object or non-string values give null here, and
                    // orEmpty then leaves the breadcrumb unchanged.
                    runCatching {
                        daumJson.decodeFromString(
                            deserializer = MapSerializer(String.serializer(), String.serializer()),
                            string = it
                        )
                    }.getOrNull()
                }.orEmpty().takeIf { it.isNotEmpty() }?.run {
                    // This only runs when the decoded map is non-empty; for example, {"url":"a"}
                    // replaces "data" with a "url" entry holding "a".
                    breadcrumb.removeData("data")
                    forEach {
                        breadcrumb.setData(it.key, it.value)
                    }
                }
            }
        } else {
            // tag the network type
            val networkType = event.contexts.device?.run {
                // isOnline is nullable, and a null value or a missing device context both end up
                // as "unknown".
                when (isOnline) {
                    true -> connectionType
                    false -> "offline"
                    else -> null
                }
            } ?: "unknown"
            event.setTag("app_network", networkType)
        }

        return super.process(event, hint)
    }
}
