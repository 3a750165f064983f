/*
 * Builds a barcode detector from shared components at construction and exposes detection as
 * suspend calls. detect validates the image under the detector's lock, queues detection after
 * resources load, chains a follow-up task with the image size and resumes the coroutine from the
 * success or failure listener. detectFromUri builds the InputImage on the IO dispatcher, then
 * hands it to detect.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

class BarcodeScanner(context: Context, barcodeOptions: BarcodeOptions?) {
    val modelManager: ModelManager = ModelManager(context, null, ModelManager.API, SlotContactProfileManager.DEFAULT, ModelSource.DEFAULT)
    val context: Context = context
    val detector: BarcodeDetectorImpl
    val optionalDetector: MutableStateFlow<Any?>
    val cachedDetector: MutableStateFlow<Any?>

    init {
        val detectorOptions = DetectorOptions(0, barcodeOptions)
        val holder = ComponentContainer.getInstance().get(ComponentHolder::class.java)
        val scanTask = holder.taskFactory.get(detectorOptions)
        val executor: Executor = holder.executors.provider.get()
        // Because the test is != false, a null result from isBundled logs under the bundled
        // library name.
        val usageLogger = UsageLoggers.forLibrary(if (BundleInfo.isBundled() != false) "barcode-scanning" else "play-services-mlkit-barcode-scanning")
        detector = BarcodeDetectorImpl(detectorOptions, scanTask, executor, usageLogger, holder.container)
        optionalDetector = MutableStateFlowFactory.create(DefaultState.INITIAL)
        // Both properties refer to the same flow instance, so updates through either are seen by
        // both.
        cachedDetector = optionalDetector
    }

    suspend fun detect(image: InputImage): Any {
        return suspendCancellableCoroutine { continuation ->
            val scanner = detector
            // Locking on the detector makes the closed check and the scheduling of work happen as
            // one step for other code that locks the same object.
            val task: Task2 = synchronized(scanner) {
                if (scanner.closed.get() == true) {
                    return@synchronized Tasks.forException(MlKitException("This detector is already closed!", 14))
                } else if (image.width < 32 || image.height < 32) {
                    return@synchronized Tasks.forException(MlKitException("InputImage width and height should be at least 32!", 3))
                } else {
                    return@synchronized scanner.resources.callAfterLoad(scanner.executor, DispatchingCallable(scanner, 6, image, false), scanner.taskQueue.value as AdapterHandler)
                }
            }
            val width = image.width
            val height = image.height
            // The size is read before chaining so the follow-up callable gets the dimensions of
            // the image that was submitted.
            val resultTask: Task2 = task.onSuccessTask(ImageDetectCallable(scanner, width, height))
            val callback = Consumer2(continuation, this)
            val listener = ResourceHolder(callback, 5)
            // The coroutine resumes only from these listeners, with the success path running on
            // Caches.smallPool.
            resultTask.addOnSuccessListener(Caches.smallPool, listener)
            resultTask.addOnFailureListener(PendingRequest(continuation, 6))
        }
    }

    suspend fun detectFromUri(uri: Uri): Any {
        // The URI is decoded off the caller's thread; a failure there propagates before detect is
        // reached.
        val image = CoroutineHelper.withContext(IoDispatcher.INSTANCE, SwitchedSuspendLambda(this, uri, null, 8)) as InputImage
        return detect(image)
    }
}
