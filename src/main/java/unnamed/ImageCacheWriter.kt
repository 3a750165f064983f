package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

// writes image data to the cache and database
class ImageCacheWriter {

    // writes image to cache along with info to database
    suspend fun writeImage(imageUrl: String, data: ByteArray) {
        // The file name comes only from the URL's hashCode, so the same URL always maps to the
        // same file; the name can be negative, e.g. "-12345".
        val imageHash = imageUrl.hashCode().toString()
        val imageFile = File(CacheManager.imageCacheDir, imageHash)
        val imageDao = CacheManager.database.obleRiaCacheDao()
        val allImagesInDb = imageDao.getAllImages()
        var usedSpaceByImages = 0L

        // only entries already stored on disk count towards the used space
        val cachedImages = allImagesInDb.filter { it.isCached }
        cachedImages.forEach {
            usedSpaceByImages += it.videoSize
        }

        // first get any related existing cache entry
        var adInfo = CacheManager.database.obleRiaCacheDao().getByUrl(imageUrl)

        // if none found then create a fresh cache entry
        if (adInfo == null) {
            adInfo = CacheEntry(
                imageUrl,
                0,
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                data.size.toLong(),
                null,
                false
            )

            // start the reference count at 1 and set the timestamp too
            adInfo.referenceCount = 1
            adInfo.creationTime = System.currentTimeMillis()
        }

        // if this file exists then mark the entry as cached and update the database
        if (imageFile.exists()) {
            adInfo.isCached = true
            CacheManager.database.obleRiaCacheDao().save(adInfo)
            return
        }

        // otherwise write it to file right away if it will not surpass the image cache size limit
        if ((data.size + usedSpaceByImages) < CacheManager.imageCacheLimit) {
            CacheManager.writeImageFile(imageFile, data, adInfo)
            return
        }

        // image doesn't exist and surpassed hard limit so try evicting images to fit new one in
        val evictionSuccess = CacheManager.evictImagesToFit(cachedImages, data, adInfo)

        // if eviction succeeded save image to cache and to database
        if (evictionSuccess) {
            CacheManager.writeImageFile(imageFile, data, adInfo)
        }
    }

    // waits for the asset and reports its outcome for the request's pending asset
    suspend fun prepareRequest(
        scope: CoroutineScope,
        deferredAsset: Deferred<Boolean>,
        actionRequest: ActionRequest,
        adBreakPosition: Long,
        pendingChannel: PendingChannel,
    ) {
        scope.launch {
            observeActionRequest(actionRequest, adBreakPosition, pendingChannel)
        }

        // If the deferred fails or is cancelled, await throws and pendingAsset stays set.
        val assetLoaded = deferredAsset.await()

        // notify the pending channel whether the asset loaded, if the request still holds one
        actionRequest.pendingAsset?.let {
            val result = if (assetLoaded) SuccessResult(it) else FailureResult(it)
            pendingChannel.send(result)
        }

        // from here I simply set the request to null...
        actionRequest.pendingAsset = null
    }
}
