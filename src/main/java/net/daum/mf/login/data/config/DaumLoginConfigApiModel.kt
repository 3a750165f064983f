/*
 * Gson model of the config response, with both fields nullable because either may be missing from
 * the JSON.
 */
package net.daum.mf.login.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DaumLoginConfigApiModel(
    @SerializedName("step")
    @Expose
    val step: String?,

    @SerializedName("date")
    @Expose
    val date: String?,
)
