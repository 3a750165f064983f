/*
 * Helpers for Compose hosting and the view tree: passing the latest content lambda into a layout,
 * finding or adding a HostView child, walking up to the nearest ViewGroup, awaiting groups of
 * tasks, inflating a WaveDrawable from XML, and reading attributes with or without a theme.
 */
package unnamed

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@Composable
fun ContentHost(
    content: () -> Unit,
    modifier: Modifier,
    state: LayoutState,
    block: (Any?, Any?) -> Any?,
) {
    // Wrapping content lets the layout read the newest lambda across recompositions without
    // recreating the provider.
    val currentContent = rememberUpdatedState(content)
    StateHolderProvider { holder ->
        LayoutContent(holder, state, modifier, block, currentContent)
    }
}

fun ViewGroup.findOrAddHostView(): HostView {
    // Reusing the first HostView child keeps repeated calls from stacking hosts; a new one is
    // added only when none exists.
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        if (child is HostView) {
            return child
        }
    }

    return HostView(context)
        .also(::addView)
}

fun View.findParentViewGroup(): ViewGroup {
    var current: View = this
    // Starts at this view, so a ViewGroup receiver is returned as is; a parent that is not a View
    // ends the walk with an IllegalStateException.
    while (current !is ViewGroup) {
        val parent = current.parent
        if (parent !is View) {
            error(
                "Couldn't find a valid parent for $current" +
                    ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?"
            )
        }
        current = parent
    }
    return current
}

suspend fun Collection<CaptureRequestBuilder>.runAll(): Any? {
    // An empty collection returns an empty list at once without building an AwaitAllTask.
    if (isEmpty()) return emptyList<Any>()
    return AwaitAllTask(toTypedArray()).await()
}

fun FragmentActivity.inflateTransition(i: Int): WaveDrawable? {
    val resources: Resources = getResources()
    try {
        val parser: XmlPullParser = resources.getXml(i)
        val attrs = Xml.asAttributeSet(parser)
        var type: Int
        // Skips to the first start tag; parse and IO failures are logged and the function returns
        // null instead of throwing.
        do {
            type = parser.next()
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
        if (type != XmlPullParser.START_TAG) {
            throw XmlPullParserException("No start tag found")
        }
        val result = WaveDrawable()
        result.inflate(resources, parser, attrs, getTheme())
        return result
    } catch (e: XmlPullParserException) {
        val logger = LogHolder.logger
        logger.setTag("DU_".plus("y9i"))
        logger.error(e, "parser error")
    } catch (e: IOException) {
        val logger = LogHolder.logger
        logger.setTag("DU_".plus("y9i"))
        logger.error(e, "parser error")
    }
    return null
}

suspend fun Collection<TaskHandle>.forEachSuspend() {
    for (element in this) {
        // Joins one task at a time in iteration order, so this returns once every task has
        // finished.
        element.join()
    }
}

fun obtainAttributes(
    resources: Resources,
    theme: Resources.Theme?,
    attrs: AttributeSet,
    id: IntArray,
): TypedArray {
    val typedArray: TypedArray = if (theme == null) {
        resources.obtainAttributes(attrs, id)
    } else {
        // Style attribute and resource are 0, so only attrs and the theme supply values.
        theme.obtainStyledAttributes(attrs, id, 0, 0)
    }
    return typedArray
}
