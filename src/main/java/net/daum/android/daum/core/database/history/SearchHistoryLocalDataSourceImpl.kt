/*
 * Wraps the four history DAOs from a SearchHistoryDatabase behind SearchHistoryLocalDataSource,
 * one group of methods per history kind: keyword, music, flower and code. Each suspend method
 * passes its arguments to a single DAO call inside runCatching, so anything the DAO throws comes
 * back as a failed Result instead of propagating. The paging factory getters return the DAO's
 * DataSource.Factory directly, without a Result. All methods share the DAO references taken once
 * at construction and keep no other state, so calls may come in any order.
 */
package net.daum.android.daum.core.database.history

import androidx.paging.DataSource
import javax.inject.Inject

class SearchHistoryLocalDataSourceImpl @Inject constructor(database: SearchHistoryDatabase) :
    SearchHistoryLocalDataSource {
    /**
     * The DAOs are fetched once here and reused by every method below, so each call goes to the
     * same database instance.
     */
    private val keywordHistoryDao: KeywordHistoryDao = database.keywordHistoryDao()
    private val musicHistoryDao: MusicHistoryDao = database.musicHistoryDao()
    private val flowerHistoryDao: FlowerHistoryDao = database.flowerHistoryDao()
    private val codeHistoryDao: CodeHistoryDao = database.codeHistoryDao()

    /**
     * maxCount goes to the DAO unchanged, so any trimming of old entries happens inside
     * addKeyword.
     */
    override suspend fun addKeywordHistory(
        model: KeywordHistoryDbModel,
        maxCount: Int
    ): Result<Unit> = runCatching {
        keywordHistoryDao.addKeyword(model, maxCount)
    }

    /**
     * This overload filters by pattern, and the one below it returns only the most recent entries;
     * both cap the row count with limit.
     */
    override suspend fun getKeywordHistoriesOrderByTimestamp(
        pattern: String,
        limit: Int
    ): Result<List<KeywordHistoryDbModel>> = runCatching {
        keywordHistoryDao.searchKeywords(pattern, limit)
    }

    override suspend fun getKeywordHistoriesOrderByTimestamp(limit: Int): Result<List<KeywordHistoryDbModel>> =
        runCatching {
            keywordHistoryDao.getRecentKeywords(limit)
        }

    override suspend fun existsKeywordHistory(keyword: String): Result<Boolean> = runCatching {
        keywordHistoryDao.exists(keyword)
    }

    override suspend fun deleteKeywordHistory(keyword: String): Result<Int> = runCatching {
        keywordHistoryDao.deleteKeyword(keyword)
    }

    /**
     * The count and timestamp are passed as given, so the caller computes the new values before
     * calling.
     */
    override suspend fun updateKeywordHistory(keyword: String, count: Int, timestamp: String): Result<Unit> = runCatching {
        keywordHistoryDao.updateKeyword(keyword, count, timestamp)
    }

    override suspend fun deleteAllKeywordHistories(): Result<Unit> = runCatching {
        keywordHistoryDao.deleteAll()
    }

    /**
     * This factory is not wrapped in runCatching, so query errors show up only when the pager
     * loads pages, not here.
     */
    override fun getKeywordHistoryFactory(): DataSource.Factory<Int, KeywordHistoryDbModel> =
        keywordHistoryDao.getAllPaged()

    override fun getMusicHistoryFactory(): DataSource.Factory<Int, MusicHistoryDbModel> =
        musicHistoryDao.selectHistory()

    /**
     * A null from the DAO becomes an empty array, so a missing row gives Result.success of a
     * zero-length ByteArray rather than success(null).
     */
    override fun getCount(id: Int): Result<ByteArray?> = runCatching {
        flowerHistoryDao.getThumbnail(id) ?: byteArrayOf()
    }

    override suspend fun addFlowerHistory(
        model: FlowerHistoryDbModel,
        mainImage: ByteArray,
        maxEntries: Int
    ): Result<Unit> {
        // The entity is built outside runCatching, so the Result captures only failures from the
        // DAO call; mainImage is stored in the entity's image field.
        val entity = FlowerHistoryEntity(
            id = model.id,
            name = model.name,
            scientificName = model.scientificName,
            flowerLang = model.flowerLang,
            timestamp = model.timestamp,
            cid = model.cid,
            url = model.url,
            image = mainImage
        )
        return runCatching {
            flowerHistoryDao.add(entity, maxEntries)
        }
    }

    /**
     * The list-only overload goes to deleteInChunks, and the three-argument overload below goes to
     * a different DAO method.
     */
    override suspend fun deleteCodeHistory(idList: List<Int>): Result<Unit> = runCatching {
        codeHistoryDao.deleteInChunks(idList)
    }

    override suspend fun existsFlowerHistory(id: Int): Result<Boolean> = runCatching {
        flowerHistoryDao.existsById(id)
    }

    override suspend fun deleteCodeHistory(idList: ArrayList<Int>, cornerText: String, faceUrl: String): Result<Unit> = runCatching {
        codeHistoryDao.delete(idList, cornerText, faceUrl)
    }

    /**
     * Like the code history, music deletion has a list-only overload and a three-argument overload
     * that call different DAO methods.
     */
    override suspend fun deleteMusicHistory(idList: List<Int>): Result<Unit> = runCatching {
        musicHistoryDao.deleteItems(idList)
    }

    override suspend fun deleteMusicHistory(idList: ArrayList<Int>, lyricsId: String, name: String): Result<Unit> = runCatching {
        musicHistoryDao.replaceHistory(idList, lyricsId, name)
    }

    override suspend fun addCodeHistory(model: CodeHistoryDbModel, maxCount: Int): Result<Unit> = runCatching {
        codeHistoryDao.add(model, maxCount)
    }

    override suspend fun addMusicHistory(model: MusicHistoryDbModel, maxEntries: Int): Result<Unit> = runCatching {
        musicHistoryDao.addHistory(model, maxEntries)
    }

    override suspend fun updateCodeHistory(rowId: String, foreignKey: String): Result<Unit> = runCatching {
        codeHistoryDao.updateCode(rowId, foreignKey)
    }

    /**
     * Flower and code factories are returned without a Result wrapper, like the keyword and music
     * ones.
     */
    override fun getFlowerHistoryFactory(): DataSource.Factory<Int, FlowerHistoryDbModel> = flowerHistoryDao.getAllPaged()

    override fun getCodeHistoryFactory(): DataSource.Factory<Int, CodeHistoryDbModel> = codeHistoryDao.selectAllPaged()

    override suspend fun deleteFlowerHistory(idList: ArrayList<Int>, imagesJsonB64: String, text: String): Result<Unit> = runCatching {
        flowerHistoryDao.delete(arrayListOf<List<Int>>(idList), imagesJsonB64, text)
    }

    override suspend fun updateFlowerHistory(id: Int, title: String, firstline: String, firstchars: String, json: String, name: String): Result<Unit> = runCatching {
        flowerHistoryDao.insert(id, title, firstline, firstchars, json, name)
    }

    override suspend fun deleteFlowerHistory(keys: List<Int>): Result<Unit> = runCatching {
        flowerHistoryDao.deleteByIds(keys)
    }

    /**
     * Album title, artist and track title may be null and are forwarded as is; existsMusicHistory
     * below takes the same three values.
     */
    override suspend fun updateMusicHistory(albumTitle: String?, artist: String?, trackTitle: String?, timestamp: String): Result<Unit> = runCatching {
        musicHistoryDao.updateHistory(albumTitle, artist, trackTitle, timestamp)
    }

    override suspend fun existsMusicHistory(albumTitle: String?, artist: String?, trackTitle: String?): Result<Boolean> = runCatching {
        musicHistoryDao.exists(albumTitle, artist, trackTitle)
    }

    /**
     * A Result that is a failure means the lookup threw, which callers must tell apart from a
     * successful false.
     */
    override suspend fun existsCodeHistory(code: String): Result<Boolean> = runCatching {
        codeHistoryDao.exists(code)
    }
}
