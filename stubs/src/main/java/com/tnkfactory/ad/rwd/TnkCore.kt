// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. The SDK's shared state: who asks (session), how the reward server is called, and the
// offerwall's ad lists. The app's code reads each both as a property and through its getter, so both stand here.
package com.tnkfactory.ad.rwd

import android.content.Context
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.rwd.api.ServiceTask
import com.tnkfactory.ad.rwd.data.SessionInfo
import com.tnkfactory.framework.vo.ValueObject

object TnkCore {
    @get:JvmName("sessionInfo")
    val sessionInfo = SessionInfo()

    @get:JvmName("serviceTask")
    val serviceTask = ServiceTask()

    @get:JvmName("offRepository")
    val offRepository = TnkOffRepository()

    /** The user id that the offerwall sends with its requests. */
    var userId: String? = null
        private set

    @JvmStatic
    fun getSessionInfo(): SessionInfo = sessionInfo

    @JvmStatic
    fun getServiceTask(): ServiceTask = serviceTask

    @JvmStatic
    fun getOffRepository(): TnkOffRepository = offRepository

    /** Keeps the context that the server calls use; the offerwall sets it when it is made. */
    @JvmStatic
    fun init(context: Context) {
        if (serviceTask.applicationContext == null) serviceTask.applicationContext = context.applicationContext
    }

    @JvmStatic
    fun setDeviceIds(userId: String?, adid: String?) {
        this.userId = userId
        if (adid != null) sessionInfo.adid = adid
    }

    /** The session part of every server call. */
    @JvmStatic
    fun getSessionVO(context: Context?, info: SessionInfo): ValueObject = ValueObject().apply {
        set("app_id", info.applicationId ?: context?.packageName)
        set("adid", info.adid)
        set("user_id", userId)
        set("coppa", info.coppa)
    }
}
