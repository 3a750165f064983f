/*
 * Holds mutable process-wide login SDK settings and the one shared config repository; the lateinit
 * fields throw if read before they are assigned.
 */
package net.daum.mf.login

import android.app.Application
import net.daum.mf.login.data.config.ConfigLocalSource
import net.daum.mf.login.data.config.ConfigRemoteSource
import net.daum.mf.login.data.config.ConfigRepository
import net.daum.mf.login.data.login.service.NetworkServices
import net.daum.mf.login.model.ServerHost

internal object SdkHolder {

    var isMailSdk = false

    var devModeEnabled = false

    var useWebViewTimer = false

    lateinit var application: Application

    lateinit var serviceName: String

    lateinit var serverHost: ServerHost

    /**
     * The one application-wide config repository; built on first use, once the application is set.
     */
    val configRepository: ConfigRepository by lazy {
        // The local source gets a lambda rather than the application itself, so it reads the
        // current value each time it calls it.
        ConfigRepository(ConfigLocalSource { application }, ConfigRemoteSource(NetworkServices.daumLoginService))
    }

}
