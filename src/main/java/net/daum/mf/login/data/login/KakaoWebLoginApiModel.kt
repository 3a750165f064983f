/*
 * Gson model for the web login reply: a status, a message and the `continue` redirect URL, each
 * nullable.
 */
package net.daum.mf.login.data.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KakaoWebLoginApiModel(
    @SerializedName("status")
    @Expose
    val status: String?,

    @SerializedName("message")
    @Expose
    val message: String?,

    @SerializedName("continue")
    @Expose
    val continueUrl: String?
)
