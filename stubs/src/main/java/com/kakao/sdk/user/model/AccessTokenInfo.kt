// Stand-in for the Kakao SDK (com.kakao.sdk common/auth/user), which no registry serves here.
package com.kakao.sdk.user.model

/** Who a Kakao access token belongs to and how long it lasts. */
data class AccessTokenInfo(val id: Long?, val expiresIn: Long, val appId: Int)
