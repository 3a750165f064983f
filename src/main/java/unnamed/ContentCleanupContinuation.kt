/*
 * Stores a batch of content rows and replaces the images, videos and polls attached to them across
 * the repository's DAOs. run() first passes the given ids to draftDao.collectItems, then inserts
 * every content in one stateDao transaction and builds an id list from the contents. If that list
 * is empty, incoming images and videos are only inserted. Otherwise the stored video rows and poll
 * ids are read and the stored rows deleted before the new rows go in. Polls and poll items are
 * inserted last, and each DAO step runs in its own transaction.
 */
package unnamed

/**
 * Holds the incoming rows; run only reads these lists and applies them in one pass.
 */
class ContentCleanupContinuation(
    private val database: CommunityRepository,
    private val contentsToDelete: ArrayList<String>,
    private val contents: List<ContentEntity>,
    private val imageEntries: List<ImageEntity>,
    private val videoEntries: List<AgoraVideoEntity>,
    private val pollEntries: List<PollEntity>,
    private val pollItemEntries: List<PollItemEntity>,
) {
    suspend fun run() {
        database.draftDao.collectItems(contentsToDelete)
        database.stateDao.performInTransaction {
            for (content in contents) {
                database.stateDao.insert(content)
            }
        }

        val imageIds = imageEntries.map { it.contentId }
        val videoIds = videoEntries.map { it.contentId }
        // Ids of contents that arrive with at least one image or video.
        val protectedIds = (imageIds + videoIds).toSet()
        val pollIds = pollEntries.map { it.id }.toSet()
        // Keeps a content's id if it is not marked deleted, or if it has an incoming image, video
        // or poll; e.g. a deleted content with no attachments is dropped, while a deleted one with
        // an incoming image is kept.
        val deletableIds = contents
            .filter { content -> !content.deleted || content.id in protectedIds || content.id in pollIds }
            .map { it.id }

        if (deletableIds.isEmpty()) {
            database.entryDao.performTransactionWithConnection(writeTransaction = true) {
                for (image in imageEntries) {
                    database.entryDao.insert(image)
                }
            }
            database.metaDao.performTransactionWithConnection(writeTransaction = true) {
                for (video in videoEntries) {
                    database.metaDao.insert(video)
                }
            }
        } else {
            // Videos of these contents whose encoding is already COMPLETED in the database
            val videoRows = database.metaDao.performTransactionWithConnection(writeTransaction = false) {
                database.metaDao.getAllVideoEntries(deletableIds)
            }
            // Lets the mapping below tell which incoming videos already have a stored row.
            val videoIdsFromDb = videoRows.map { it.id }.toSet()

            // The stored video rows were read above, before this delete, so they remain in memory
            // and can be reinserted.
            database.entryDao.performTransactionWithConnection(writeTransaction = true) {
                database.entryDao.deleteImages(deletableIds)
            }

            database.metaDao.performTransactionWithConnection(writeTransaction = true) {
                database.metaDao.deleteVideos(deletableIds)
            }

            // A stored completed video is kept in place of an incoming one that is not completed yet
            val reviewableVideoEntries = videoEntries.mapNotNull { entry ->
                if (entry.id in videoIdsFromDb &&
                    !entry.encodingStatus.equals(LoadState2.Completed.wireName, ignoreCase = true)
                ) {
                    // The id came from videoRows, so this lookup always matches; e.g. an incoming
                    // pending entry with a stored row is swapped for that stored row, while a
                    // completed entry, in any letter case, is kept as sent.
                    videoRows.find { it.id == entry.id }
                } else {
                    entry
                }
            }

            database.entryDao.performTransactionWithConnection(writeTransaction = true) {
                for (image in imageEntries) {
                    database.entryDao.insert(image)
                }
            }

            database.metaDao.performTransactionWithConnection(writeTransaction = true) {
                for (video in reviewableVideoEntries) {
                    database.metaDao.insert(video)
                }
            }

            // Poll ids are read before deleteAllForContentEntries so their flag rows can still be
            // found and removed first.
            val pollIdSet = database.primaryDao.performTransactionWithConnection(writeTransaction = false) {
                database.primaryDao.getIdsForContentEntries(deletableIds)
            }

            if (pollIdSet.isNotEmpty()) {
                database.flagDao.performTransactionWithConnection(writeTransaction = true) {
                    database.flagDao.deleteFlags(pollIdSet)
                }
            }

            database.primaryDao.performTransactionWithConnection(writeTransaction = true) {
                database.primaryDao.deleteAllForContentEntries(deletableIds)
            }
        }

        // Runs after either branch; poll items are written in one batch after their polls.
        if (pollEntries.isNotEmpty()) {
            database.primaryDao.performTransactionWithConnection(writeTransaction = true) {
                for (poll in pollEntries) {
                    database.primaryDao.insert(poll)
                }
            }
            database.flagDao.performTransactionWithConnection(writeTransaction = true) {
                database.flagDao.insertAll(pollItemEntries)
            }
        }
    }
}
