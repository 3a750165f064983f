package net.daum.android.daum.data.datasource.local

import javax.inject.Inject
import net.daum.android.daum.data.dto.local.history.CodeHistory
import net.daum.android.daum.data.dto.local.history.FlowerHistory
import net.daum.android.daum.data.dto.local.history.KeywordHistory
import net.daum.android.daum.data.dto.local.history.MusicHistory

/**
 * SearchHistoryLocalDataSource 텍스트, 음악, 꽃, 코드 검색 기록을 DAO로 저장, 갱신, 조회, 삭제하는 로컬 데이터 소스
 * 모든 결과는 Result로 감싸서 반환
 *
 * @param keywordHistoryDao 텍스트 검색 기록 DAO
 * @param musicHistoryDao 음악 검색 기록 DAO
 * @param flowerHistoryDao 꽃 검색 기록 DAO
 * @param codeHistoryDao 코드 검색 기록 DAO
 */
class SearchHistoryLocalDataSource @Inject constructor(
    private val keywordHistoryDao: KeywordHistoryDao,
    private val musicHistoryDao: MusicHistoryDao,
    private val flowerHistoryDao: FlowerHistoryDao,
    private val codeHistoryDao: CodeHistoryDao,
) {
    // region [텍스트]
    /**
     * addKeywordHistory 텍스트 검색 기록 저장
     *
     * @param keywordHistory 저장할 텍스트 검색 엔트리
     */
    suspend fun addKeywordHistory(
        keywordHistory: KeywordHistory,
        limit: Int,
    ): Result<Unit> = runCatching {
        // Any exception thrown by the DAO is caught by runCatching and returned as Result.failure
        // instead of being thrown, and every method in this class works the same way.
        keywordHistoryDao.addHistory(keywordHistory, limit)
    }

    /**
     * updateKeywordHistory 기존 텍스트 검색 기록 갱신
     *
     * @param query 갱신할 텍스트 키워드
     * @param timestamp 새 타임스탬프
     */
    suspend fun updateKeywordHistory(
        query: String,
        limit: Int,
        timestamp: String,
    ): Result<Unit> = runCatching {
        // The limit is passed through unchanged, so a zero or negative value reaches the DAO
        // exactly as given.
        keywordHistoryDao.updateHistory(query, limit, timestamp)
    }

    /**
     * existsKeywordHistory 텍스트 검색 기록 존재 여부 확인
     *
     * @param query 확인할 텍스트 키워드
     *
     * @return 존재하면 true, 아니면 false
     */
    suspend fun existsKeywordHistory(query: String): Result<Boolean> = runCatching {
        keywordHistoryDao.existsKeyword(query)
    }

    /**
     * getKeywordHistoriesOrderByTimestamp 텍스트 검색 기록을 타임스탬프 순으로 조회
     *
     * @return KeywordHistory 목록, Result.success or Result.failure
     */
    suspend fun getKeywordHistoriesOrderByTimestamp(
        limit: Int
    ): Result<List<KeywordHistory>> = runCatching {
        // This overload takes no query. The overload with the same name that takes a query goes
        // through searchKeywords instead.
        keywordHistoryDao.getRecent(limit)
    }

    /**
     * getKeywordHistoriesOrderByTimestamp 입력한 텍스트로 텍스트 검색 기록을 타임스탬프 순으로 조회
     *
     * @param query 텍스트 키워드
     *
     * @return KeywordHistory 목록, Result.success or Result.failure
     */
    suspend fun getKeywordHistoriesOrderByTimestamp(
        query: String,
        limit: Int
    ): Result<List<KeywordHistory>> = runCatching {
        keywordHistoryDao.searchKeywords(query, limit)
    }

    /**
     * deleteKeywordHistory 텍스트 검색 기록 삭제
     *
     * @param query 삭제할 텍스트 키워드
     *
     * @return DAO가 반환한 건수
     */
    suspend fun deleteKeywordHistory(query: String): Result<Int> = runCatching {
        keywordHistoryDao.countByKeyword(query)
    }

    /**
     * deleteAllKeywordHistories 텍스트 검색 기록 전체 삭제
     */
    suspend fun deleteAllKeywordHistories(): Result<Unit> = runCatching {
        keywordHistoryDao.clearAll()
    }
    // endregion

    // region [음악]
    /**
     * addMusicHistory 음악 검색 기록 저장
     *
     * @param musicHistory 저장할 음악 검색 엔트리
     */
    suspend fun addMusicHistory(
        musicHistory: MusicHistory,
        limit: Int,
    ): Result<Unit> = runCatching {
        musicHistoryDao.add(musicHistory, limit)
    }

    /**
     * updateMusicHistory 기존 음악 검색 기록 갱신
     *
     * @param timestamp 새 타임스탬프
     */
    suspend fun updateMusicHistory(
        preference: String?,
        query: String?,
        detail: String?,
        timestamp: String,
    ): Result<Unit> = runCatching {
        // Null arguments are forwarded to the DAO as null, so updateMatching decides how a null
        // field is matched.
        musicHistoryDao.updateMatching(preference, query, detail, timestamp)
    }

    /**
     * existsMusicHistory 음악 검색 기록 존재 여부 확인
     *
     * @return 존재하면 true, 아니면 false
     */
    suspend fun existsMusicHistory(
        album: String?,
        query: String?,
        detail: String?,
    ): Result<Boolean> = runCatching {
        musicHistoryDao.existsMatch(album, query, detail)
    }

    /**
     * deleteMusicHistory 음악 검색 기록 삭제
     */
    suspend fun deleteMusicHistory(
        ids: List<Int>,
        query: String,
        timestamp: String,
    ): Result<Unit> = runCatching {
        // This overload also forwards query and timestamp to removeRelated, while the ids-only
        // overload calls removeBatches.
        musicHistoryDao.removeRelated(ids, query, timestamp)
    }

    /**
     * deleteMusicHistory id 목록으로 음악 검색 기록 삭제
     */
    suspend fun deleteMusicHistory(
        ids: List<Int>
    ): Result<Unit> = runCatching {
        // The ids list is not checked here, so an empty list reaches removeBatches as is.
        musicHistoryDao.removeBatches(ids)
    }
    // endregion

    // region [꽃]
    /**
     * addFlowerHistory 꽃 검색 기록 저장
     *
     * @param flowerHistory 저장할 꽃 검색 엔트리
     */
    suspend fun addFlowerHistory(
        flowerHistory: FlowerHistory,
        limit: Int,
    ): Result<Unit> = runCatching {
        flowerHistoryDao.add(flowerHistory, limit)
    }

    /**
     * updateFlowerHistory 기존 꽃 검색 기록 갱신
     *
     * @param flowerNo 꽃 번호
     */
    suspend fun updateFlowerHistory(
        flowerNo: Int,
        flowerName: String,
        redBook: String,
        resource: String,
        description: String,
        timestamp: String,
    ): Result<Unit> = runCatching {
        // flowerNo is the same value that existsFlowerHistory checks, so callers can test for a
        // record before updating it.
        flowerHistoryDao.updateHistory(flowerNo, flowerName, redBook, resource, description, timestamp)
    }

    /**
     * existsFlowerHistory 꽃 검색 기록 존재 여부 확인
     *
     * @param flowerNo 꽃 번호
     *
     * @return 존재하면 true, 아니면 false
     */
    suspend fun existsFlowerHistory(flowerNo: Int): Result<Boolean> = runCatching {
        flowerHistoryDao.exists(flowerNo)
    }

    /**
     * deleteFlowerHistory 꽃 검색 기록 삭제
     */
    suspend fun deleteFlowerHistory(
        ids: List<Int>,
        query: String,
        timestamp: String,
    ): Result<Unit> = runCatching {
        flowerHistoryDao.delete(ids, query, timestamp)
    }

    /**
     * deleteFlowerHistory id 목록으로 꽃 검색 기록 삭제
     */
    suspend fun deleteFlowerHistory(ids: List<Int>): Result<Unit> = runCatching {
        // The ids list is not checked here, so an empty list reaches deleteAll as is.
        flowerHistoryDao.deleteAll(ids)
    }
    // endregion

    // region [코드]
    /**
     * addCodeHistory 코드 검색 기록 저장
     *
     * @param codeHistory 저장할 코드 검색 엔트리
     */
    suspend fun addCodeHistory(
        codeHistory: CodeHistory,
        limit: Int,
    ): Result<Unit> = runCatching {
        codeHistoryDao.add(codeHistory, limit)
    }

    /**
     * updateCodeHistory 기존 코드 검색 기록 갱신
     *
     * @param timestamp 새 타임스탬프
     */
    suspend fun updateCodeHistory(
        data: String,
        timestamp: String,
    ): Result<Unit> = runCatching {
        // Only data and the new timestamp are sent to the DAO. data is the same value that
        // existsCodeHistory checks.
        codeHistoryDao.updateTimestamp(data, timestamp)
    }

    /**
     * existsCodeHistory 코드 검색 기록 존재 여부 확인
     *
     * @return 존재하면 true, 아니면 false
     */
    suspend fun existsCodeHistory(
        data: String
    ): Result<Boolean> = runCatching {
        codeHistoryDao.existsByData(data)
    }

    /**
     * deleteCodeHistory 코드 검색 기록 삭제
     */
    suspend fun deleteCodeHistory(
        ids: List<Int>,
        query: String,
        timestamp: String,
    ): Result<Unit> = runCatching {
        codeHistoryDao.deleteRanged(ids, query, timestamp)
    }

    /**
     * deleteCodeHistory id 목록으로 코드 검색 기록 삭제
     */
    suspend fun deleteCodeHistory(ids: List<Int>): Result<Unit> = runCatching {
        // The ids list is not checked here, so an empty list reaches deleteInBatches as is.
        codeHistoryDao.deleteInBatches(ids)
    }
    // endregion
}
