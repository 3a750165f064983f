package net.daum.android.daum.core.model.zzim

/**
 * The state of one zzim list (one per tag) that ZzimRepository keeps and emits: loading, failed,
 * or loaded with its items and whether more can be loaded.
 */
sealed interface ZzimListModel {

    data object Loading : ZzimListModel

    data class Error(
        val cause: Throwable,
    ) : ZzimListModel

    data class Loaded(
        val keyword: String,
        val updatedTime: String,
        val zzims: List<ZzimModel>,
        val createdTime: Long,
        val loadMoreState: LoadMoreState,
    ) : ZzimListModel {

        enum class LoadMoreState {
            WAITING,
            LOADING,
            NO_MORE_DATA,
            NETWORK_ERROR,
            UNKNOWN_ERROR,
        }
    }
}
