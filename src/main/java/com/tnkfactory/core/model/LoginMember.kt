/*
 * Plain data holder for a logged-in member: profile values, attendance and roulette details,
 * several URLs and ret_cd.
 */
package com.tnkfactory.core.model

import com.tnkfactory.ad.rwdplus.kakao.data.model.Attendance

data class LoginMember(
    val user_id : String,
    val join_dt : Long,
    val gender : String,
    val birthyy : Int,
    val attendance : Attendance,
    val roulette: Roulette,
    val privacy_url: String,
    val terms_url: String,
    val help_url: String,
    val notice_url: String,
    val feed_url : String,
    val ret_cd : Int
)
