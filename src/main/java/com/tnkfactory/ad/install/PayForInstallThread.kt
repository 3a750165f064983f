/*
 * A background check that runs after an app install and reports the install to the server for
 * payment. After a fixed delay it confirms the package is present and that the user has a
 * joined-app record for appId. It also requires an installer package. It then starts the
 * advertising-id thread and sends the pay-for-install request. On an accepted return code it
 * records the app as paid in Settings.
 */
package com.tnkfactory.ad.install

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast

import com.tnkfactory.ad.Logger
import com.tnkfactory.ad.rwd.AdidManager
import com.tnkfactory.ad.rwd.PacketService
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwd.api.ConstantsUtil
import com.tnkfactory.ad.rwd.data.constants.RpcConfig
import com.tnkfactory.framework.vo.ValueObject

/**
 * For use of the PayForInstall - backthread
 * PayForInstall 사용을 위한 쓰레드
 */
class PayForInstallThread(val context: Context, val packageName: String?, val appId: Long) : Thread() {

    override fun run() {
        try {
            // An interrupt only cuts the 10-second wait short; the check still runs.
            sleep(10000)
        } catch (ignored: InterruptedException) { }

        val dbChk = Settings
        try {
            // This throws NameNotFoundException when the package is absent, and the thread ends
            // after logging it.
            context.packageManager.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
        } catch (e2: PackageManager.NameNotFoundException) {
            Logger.e(packageName + " APIS " + e2) // 실제로 설치되어있지 않은 경우...
            return
        }

        try {
            if (dbChk.getUserJoinedAppMarketInfo(context, appId) != null) {
                val installer = context.packageManager.getInstallerPackageName(packageName)
                // A null installer means the package was not installed by a store installer, so no
                // payment is requested.
                if (Utils.isNull(installer)) {
                    Toast.makeText(context, Resources.getResources().error_not_installed_through_market, Toast.LENGTH_LONG).show()
                    return
                }
                // start thread for advertising id
                AdidManager.getAdvertisingIdThread(TnkCore.getServiceTask().getSessionInfo())
                // The request carries the session VO and appId. A null or empty response is
                // treated as no result.
                val res = PacketService.invoke(TnkCore.getServiceTask(),
                    ConstantsUtil.def(RpcConfig.SERVICE_PUBLISHER),
                    ConstantsUtil.def(RpcConfig.METHOD_REQ_PAY_FOR_INSTALL),
                    arrayOf(TnkCore.getSessionVO(context, TnkCore.getServiceTask().getSessionInfo()), appId)) as ValueObject?
                res?.let {
                    if (it!!.size() > 0) {
                        when (it.getInt("ret_cd")) {
                            // Only return codes 0 and 4 lead to a record in Settings. Every other
                            // code is ignored.
                            0, 4 -> {
                                dbChk.addPayedApp(context, appId.toString(), 0, "__tnk_install_", packageName)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        } catch (e1: Exception) {
            // Failures from the RPC or Settings calls are logged here and do not leave the thread.
            Logger.e("APIS $e1")
        }
    }
}
