package unnamed

import android.graphics.Rect
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.camera.core.Logger
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

/** The surface that an edge hands to its consumer once it is provided. */
interface SettableSurface {
    fun surfaceFuture(): ListenableFuture<Surface>
}

/**
 * One edge of a surface processing node: the [streamSpec] it carries, whether its input has a camera transform, the
 * [settableSurface] and whether a consumer is linked to it yet. A closed edge can't be linked.
 */
class OutputSurfaceEdge(
    @JvmField val streamSpec: StreamSpec,
    @JvmField val hasCameraTransform: Boolean,
    @JvmField val settableSurface: SettableSurface,
) {
    @JvmField
    var consumerLinked = false

    @JvmField
    var closed = false

    fun checkNotClosed() {
        check(!closed) { "Edge is already closed." }
    }
}

/** How one output of a node is cut from its input. */
data class OutputSpec(val cropRect: Rect, val rotationDegrees: Int, val mirroring: Boolean, val format: Int)

/** What an output surface is made with. */
data class SurfaceOutputSettings(
    val resolution: Size,
    val cropRect: Rect,
    val camera: CameraInternal?,
    val rotationDegrees: Int,
    val mirroring: Boolean,
)

/** An output surface of an edge, ready for the node's consumer. */
data class LinkedSurface(val edge: OutputSurfaceEdge, val surface: Surface?, val format: Int, val settings: SurfaceOutputSettings)

/** Makes the [LinkedSurface] once the edge's surface is provided. */
class SurfaceOutputBlock(
    val edge: OutputSurfaceEdge,
    val settableSurface: SettableSurface,
    val format: Int,
    val settings: SurfaceOutputSettings,
    val completion: Any?,
) : AsyncFunction<Surface, Any?> {
    override fun apply(input: Surface?): ListenableFuture<Any?> = Futures.immediateFuture(LinkedSurface(edge, input, format, settings))
}

/** Takes the output surfaces of a node. */
fun interface OutputConsumer {
    fun onOutputSurface(output: Any?)
}

/** Hands a linked output to the node's consumer (the hub's first slot); a failure is logged. */
class EdgeLinkCallback(val hub: ServiceHub, val kind: Int, val edge: OutputSurfaceEdge, val secondary: Boolean) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
        (hub.first as OutputConsumer).onOutputSurface(result)
    }

    override fun onFailure(t: Throwable) {
        Logger.w("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t)
    }
}

/** Runs when [future] is done and gives its value, or its failure, to [callback]. */
class CallbackDispatch(val kind: Int, val future: ListenableFuture<*>, val callback: FutureCallback<Any?>) : Runnable {
    override fun run() {
        val value = try {
            future.get()
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (e: RuntimeException) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(value)
    }
}

/** The player view part that holds the media route button's controller. */
interface RouteButtonHost {
    val controller: RouteButtonController
}

fun interface RouteButtonController {
    fun bindButton(button: View, visible: Boolean)
}
