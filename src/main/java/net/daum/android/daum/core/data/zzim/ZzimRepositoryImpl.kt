/*
 * Keeps an in-memory store of zzim screen states and exposes them as flows: one flow for the tag
 * list, plus one flow per tag key held in a map. Refresh and load-more methods call the remote
 * data source and emit Loading, Loaded or Error states. Load-more appends to the replayed Loaded
 * state. setTags, addZzim and deleteZzim succeed remotely and then patch the last Loaded state of
 * every cached tag flow, so open screens update without refetching. Every flow replays only its
 * latest value, and each mutation reads that replay cache as the current state.
 */
package net.daum.android.daum.core.data.zzim

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import net.daum.android.daum.core.common.utils.ignoreFailure
import net.daum.android.daum.core.model.exception.NetworkException
import net.daum.android.daum.core.model.zzim.AddZzimRequestModel
import net.daum.android.daum.core.model.zzim.AddZzimResultModel
import net.daum.android.daum.core.model.zzim.RecommendTagsModel
import net.daum.android.daum.core.model.zzim.SetZzimTagsRequestModel
import net.daum.android.daum.core.model.zzim.ZzimListModel
import net.daum.android.daum.core.model.zzim.ZzimTagListModel
import net.daum.android.daum.core.network.datasource.ZzimRemoteDataSource

class ZzimRepositoryImpl @Inject constructor(
    private val remoteDataSource: ZzimRemoteDataSource,
) : ZzimRepository {
    /**
     * Maps a tag key to its list flow. Entries are made lazily by getOrCreateZzimListFlow. The
     * setTags, addZzim, deleteZzim and loadMore logic walks or reads only these entries, so a tag
     * that was never requested gets no patching.
     */
    private val zzimListFlows: HashMap<String, MutableSharedFlow<ZzimListModel>> = hashMapOf()

    /**
     * Only the map entry is dropped. Collectors still holding the old flow get no further
     * emissions, and the next getZzimFlow for this tag creates a fresh flow with an empty replay.
     */
    override fun removeFromCache(tag: String) {
        zzimListFlows.remove(tag)
    }

    // flow 는 전체 zzim 태그 흐름과 태그의 zzim 을 담는 2가지 형태가 존재
    // 전체 zzim 태그 수집
    private val tagListFlow =
        MutableSharedFlow<ZzimTagListModel?>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    override suspend fun getRecommendTagList(): Result<RecommendTagsModel> = remoteDataSource.getRecommendTags()

    /**
     * Runs on Main, so the map walk and the emits below happen on one thread with the other
     * Main-bound methods. Only flows whose latest value is Loaded are patched; flows in Loading or
     * Error are skipped.
     */
    override suspend fun setTags(zzimTagsParam: SetZzimTagsRequestModel): Result<Unit> {
        return withContext(Dispatchers.Main) {
            remoteDataSource.setZzimTags(zzimTagsParam).onSuccess { zzimTagsModel ->
                zzimListFlows.forEach { entry ->
                    val loadedState =
                        entry.value.replayCache.lastOrNull() as? ZzimListModel.Loaded
                            ?: return@forEach
                    val zzim = loadedState.zzims
                    val updatedZzims = zzim.toMutableList()
                    // A result of -1 means this list does not yet show the zzim, so it may have to
                    // be inserted instead of updated.
                    val targetZzimIndex = zzim.indexOfFirst { it.id == zzimTagsParam.zzim.id }
                    val keyword = loadedState.keyword

                    // When the list is filtered by a keyword, the zzim is dropped if its new tags
                    // no longer contain that keyword. Otherwise only its tags are replaced in
                    // place.
                    if (targetZzimIndex != -1) {
                        // 기존에 존재하던 찜, 업데이트 해야함
                        if (keyword.isNotEmpty() && !zzimTagsModel.tags.contains(keyword)) {
                            // 키워드가 있고, 태그에 키워드가 없다면 삭제함
                            updatedZzims.removeAt(targetZzimIndex)
                        } else {
                            updatedZzims[targetZzimIndex] = updatedZzims[targetZzimIndex].copy(tags = zzimTagsModel.tags)
                        }
                        // The key already exists in the map, so getOrPut returns the existing flow
                        // without changing the map while it is being iterated.
                        val targetFlow = getOrCreateZzimListFlow(entry.key)
                        targetFlow.emit(loadedState.copy(zzims = updatedZzims))
                    } else if (keyword.isNotEmpty() && zzimTagsModel.tags.contains(keyword)) {
                        // 키워드가 있고, 태그에 키워드가 있다면 추가
                        // 날짜가 최신 순으로 내려와야 하며, 이곳에서는 추가해야 할 아이템이 변경만 있으므로 날짜만 비교해서 더한다.
                        val indexToInsert =
                            zzim.indexOfFirst {
                                // The list is ordered newest first, so the zzim goes before the
                                // first item older than it. Example: dates [5, 3, 1] and a zzim
                                // dated 4 give index 1, producing [5, 4, 3, 1].
                                it.date < zzimTagsParam.zzim.date
                            }
                        if (indexToInsert != -1) {
                            // 현재 보이고 있는 태그 안에서 해당 찜이 포함되어야 하는 경우 추가
                            updatedZzims.add(
                                indexToInsert,
                                zzimTagsParam.zzim.copy(tags = zzimTagsModel.tags),
                            )

                            val targetFlow = getOrCreateZzimListFlow(entry.key)
                            targetFlow.emit(loadedState.copy(zzims = updatedZzims))
                        } else {
                            // 더 불러올 항목이 없는 경우에만 마지막에 추가한다.
                            if (loadedState.loadMoreState == ZzimListModel.Loaded.LoadMoreState.NO_MORE_DATA) {
                                updatedZzims.add(zzimTagsParam.zzim.copy(tags = zzimTagsModel.tags))
                                val targetFlow = getOrCreateZzimListFlow(entry.key)
                                targetFlow.emit(loadedState.copy(zzims = updatedZzims))
                            }
                        }
                    }
                }
            }.let(::ignoreFailure)
        }
    }

    override fun getZzimFlow(tag: String): MutableSharedFlow<ZzimListModel> {
        return getOrCreateZzimListFlow(tag)
    }

    override fun getSharedFlow(): MutableSharedFlow<ZzimTagListModel?> {
        return tagListFlow
    }

    override fun clearCache() {
        tagListFlow.tryEmit(null)
    }

    override suspend fun refreshTagList(): Result<Unit> {
        return withContext(Dispatchers.Main) {
            tagListFlow.emit(ZzimTagListModel.Loading)
            remoteDataSource.getZzimTagList(
                offset = INITIAL_OFFSET,
                limit = ZZIM_TAG_REQUEST_LIMIT,
            ).onSuccess { tagList ->
                tagListFlow.emit(
                    ZzimTagListModel.Loaded(
                        hasMore = (tagList.paging.totalItemCount - tagList.tags.size) > 0,
                        tagCategoryTotalCount = tagList.paging.totalItemCount,
                        zzimTags = tagList.tags,
                        updatedTime = tagList.createdTime,
                        moreLoadException = null,
                    ),
                )
            }.onFailure { e ->
                tagListFlow.emit(
                    ZzimTagListModel.Error(
                        exception = e,
                    ),
                )
            }.let(::ignoreFailure)
        }
    }

    /**
     * The result from the remote call is returned unchanged. Cached lists are patched only on
     * success.
     */
    override suspend fun addZzim(zzim: AddZzimRequestModel): Result<AddZzimResultModel> {
        return withContext(Dispatchers.Main) {
            remoteDataSource.addZzim(zzim).onSuccess { zzimModel ->
                val newZzimItem = zzimModel.zzim
                zzimListFlows.forEach {
                    val loadedState =
                        it.value.replayCache.lastOrNull() as? ZzimListModel.Loaded
                            ?: return@forEach
                    val zzims = loadedState.zzims
                    // A duplicate means the zzim already exists. Only lists holding the same id
                    // with different content get the new item, swapped in at the same position
                    // (data class equality). Lists already showing an equal item emit nothing.
                    if (zzimModel.isDuplicate) {
                        // 중복된 찜이라면 해당 태그 화면에 업데이트 해야 한다.
                        // 같은 id 이면서 내용이 다른 찜을 찾는다.
                        val duplicatedTargetZzimIndex = zzims.indexOfFirst { zzimItem -> zzimItem.id == newZzimItem.id && zzimItem != newZzimItem }
                        if (duplicatedTargetZzimIndex != -1) {
                            val updatedZzims = zzims.toMutableList()
                            // 중복된 기존 아이템을 교체한다.
                            updatedZzims[duplicatedTargetZzimIndex] = newZzimItem
                            val targetFlow = getOrCreateZzimListFlow(it.key)
                            targetFlow.emit(loadedState.copy(zzims = updatedZzims))
                        }
                    } else {
                        // 기존에 키워드가 있으면 해당 화면에는 추가되면 안되는 상태임.
                        if (loadedState.keyword.isNotEmpty()) {
                            return@forEach
                        }
                        val updatedZzims = zzims.toMutableList()
                        // 첫 위치에 추가함
                        updatedZzims.add(0, newZzimItem)
                        val targetFlow = getOrCreateZzimListFlow(it.key)
                        targetFlow.emit(loadedState.copy(zzims = updatedZzims))
                    }
                }
            }
        }
    }

    override suspend fun loadMoreZzimList(
        tag: String,
        keyword: String,
    ): Result<Unit> {
        return withContext(Dispatchers.Main) {
            // Marks the current Loaded state as LOADING before the request. If the tag has no
            // Loaded state, nothing is emitted here or after the response.
            val loadMoreState =
                zzimListFlows[tag]?.replayCache?.lastOrNull() as? ZzimListModel.Loaded
            loadMoreState?.let {
                getOrCreateZzimListFlow(tag).emit(
                    it.copy(
                        loadMoreState = ZzimListModel.Loaded.LoadMoreState.LOADING,
                    ),
                )
            }
            // The offset is the number of items already loaded. Example: 30 loaded items request
            // the page starting at 30.
            val offset =
                (
                    zzimListFlows[tag]?.replayCache?.lastOrNull() as? ZzimListModel.Loaded
                )?.zzims?.size ?: 0
            remoteDataSource.getZzimList(
                offset = offset,
                limit = ZZIM_LIST_REQUEST_LIMIT,
                search = keyword,
            ).onSuccess { zzimConnectInfoModel ->
                zzimListFlows[tag]?.replayCache?.lastOrNull()?.let { state ->
                    if (state is ZzimListModel.Loaded) {
                        val updatedZzims = state.zzims.toMutableList()
                        updatedZzims.addAll(zzimConnectInfoModel.zzims)
                        getOrCreateZzimListFlow(tag).emit(
                            state.copy(
                                zzims = updatedZzims,
                                createdTime = zzimConnectInfoModel.createdTime,
                                loadMoreState =
                                    if (zzimConnectInfoModel.zzims.isNotEmpty() &&
                                        (zzimConnectInfoModel.paging.totalItemCount - zzimConnectInfoModel.zzims.size) > 0
                                    ) {
                                        ZzimListModel.Loaded.LoadMoreState.WAITING
                                    } else {
                                        ZzimListModel.Loaded.LoadMoreState.NO_MORE_DATA
                                    },
                            ),
                        )
                    }
                }
            }.onFailure { e ->
                zzimListFlows[tag]?.replayCache?.lastOrNull()?.let { state ->
                    if (state is ZzimListModel.Loaded) {
                        getOrCreateZzimListFlow(tag).emit(
                            state.copy(
                                loadMoreState =
                                    if (e is NetworkException) {
                                        ZzimListModel.Loaded.LoadMoreState.NETWORK_ERROR
                                    } else {
                                        ZzimListModel.Loaded.LoadMoreState.UNKNOWN_ERROR
                                    },
                            ),
                        )
                    }
                }
            }.let(::ignoreFailure)
        }
    }

    override suspend fun refreshZzimList(
        tag: String,
        keyword: String,
    ): Result<Unit> {
        return withContext(Dispatchers.Main) {
            // Loading replaces the replayed state first. Until the response arrives, setTags,
            // addZzim, deleteZzim and loadMoreZzimList find no Loaded state for this tag and leave
            // it alone.
            getOrCreateZzimListFlow(tag).emit(
                ZzimListModel.Loading,
            )
            remoteDataSource.getZzimList(
                offset = INITIAL_OFFSET,
                limit = ZZIM_LIST_REQUEST_LIMIT,
                search = keyword,
            ).onSuccess { zzimConnectModel ->
                val updatedState =
                    ZzimListModel.Loaded(
                        keyword = keyword,
                        updatedTime = zzimConnectModel.createdTime.toString(),
                        zzims = zzimConnectModel.zzims,
                        createdTime = zzimConnectModel.createdTime,
                        loadMoreState =
                            if (zzimConnectModel.zzims.isNotEmpty() &&
                                (zzimConnectModel.paging.totalItemCount - zzimConnectModel.zzims.size) > 0
                            ) {
                                ZzimListModel.Loaded.LoadMoreState.WAITING
                            } else {
                                ZzimListModel.Loaded.LoadMoreState.NO_MORE_DATA
                            },
                    )
                getOrCreateZzimListFlow(tag).emit(updatedState)
            }.onFailure { e ->
                getOrCreateZzimListFlow(tag).emit(
                    ZzimListModel.Error(
                        cause = e,
                    ),
                )
            }.let(::ignoreFailure)
        }
    }

    /**
     * Unlike the other mutations, this does not switch to Main; the cache walk runs on the
     * caller's dispatcher.
     */
    override suspend fun deleteZzim(zzimId: String): Result<Unit> {
        return remoteDataSource.deleteZzim(
            zzimId = zzimId,
        ).onSuccess {
            // The lambda is inline, so this return exits deleteZzim itself with a failure. When
            // the server answers false, no cached list is changed.
            if (!it) {
                return Result.failure(Exception("zzim delete response is invalid"))
            }
            // 삭제 성공인 경우
            // 적용되어 있는 zzim 화면 flow 중 해당 zzimId 가 있는 flow 에서 해당 찜 제거
            zzimListFlows.forEach {
                val loadedState =
                    it.value.replayCache.lastOrNull() as? ZzimListModel.Loaded
                        ?: return@forEach
                val zzims = loadedState.zzims
                // zzimId 를 기준으로 zzim 을 찾아서 제거
                val zzimListModelIndex = zzims.indexOfFirst { zzimListItem -> zzimListItem.id == zzimId }
                // The item is removed from every loaded tag list that contains it, not only from
                // the list the delete came from.
                if (zzimListModelIndex != -1) {
                    val updatedZzims = zzims.toMutableList()
                    updatedZzims.removeAt(zzimListModelIndex)
                    val targetFlow = getOrCreateZzimListFlow(it.key)
                    targetFlow.emit(loadedState.copy(zzims = updatedZzims))
                }
            }
        }.let(::ignoreFailure)
    }

    override suspend fun loadMoreTagList(): Result<Unit> {
        return withContext(Dispatchers.Main) {
            // The offset is the count of tags already loaded, or 0 when the state is not Loaded.
            // In that case the response is not merged, because both handlers require a Loaded
            // state.
            val offset = (tagListFlow.replayCache.lastOrNull() as? ZzimTagListModel.Loaded)?.zzimTags?.size ?: 0
            remoteDataSource.getZzimTagList(
                offset = offset,
                limit = ZZIM_TAG_REQUEST_LIMIT,
            )
                .onSuccess { zzimTagListDto ->
                    val zzimTagList = tagListFlow.replayCache.lastOrNull()
                    if (zzimTagList is ZzimTagListModel.Loaded) {
                        val updatedZzimTags = zzimTagList.zzimTags.toMutableList()
                        // The new page is appended after the existing tags, keeping their order.
                        updatedZzimTags.addAll(zzimTagListDto.tags)
                        tagListFlow.emit(
                            ZzimTagListModel.Loaded(
                                hasMore = (zzimTagListDto.paging.totalItemCount - zzimTagListDto.tags.size) > 0,
                                zzimTags = updatedZzimTags,
                                tagCategoryTotalCount = offset + zzimTagListDto.paging.totalItemCount,
                                updatedTime = zzimTagListDto.createdTime,
                                moreLoadException = null,
                            ),
                        )
                    }
                }.onFailure { e ->
                    val zzimTagList = tagListFlow.replayCache.lastOrNull()
                    if (zzimTagList is ZzimTagListModel.Loaded) {
                        // On failure the loaded tags stay visible, hasMore is set to false, and
                        // the exception is stored in moreLoadException for the screen to show.
                        tagListFlow.emit(
                            ZzimTagListModel.Loaded(
                                hasMore = false,
                                zzimTags = zzimTagList.zzimTags,
                                tagCategoryTotalCount = zzimTagList.tagCategoryTotalCount,
                                updatedTime = zzimTagList.updatedTime,
                                moreLoadException = e,
                            ),
                        )
                    }
                }.let(::ignoreFailure)
        }
    }

    /**
     * Each tag flow uses the same replay-1, DROP_OLDEST setup as the tag list flow, so emits never
     * suspend and the latest state is always readable from replayCache.
     */
    private fun getOrCreateZzimListFlow(tag: String): MutableSharedFlow<ZzimListModel> {
        return zzimListFlows.getOrPut(tag) {
            MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 0,
                onBufferOverflow = BufferOverflow.DROP_OLDEST,
            )
        }
    }

    companion object {
        private const val INITIAL_OFFSET = 0
        /**
         * The page size for each zzim list request, whether a refresh or a load-more.
         */
        private const val ZZIM_LIST_REQUEST_LIMIT = 30
        /**
         * The page size for each tag list request.
         */
        private const val ZZIM_TAG_REQUEST_LIMIT = 30
    }
}
