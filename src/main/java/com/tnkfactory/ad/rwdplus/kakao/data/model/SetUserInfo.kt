/*
 * Immutable data holder that groups a user's profile fields with a ret_cd code.
 */
package com.tnkfactory.ad.rwdplus.kakao.data.model

data class SetUserInfo(
    val user_id : String
    , val join_dt : Long
    , val gender : String
    , val birthyy : Int
    , val ret_cd : Int
)
