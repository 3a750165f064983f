package net.daum.android.daum.core.database.history

import androidx.paging.DataSource

/**
 * This is the local store for music, code, flower and keyword history. Writes and lookups return
 * a Result; the paging factories are returned as they are.
 */
interface SearchHistoryLocalDataSource {
    suspend fun addKeywordHistory(model: KeywordHistoryDbModel, maxCount: Int): Result<Unit>

    suspend fun getKeywordHistoriesOrderByTimestamp(pattern: String, limit: Int): Result<List<KeywordHistoryDbModel>>

    suspend fun getKeywordHistoriesOrderByTimestamp(limit: Int): Result<List<KeywordHistoryDbModel>>

    suspend fun existsKeywordHistory(keyword: String): Result<Boolean>

    suspend fun deleteKeywordHistory(keyword: String): Result<Int>

    suspend fun updateKeywordHistory(keyword: String, count: Int, timestamp: String): Result<Unit>

    suspend fun deleteAllKeywordHistories(): Result<Unit>

    fun getKeywordHistoryFactory(): DataSource.Factory<Int, KeywordHistoryDbModel>

    fun getMusicHistoryFactory(): DataSource.Factory<Int, MusicHistoryDbModel>

    /**
     * Unlike the other members, this one is not suspend: the flower thumbnail of the row [id].
     */
    fun getCount(id: Int): Result<ByteArray?>

    suspend fun addFlowerHistory(model: FlowerHistoryDbModel, mainImage: ByteArray, maxEntries: Int): Result<Unit>

    suspend fun deleteCodeHistory(idList: List<Int>): Result<Unit>

    suspend fun existsFlowerHistory(id: Int): Result<Boolean>

    suspend fun deleteCodeHistory(idList: ArrayList<Int>, cornerText: String, faceUrl: String): Result<Unit>

    suspend fun deleteMusicHistory(idList: List<Int>): Result<Unit>

    suspend fun deleteMusicHistory(idList: ArrayList<Int>, lyricsId: String, name: String): Result<Unit>

    suspend fun addCodeHistory(model: CodeHistoryDbModel, maxCount: Int): Result<Unit>

    /**
     * maxEntries matches the parameter of MusicHistoryDao.addHistory, which bounds how many
     * music rows are kept.
     */
    suspend fun addMusicHistory(model: MusicHistoryDbModel, maxEntries: Int): Result<Unit>

    suspend fun updateCodeHistory(rowId: String, foreignKey: String): Result<Unit>

    fun getFlowerHistoryFactory(): DataSource.Factory<Int, FlowerHistoryDbModel>

    fun getCodeHistoryFactory(): DataSource.Factory<Int, CodeHistoryDbModel>

    suspend fun deleteFlowerHistory(idList: ArrayList<Int>, imagesJsonB64: String, text: String): Result<Unit>

    suspend fun updateFlowerHistory(id: Int, title: String, firstline: String, firstchars: String, json: String, name: String): Result<Unit>

    suspend fun deleteFlowerHistory(keys: List<Int>): Result<Unit>

    /**
     * The arguments mirror MusicHistoryDao.updateHistory, where a null argument can never match.
     */
    suspend fun updateMusicHistory(albumTitle: String?, artist: String?, trackTitle: String?, timestamp: String): Result<Unit>

    suspend fun existsMusicHistory(albumTitle: String?, artist: String?, trackTitle: String?): Result<Boolean>

    suspend fun existsCodeHistory(code: String): Result<Boolean>
}
