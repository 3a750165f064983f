/*
 * Immutable data holder that groups user profile fields, an Attendance, a Roulette, five URL
 * strings and a ret_cd code.
 */
package com.tnkfactory.ad.rwdplus.kakao.data.model

import com.tnkfactory.core.model.Roulette

/**
 * Only the URL fields are nullable, so callers must check them before use.
 */
data class ValidateMember(
    val user_id: String
    , val join_dt: Long
    , val gender: String
    , val birthyy: Int
    , val attendance: Attendance
    , val roulette: Roulette
    , val privacy_url: String?
    , val terms_url: String?
    , val help_url: String?
    , val notice_url: String?
    , val feed_url: String?
    , val ret_cd: Int
)
