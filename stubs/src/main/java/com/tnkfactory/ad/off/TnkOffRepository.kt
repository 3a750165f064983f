// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The offerwall's data: its ad list, the campaigns the user joined (asked of the reward server through
// TnkCore's ServiceTask), and dataChanged, which tells the list screens to reload.
package com.tnkfactory.ad.off

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.framework.vo.ValueObject

class TnkOffRepository {
    val adList: MutableList<AdListVo> = mutableListOf()
    val dataChanged = Publisher<Boolean>()
    private var joinMultiList: List<MultiCampaignJoinListItem> = emptyList()

    fun get_joinMultiList(): List<MultiCampaignJoinListItem> = joinMultiList

    fun getMultiCampaignJoinListItem(): Request<ArrayList<MultiCampaignJoinListItem>> = Request {
        val task = TnkCore.serviceTask
        when (val result = task.invoke("ad", "getMultiCampaignJoinList", TnkCore.getSessionVO(task.applicationContext, TnkCore.sessionInfo))) {
            is ResultState.Success -> MultiCampaignJoinListItem.parse(result.value["list"] as? ValueObject ?: ValueObject())
                .also { joinMultiList = it }
            is ResultState.Error -> throw result.e
            else -> throw TnkError(99, "Unknown Error")
        }
    }

    /** A value that the screens watch. */
    class Publisher<T> {
        private val observers = mutableListOf<(T) -> Unit>()
        var value: T? = null
            private set

        fun observe(observer: (T) -> Unit) {
            observers.add(observer)
        }

        fun removeObserver(observer: (T) -> Unit) {
            observers.remove(observer)
        }

        fun pub(value: T) {
            this.value = value
            observers.toList().forEach { it(value) }
        }
    }

    /** A server request that runs on execute(), on the caller's thread, and hands its result to one of the callbacks. */
    class Request<T>(private val load: () -> T) {
        private var onSuccess: (T) -> Unit = {}
        private var onError: (Exception) -> Unit = {}

        fun setOnSuccess(callback: (T) -> Unit) = apply { onSuccess = callback }

        fun setOnError(callback: (Exception) -> Unit) = apply { onError = callback }

        fun execute() {
            val value = try {
                load()
            } catch (e: Exception) {
                onError(e)
                return
            }
            onSuccess(value)
        }
    }
}
