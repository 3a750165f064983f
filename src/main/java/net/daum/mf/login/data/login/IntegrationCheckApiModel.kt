/*
 * Gson model with one nullable flag read from the JSON key "itg".
 */
package net.daum.mf.login.data.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IntegrationCheckApiModel(
    @Expose
    @SerializedName("itg")
    val itg: Boolean?
)
