/*
 * Serializable model holding a uuid and two remaining-count values, with two snake_case keys
 * renamed.
 */
package com.kakao.sdk.partner.user.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a null value decodes for any of them.
 */
@Serializable
data class ForPartner(
    val uuid: String?,
    @SerialName("remaining_invite_count") val remainingInviteCount: Int?,
    @SerialName("remaining_group_msg_count") val remainingGroupMsgCount: Int?
)
