/*
 * Gson model of the login server's JSON reply. Each property reads the key named in its
 * SerializedName, so the Kotlin name can differ from the key, as code does for "result". Every
 * field is nullable because any key may be absent. toDaumLoginResult turns this model into a
 * success or a failure.
 */
package net.daum.mf.login.data.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DaumLoginApiModel(
    @Expose
    @SerializedName("result")
    val code: String?,

    @Expose
    @SerializedName("userid")
    val userId: String?,

    @Expose
    @SerializedName("loginid")
    val loginId: String?,

    @Expose
    @SerializedName("daumid")
    val daumId: String?,

    @Expose
    @SerializedName("kakaoEmailId")
    val kakaoEmailId: String?,

    @Expose
    @SerializedName("redirectUrl")
    val redirectUrl: String?,

    @Expose
    @SerializedName("title")
    val title: String?,

    @Expose
    @SerializedName("message")
    val message: String?,

    @Expose
    @SerializedName("termOfLoginValidity")
    val termOfLoginValidity: String?,

    @Expose
    @SerializedName("kakaoAccountId")
    val kakaoAccountId: String?,

    @Expose
    @SerializedName("button")
    val buttons: List<Button>?
) {
    /**
     * An action offered with a failed login: a label plus the URL it leads to.
     */
    class Button(
        @Expose
        @SerializedName("title")
        val title: String?,

        @Expose
        @SerializedName("redirectUrl")
        val redirectUrl: String?
    )
}
