// Stand-in for the Kakao SDK (com.kakao.sdk common/auth/user), which no registry serves here.
// A sign-in service is not rebuilt: these classes only let the app's login code run.
package com.kakao.sdk.common

import android.content.Context

/** The app's Kakao SDK settings: its app key and the identity it sends with requests. */
object KakaoSdk {

    lateinit var applicationContextInfo: ApplicationContextInfo
        private set

    var approvalType: ApprovalType = ApprovalType()
        private set

    fun init(context: Context, appKey: String, approvalType: String? = null) {
        applicationContextInfo = ApplicationContextInfo(
            appKey = appKey,
            signingKeyHash = "",
            kaHeader = "sdk/stand-in os/android-${android.os.Build.VERSION.SDK_INT} origin/${context.packageName}",
        )
        this.approvalType = ApprovalType(approvalType)
    }

    class ApplicationContextInfo(val appKey: String, val signingKeyHash: String, val kaHeader: String)

    /** Which app approval the SDK runs under; a() gives its name, or null for the default. */
    class ApprovalType(private val type: String? = null) {
        fun a(): String? = type
    }
}
