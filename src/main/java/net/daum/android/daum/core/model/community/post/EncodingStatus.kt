package net.daum.android.daum.core.model.community.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The encoding state of an uploaded video; the server names the last two as wireName. */
@Serializable
enum class EncodingStatus(val wireName: String?) {
    Init(null),

    @SerialName("PENDING")
    Pending("PENDING"),

    @SerialName("COMPLETED")
    Completed("COMPLETED"),
}
