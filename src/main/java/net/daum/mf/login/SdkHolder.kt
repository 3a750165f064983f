package net.daum.mf.login

import android.app.Application
import net.daum.mf.login.model.ServerHost

internal object SdkHolder {

    var isMailSdk = false

    var devModeEnabled = false

    var useWebViewTimer = false

    /**
     * Reading these before they are assigned throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    lateinit var serviceName: String

    lateinit var serverHost: ServerHost

}
